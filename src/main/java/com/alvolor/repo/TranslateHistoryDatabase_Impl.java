/*
 * Room database implementation for a single table, history. It hands out one lazily built DAO,
 * registers history with the invalidation tracker, and builds an open helper whose delegate
 * creates, drops and checks the table and passes lifecycle events to the registered callbacks. The
 * table layout is written twice, in createAllTables and in onValidateSchema, and the identity hash
 * is also written twice, in the master-table insert and in the RoomOpenHelper arguments, so each
 * pair must be changed together. clearAllTables deletes every row inside a transaction, then
 * checkpoints the log and vacuums the file.
 */
package com.alvolor.repo;

import androidx.room.InvalidationTracker;

import dao.TranslateHistoryDao;
import dao.TranslateHistoryDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class TranslateHistoryDatabase_Impl extends TranslateHistoryDatabase {
  /**
   * Volatile so that the unlocked read in getHistoryDao only ever sees a fully built DAO published
   * by another thread.
   */
  private volatile TranslateHistoryDao _historyDao;

  @Override
  public TranslateHistoryDao getHistoryDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // unlocked check and entering this block; without it two DAOs could exist.
        if(_historyDao == null) {
          _historyDao = new TranslateHistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    // Only history is observed for changes. No shadow or view tables are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 1, as TranslateHistoryDatabase declares. The first hash passed after this delegate is the same one written into
    // room_master_table by createAllTables, so change both together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and id is the only primary key, with AUTOINCREMENT;
        // onValidateSchema expects exactly these columns, types and flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`src_text` TEXT NOT NULL, `target_text` TEXT NOT NULL, `src_lng` TEXT NOT NULL, `target_lng` TEXT NOT NULL, `is_fav` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 makes INSERT OR REPLACE overwrite the same single row each time, so
        // the master table never holds more than one hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b75b72573aa26ad2dda66d7d1b3fc8ca')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `history`");
        // Callbacks are told of the destructive migration only after the table is gone; a null
        // list means none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored and the invalidation tracker is set up on it before user
        // onOpen callbacks run, so those callbacks already see a tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: all six columns not null, and id alone has primary key position 1 while
        // the others have 0, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTranslateHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsTranslateHistory.put("src_text", new TableInfo.Column("src_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateHistory.put("target_text", new TableInfo.Column("target_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateHistory.put("src_lng", new TableInfo.Column("src_lng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateHistory.put("target_lng", new TableInfo.Column("target_lng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateHistory.put("is_fav", new TableInfo.Column("is_fav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslateHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysTranslateHistory = new HashSet<>(0);
        final HashSet _indicesTranslateHistory = new HashSet<>(0);
        final TableInfo _infoTranslateHistory = new TableInfo("history", _columnsTranslateHistory, _foreignKeysTranslateHistory, _indicesTranslateHistory);
        final TableInfo _existingTranslateHistory = TableInfo.read(_db, "history");
        // On any difference the result is invalid, and its message holds both the expected and the
        // found table layout so a mismatch can be spotted.
        if (! _infoTranslateHistory.equals(_existingTranslateHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "history(com.alvolor.repo.TranslateHistory).\n"
                  + " Expected:\n" + _infoTranslateHistory + "\n"
                  + " Found:\n" + _existingTranslateHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b75b72573aa26ad2dda66d7d1b3fc8ca", "18a526c7680ff30546a5f136c93f23a8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread, because the delete, checkpoint and vacuum below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction has ended so that the deleted rows also leave
      // the write-ahead log.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction; if the caller already had an outer transaction
      // open, inTransaction stays true here and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecsMap) {
    // No auto migrations are declared, so the list is always empty.
    return new ArrayList<>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // The type converters the DAO needs are registered under the DAO class, so Room can match them
    // when the DAO is built.
    _typeConvertersMap.put(TranslateHistoryDao.class, TranslateHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
