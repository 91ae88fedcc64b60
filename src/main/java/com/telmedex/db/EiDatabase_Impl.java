/*
 * Declares and checks the schema of a single table, ei_idioms, which holds an idiom, its meaning,
 * optional examples, an integer favourite flag, a meaning map and an autoincrementing id. Method h
 * wraps an anonymous callback, constructed with the value 1 and two hash strings, in a helper
 * built from config. The callback creates or drops the table, compares its live columns with the
 * expected set and relays events to each entry of the inherited listener list h. getIdiomDao hands
 * out one lazily built IdiomDao_Impl per instance.
 */
package com.telmedex.db;

import androidx.annotation.NonNull;

import e2.m0_2;

import i2.j_2;
import i2.k_2;

import idiomdao.IdiomDao;
import idiomdao.IdiomDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EiDatabase_Impl extends EiDatabase {
  // Volatile so that a thread reading it without the lock in getIdiomDao never sees a partly
  // constructed DAO.
  private volatile IdiomDao idiomDao;

  @Override
  protected e2.o g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views; ei_idioms is the single table name given.
    return new e2.o(this, _shadowTablesMap, _viewTables, "ei_idioms");
  }

  @Override
  protected k_2 h(e2.f_2 config) {
    final m0_2 _openCallback = new m0_2(config, new m0_2.b_2(1) {
      @Override
      public void a(j_2 db) {
        // examples is the only column without NOT NULL, which is why g expects it nullable (false)
        // while the other five are true.
        db.E("CREATE TABLE IF NOT EXISTS `ei_idioms` (`idiom` TEXT NOT NULL, `meaning` TEXT NOT NULL, `examples` TEXT, `isFav` INTEGER NOT NULL, `meaningMap` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash matches the first hash string passed to m0_2 below; the fixed id 42 with INSERT
        // OR REPLACE leaves exactly one row.
        db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '66cc358c0964c1af9bc85cc50bfa9474')");
      }

      @Override
      public void b(j_2 db) {
        // The table is dropped first, so listeners called afterwards see a database without
        // ei_idioms.
        db.E("DROP TABLE IF EXISTS `ei_idioms`");
        if (EiDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = EiDatabase_Impl.this.h.size(); _i < _size; _i++) {
            EiDatabase_Impl.this.h.get(_i).b(db);
          }
        }
      }

      @Override
      public void c(j_2 db) {
        if (EiDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = EiDatabase_Impl.this.h.size(); _i < _size; _i++) {
            EiDatabase_Impl.this.h.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(j_2 db) {
        // Sets field a to the handle before v and the listener loop run.
        EiDatabase_Impl.this.a = db;
        EiDatabase_Impl.this.v(db);
        if (EiDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = EiDatabase_Impl.this.h.size(); _i < _size; _i++) {
            EiDatabase_Impl.this.h.get(_i).c(db);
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
        final HashMap<String, g2.e_2.a_2> _columnsIdioms = new HashMap<String, g2.e_2.a_2>(6);
        _columnsIdioms.put("idiom", new g2.e_2.a_2("idiom", "TEXT", true, 0, null, 1));
        _columnsIdioms.put("meaning", new g2.e_2.a_2("meaning", "TEXT", true, 0, null, 1));
        _columnsIdioms.put("examples", new g2.e_2.a_2("examples", "TEXT", false, 0, null, 1));
        _columnsIdioms.put("isFav", new g2.e_2.a_2("isFav", "INTEGER", true, 0, null, 1));
        _columnsIdioms.put("meaningMap", new g2.e_2.a_2("meaningMap", "TEXT", true, 0, null, 1));
        // id alone has a fourth argument of 1, reflecting its PRIMARY KEY declaration.
        _columnsIdioms.put("id", new g2.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<g2.e_2.c_2> _foreignKeysIdioms = new HashSet<g2.e_2.c_2>(0);
        final HashSet<g2.e_2.e_3> _indicesIdioms = new HashSet<g2.e_2.e_3>(0);
        final g2.e_2 _infoIdioms = new g2.e_2("ei_idioms", _columnsIdioms, _foreignKeysIdioms, _indicesIdioms);
        final g2.e_2 _existingIdioms = g2.e_2.a(db, "ei_idioms");
        // If, say, examples were declared NOT NULL in the database, the descriptions differ and a
        // false result carries both; equal descriptions return true with a null message.
        if (!_infoIdioms.equals(_existingIdioms)) {
          return new m0_2.c_2(false, "ei_idioms(com.telmedex.model.Idioms).\n"
                  + " Expected:\n" + _infoIdioms + "\n"
                  + " Found:\n" + _existingIdioms);
        }
        return new m0_2.c_2(true, null);
      }
    }, "66cc358c0964c1af9bc85cc50bfa9474", "921d38aa1ca6ba4c9e534804946b0f0e");
    // config.c builds the returned helper from a configuration combining config.a, config.b and
    // the callback.
    final k_2.b_2 _sqliteConfig = k_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
    final k_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<f2.a_2> j(@NonNull final Map<Class<Object>, Object> autoMigrationSpecs) {
    // Always returns an empty list, ignoring autoMigrationSpecs.
    return Arrays.asList();
  }

  @Override
  public Set<Class<Object>> o() {
    return new HashSet<Class<Object>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // IdiomDao is the single key, mapped to the converter list from IdiomDao_Impl.
    _typeConvertersMap.put(IdiomDao.class, IdiomDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public IdiomDao getIdiomDao() {
    // Fast unlocked return when already built; otherwise the recheck under the lock ensures
    // concurrent first calls share one IdiomDao_Impl.
    if (idiomDao != null) {
      return idiomDao;
    } else {
      synchronized(this) {
        if(idiomDao == null) {
          idiomDao = new IdiomDao_Impl(this);
        }
        return idiomDao;
      }
    }
  }
}
