/*
 * Room database at schema version 1 with two tables, words and statistics. createOpenHelper wires
 * a RoomOpenHelper delegate that creates or drops both tables and Room's master table. On open,
 * the delegate stores the database and starts invalidation tracking, and schema validation passes
 * without any checks. clearAllTables empties both tables in one transaction, and dao lazily builds
 * a single StatisticsDao that every caller shares.
 */
package com.drataro.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import storage.StatisticsDao;

/**
 * The Room implementation of the hangman database: the words table (filled from hangman.db)
 * and the statistics table.
 */
public final class HangmanDatabase_Impl extends HangmanDatabase {
	/**
	 * Written into Room's master table on create and passed to RoomOpenHelper as both the identity
	 * hash and the legacy hash.
	 */
	private static final String IDENTITY_HASH = "6f1b7e0c5d2a4b3c9e8f7a6b5c4d3e2f";
	/**
	 * volatile so that the double-checked lazy init in dao hands other threads a fully built
	 * instance.
	 */
	private volatile StatisticsDao dao;

	@Override
	protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
		// The 1 is the schema version this delegate creates and opens.
		final RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
			@Override
			public void createAllTables(SupportSQLiteDatabase db) {
				db.execSQL("CREATE TABLE IF NOT EXISTS `words` (`Id` INTEGER NOT NULL, `category` TEXT NOT NULL, `word` TEXT NOT NULL, PRIMARY KEY(`Id`))");
				db.execSQL("CREATE TABLE IF NOT EXISTS `statistics` (`Id` INTEGER NOT NULL, `isSuccessfullyFinished` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
				db.execSQL(RoomMasterTable.CREATE_QUERY);
				db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
			}

			@Override
			public void dropAllTables(SupportSQLiteDatabase db) {
				db.execSQL("DROP TABLE IF EXISTS `words`");
				db.execSQL("DROP TABLE IF EXISTS `statistics`");
			}

			@Override
			public void onCreate(SupportSQLiteDatabase db) {
			}

			@Override
			public void onOpen(SupportSQLiteDatabase db) {
				mDatabase = db;
				internalInitInvalidationTracker(db);
			}

			@Override
			public void onPreMigrate(SupportSQLiteDatabase db) {
			}

			@Override
			public void onPostMigrate(SupportSQLiteDatabase db) {
			}

			@Override
			public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
				// Accepts any existing schema without checking its tables or columns.
				return new RoomOpenHelper.ValidationResult(true, null);
			}
		}, IDENTITY_HASH, IDENTITY_HASH);
		final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
				.name(config.name).callback(openCallback).build();
		return config.sqliteOpenHelperFactory.create(sqliteConfig);
	}

	@Override
	protected InvalidationTracker createInvalidationTracker() {
		// Tracks both tables with no shadow tables and no views, so observers hear of changes to
		// either one.
		return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "words", "statistics");
	}

	@Override
	public void clearAllTables() {
		final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
		try {
			// Both deletes commit together or not at all. If either throws, endTransaction runs
			// without setTransactionSuccessful and rolls the transaction back.
			beginTransaction();
			db.execSQL("DELETE FROM `words`");
			db.execSQL("DELETE FROM `statistics`");
			setTransactionSuccessful();
		} finally {
			endTransaction();
		}
	}

	@Override
	public StatisticsDao dao() {
		// The unlocked check skips the lock once the dao exists. The second check under the lock
		// stops two racing threads from each building one.
		if (dao == null) {
			synchronized (this) {
				if (dao == null) {
					dao = new StatisticsDao(this);
				}
			}
		}
		return dao;
	}
}
