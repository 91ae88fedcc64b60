/*
 * Defines the schema for one table, category_table, which has four non-null TEXT columns and an
 * autoincrementing integer id. Method h builds an anonymous callback, constructed with the value 2
 * and two hash strings. That callback creates the table, drops it, checks the on-disk columns
 * against expectations and forwards events to each listener in the inherited list h. h then turns
 * config plus that callback into the returned helper. getPhraseDao lazily creates one
 * PhraseDao_Impl bound to this instance.
 */
package com.ixmevel.repo.db;

import androidx.annotation.NonNull;

import e2.m0_2;

import i2.j_2;
import i2.k_2;

import dao.PhraseDao;
import dao.PhraseDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhraseDatabase_Impl extends PhraseDatabase {
  // Volatile so that the unlocked null check in getPhraseDao sees an instance fully published by
  // another thread.
  private volatile PhraseDao phraseDao;

  @Override
  protected e2.o g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so category_table is the only name passed and no shadow tables or views
    // are declared.
    return new e2.o(this, _shadowTablesMap, _viewTables, "category_table");
  }

  @Override
  protected k_2 h(e2.f_2 config) {
    final m0_2 _openCallback = new m0_2(config, new m0_2.b_2(2) {
      @Override
      public void a(j_2 db) {
        // The types and NOT NULL or PRIMARY KEY flags here must agree with the column descriptions
        // built in g, which compares the table found in the database against them.
        db.E("CREATE TABLE IF NOT EXISTS `category_table` (`category` TEXT NOT NULL, `categoryMap` TEXT NOT NULL, `phrases` TEXT NOT NULL, `mode` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same string given as the first hash argument below into the row with id 42;
        // INSERT OR REPLACE keeps a single row however often this runs.
        db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5569644dc7de97a9d0ba41f8b6c68258')");
      }

      @Override
      public void b(j_2 db) {
        db.E("DROP TABLE IF EXISTS `category_table`");
        // The listener list may be null, and then no listener is notified; its size is read once
        // before looping.
        if (PhraseDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = PhraseDatabase_Impl.this.h.size(); _i < _size; _i++) {
            PhraseDatabase_Impl.this.h.get(_i).b(db);
          }
        }
      }

      @Override
      public void c(j_2 db) {
        if (PhraseDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = PhraseDatabase_Impl.this.h.size(); _i < _size; _i++) {
            PhraseDatabase_Impl.this.h.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(j_2 db) {
        // The handle is stored in field a before v and the listeners run.
        PhraseDatabase_Impl.this.a = db;
        PhraseDatabase_Impl.this.v(db);
        if (PhraseDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = PhraseDatabase_Impl.this.h.size(); _i < _size; _i++) {
            PhraseDatabase_Impl.this.h.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(j_2 db) {
      }

      @Override
      public void f(j_2 db) {
        g2.b_2.a(db);
      }

      @Override
      public m0_2.c_2 g(j_2 db) {
        final HashMap<String, g2.e_2.a_2> _columnsCategoryTable = new HashMap<String, g2.e_2.a_2>(5);
        _columnsCategoryTable.put("category", new g2.e_2.a_2("category", "TEXT", true, 0, null, 1));
        _columnsCategoryTable.put("categoryMap", new g2.e_2.a_2("categoryMap", "TEXT", true, 0, null, 1));
        _columnsCategoryTable.put("phrases", new g2.e_2.a_2("phrases", "TEXT", true, 0, null, 1));
        _columnsCategoryTable.put("mode", new g2.e_2.a_2("mode", "TEXT", true, 0, null, 1));
        // For each column, the third argument true mirrors NOT NULL, and the fourth is 1 only for
        // id, the PRIMARY KEY column.
        _columnsCategoryTable.put("id", new g2.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<g2.e_2.c_2> _foreignKeysCategoryTable = new HashSet<g2.e_2.c_2>(0);
        final HashSet<g2.e_2.e_3> _indicesCategoryTable = new HashSet<g2.e_2.e_3>(0);
        final g2.e_2 _infoCategoryTable = new g2.e_2("category_table", _columnsCategoryTable, _foreignKeysCategoryTable, _indicesCategoryTable);
        final g2.e_2 _existingCategoryTable = g2.e_2.a(db, "category_table");
        // A mismatch, such as phrases stored as INTEGER, gives a false result whose message shows
        // both descriptions; a match gives true with a null message.
        if (!_infoCategoryTable.equals(_existingCategoryTable)) {
          return new m0_2.c_2(false, "category_table(com.ixmevel.model.Category).\n"
                  + " Expected:\n" + _infoCategoryTable + "\n"
                  + " Found:\n" + _existingCategoryTable);
        }
        return new m0_2.c_2(true, null);
      }
    }, "5569644dc7de97a9d0ba41f8b6c68258", "9dee3992969412a11e17a5d1db732ae6");
    // config.a, config.b and the callback go into one configuration, which config.c turns into the
    // helper.
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
    final k_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<f2.a_2> j(@NonNull final Map<Class<Object>, Object> autoMigrationSpecs) {
    // Returns an empty list whatever map is passed.
    return Arrays.asList();
  }

  @Override
  public Set<Class<Object>> o() {
    return new HashSet<Class<Object>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers only the DAO class, with the converters PhraseDao_Impl reports.
    _typeConvertersMap.put(PhraseDao.class, PhraseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PhraseDao getPhraseDao() {
    // Double-checked locking: once the DAO exists, callers skip the lock, and the second check
    // inside it stops two racing threads from each creating one.
    if (phraseDao != null) {
      return phraseDao;
    } else {
      synchronized(this) {
        if(phraseDao == null) {
          phraseDao = new PhraseDao_Impl(this);
        }
        return phraseDao;
      }
    }
  }
}
