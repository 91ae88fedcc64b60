/*
 * Sets up the Room database that holds the history table and hands out its DAO. createOpenHelper
 * wires a RoomOpenHelper whose delegate does three things: it creates the table and the master row
 * on a fresh file, drops the table when asked, and gives the opened database to the invalidation
 * tracker. The tracker tells observers of history about writes. clearAllTables empties the table,
 * and getHistoryDao lazily builds one HistoryDao_Impl that every caller then shares.
 */
package com.talritra.helpers;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.HistoryDao;
import app.dao.HistoryDao_Impl;

/** Room database of the book reader: one table, "history". */
public final class BrDatabase_Impl extends BrDatabase {
  private volatile HistoryDao _historyDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 1. Both identity hashes below are br_history_1, the same string
    // createAllTables writes into room_master_table, and RoomOpenHelper compares them when an
    // existing file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Title and author together form the primary key, so there is one row per pair. Every
        // column is NOT NULL, so each insert must supply all sixteen values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`title` TEXT NOT NULL, `bookPath` TEXT NOT NULL, `author` TEXT NOT NULL, `category` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `pages` TEXT NOT NULL, `size` TEXT NOT NULL, `lastPage` INTEGER NOT NULL, `imagePath` TEXT NOT NULL, `onlinePrice` TEXT NOT NULL, `date` INTEGER NOT NULL, `highlightData` TEXT NOT NULL, `translatedWords` TEXT NOT NULL, `description` TEXT NOT NULL, `about_author` TEXT NOT NULL, `publishDate` TEXT NOT NULL, PRIMARY KEY(`title`, `author`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'br_history_1')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only history is dropped; the INSERT OR REPLACE in createAllTables overwrites the master
        // row.
        db.execSQL("DROP TABLE IF EXISTS `history`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open handle is kept first and then given to the invalidation tracker, which needs it
        // to watch history.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // The schema has no FTS table, so there are no sync triggers of its own to remove.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Accepts the schema without inspecting the table's columns.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "br_history_1", "br_history_1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no view or shadow-table mappings; history is the only observed table.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "history");
  }

  @Override
  public void clearAllTables() {
    // This call blocks, so it throws when made on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, so they happen even when the delete failed.
      // VACUUM is skipped while an outer transaction is open, since SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public HistoryDao getHistoryDao() {
    // The volatile field lets this fast path skip the lock once the DAO exists. The second null
    // check inside the lock stops two racing threads from each building an instance.
    if (_historyDao != null) {
      return _historyDao;
    }
    synchronized (this) {
      if (_historyDao == null) {
        _historyDao = new HistoryDao_Impl(this);
      }
      return _historyDao;
    }
  }
}
