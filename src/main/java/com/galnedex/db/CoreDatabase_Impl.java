/*
 * Implements a Room database of seven tables and hands out one lazily built DAO object for each
 * DAO type, each constructed around this database. Room calls createOpenHelper to get the helper
 * that opens the file. Its delegate creates the tables on a fresh file, drops them on a
 * destructive migration, checks the live schema after migrations, and on open connects the
 * invalidation tracker from createInvalidationTracker to the live connection. The same seven table
 * names appear in clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and
 * onValidateSchema, so adding, removing or renaming a table means editing all five together.
 * getRequiredTypeConverters tells Room which converter classes each DAO type depends on.
 */
package com.galnedex.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.badge.BadgeDao;
import app.badge.BadgeDaoImpl;
import app.phrase.category.CategoryDao;
import app.phrase.category.PhraseCategoryDaoImpl;
import app.idiom.dao.IdiomDao;
import app.idiom.dao.IdiomDaoImpl;
import app.data.journey.JourneyLevelDao;
import app.data.journey.JourneyLevelDaoImpl;
import app.idioms.repository.PhraseDaoImpl;
import app.idioms.repository.PhraseRepository;
import app.data.UserDao;
import app.data.UserDaoImpl;
import app.word.dao.WordDao;
import app.word.dao.WordDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete CoreDatabase that fills in its DAO getters and Room's schema hooks; the class-wide
 * suppression covers the raw List cast in getRequiredTypeConverters and Room's deprecated hooks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public
final class CoreDatabase_Impl extends CoreDatabase {
    // Cached BadgeDao returned by badgeDao(); null until the first call. It is volatile so a
    // thread that reads it without taking the lock still sees a fully built object.
    private volatile BadgeDao journeyLevelDao;

    // Cached IdiomDao for idiomsDao(); stays null until that getter first runs.
    private volatile IdiomDao answerDaoInstance;

    // Cached UserDao for userDao(); stays null until that getter first runs.
    private volatile UserDao wordDao;

    // Cached PhraseRepository for phraseDao(); the object stored here is a PhraseDaoImpl.
    private volatile PhraseRepository phraseRepository;

    // Cached JourneyLevelDao for journeyLevelDao(); stays null until that getter first runs.
    private volatile JourneyLevelDao phraseCategoryDao;

    // Cached CategoryDao for categoryDao(); the object stored here is a PhraseCategoryDaoImpl.
    private volatile CategoryDao phraseDao;

    // Cached WordDao for wordsDao(); stays null until that getter first runs.
    private volatile WordDao idiomDao;

    // Returns one shared BadgeDaoImpl per database object, so every caller works with the same DAO
    // instance.
    @Override
    public
    BadgeDao badgeDao() {
        // Fast path: after the first construction, calls return here without touching the lock.
        if (journeyLevelDao != null) {
            return journeyLevelDao;
        }
        // Locks on the database object itself. All seven DAO getters use this same monitor, so
        // first-time construction of different DAOs is serialized.
        synchronized (this) {
            // Checked again under the lock because another thread may have built the DAO between
            // the unlocked read and getting the monitor. Without this check, two racing threads
            // could each create an instance and callers could hold different objects.
            if (journeyLevelDao == null) {
                journeyLevelDao = new BadgeDaoImpl(this);
            }
            return journeyLevelDao;
        }
    }

    // Same double-checked lazy creation as badgeDao, producing a single IdiomDaoImpl bound to this
    // database.
    @Override
    public
    IdiomDao idiomsDao() {
        if (answerDaoInstance != null) {
            return answerDaoInstance;
        }
        synchronized (this) {
            if (answerDaoInstance == null) {
                answerDaoInstance = new IdiomDaoImpl(this);
            }
            return answerDaoInstance;
        }
    }

    // Same double-checked lazy creation, producing a single UserDaoImpl bound to this database.
    @Override
    public
    UserDao userDao() {
        if (wordDao != null) {
            return wordDao;
        }
        synchronized (this) {
            if (wordDao == null) {
                wordDao = new UserDaoImpl(this);
            }
            return wordDao;
        }
    }

    // Declared to return PhraseRepository, but the object built and cached is a PhraseDaoImpl.
    // Callers reach it through the phraseDao name.
    @Override
    public
    PhraseRepository phraseDao() {
        if (phraseRepository != null) {
            return phraseRepository;
        }
        synchronized (this) {
            if (phraseRepository == null) {
                phraseRepository = new PhraseDaoImpl(this);
            }
            return phraseRepository;
        }
    }

    // Same double-checked lazy creation, producing a single JourneyLevelDaoImpl. It is cached in
    // the field named phraseCategoryDao.
    @Override
    public
    JourneyLevelDao journeyLevelDao() {
        if (phraseCategoryDao != null) {
            return phraseCategoryDao;
        }
        synchronized (this) {
            if (phraseCategoryDao == null) {
                phraseCategoryDao = new JourneyLevelDaoImpl(this);
            }
            return phraseCategoryDao;
        }
    }

    // Same double-checked lazy creation; the CategoryDao handed out is a PhraseCategoryDaoImpl
    // cached in the field named phraseDao.
    @Override
    public
    CategoryDao categoryDao() {
        if (phraseDao != null) {
            return phraseDao;
        }
        synchronized (this) {
            if (phraseDao == null) {
                phraseDao = new PhraseCategoryDaoImpl(this);
            }
            return phraseDao;
        }
    }

    @Override
    public
    WordDao wordsDao() {
        // The same double-checked lazy creation for the WordDao.
        if (idiomDao != null) {
            return idiomDao;
        }
        synchronized (this) {
            if (idiomDao == null) {
                idiomDao = new WordDaoImpl(this);
            }
            return idiomDao;
        }
    }

    // Deletes every row from the seven entity tables but keeps their schema and the
    // room_master_table row, so the next open still passes the identity check. Room's
    // assertNotMainThread makes this fail on the main thread unless main-thread queries were
    // allowed on the builder.
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        // The writable connection is fetched once, so the deletes, checkpoint and VACUUM all run
        // on the same database handle.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // A single transaction makes the seven deletes all-or-nothing.
            super.beginTransaction();
            // Order of the deletes is free because no table declares foreign keys; every
            // foreign-key set in onValidateSchema is empty. The names are fixed literals wrapped
            // in backquotes, which also covers the table named user.
            for (String table : new String[] {"journey_level", "badges", "phrase_category_table", "user", "words", "phrases", "ei_idioms"}) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            // Reached only if every DELETE succeeded. If one throws, this is skipped and
            // endTransaction rolls the deletes back.
            super.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is always closed. The checkpoint and VACUUM below
            // therefore also run after a failed, rolled-back clear, before the exception
            // propagates.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log back into the main file. The cursor is
            // closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If the caller already had an outer
            // transaction open, endTransaction only closed the nested level, so the file is not
            // compacted here.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Registers the seven tables for change tracking so observers of queries on them are notified
    // after writes. The two empty maps mean no FTS shadow tables and no views are involved.
    @Override
    protected
    InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "journey_level", "badges", "phrase_category_table", "user", "words", "phrases", "ei_idioms");
    }

    @Override
    protected
    SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 6 is the schema version Room compares with the file's stored version to decide
        // whether migrations run. The first string passed after the delegate must equal the
        // identity hash inserted into room_master_table in createAllTables, because Room compares
        // the stored row with it on open.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
            // Runs on a brand-new database file. Nullability here must match onValidateSchema
            // exactly: badgeDetailType, badgeTypeModelNameForAvatar and defaultAvatar are the only
            // columns without NOT NULL, and each is declared notNull=false there.
            @Override
            public
            void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `journey_level` (`level` INTEGER NOT NULL, `title` INTEGER NOT NULL, `icon` INTEGER NOT NULL, `taskList` TEXT NOT NULL, PRIMARY KEY(`level`))");
                // id is declared last but is the primary key, with AUTOINCREMENT, so SQLite hands
                // out ids that are never reused after deletes; no other table here uses
                // AUTOINCREMENT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `badges` (`name` TEXT NOT NULL, `badgeDetailType` TEXT, `isGained` INTEGER NOT NULL, `requiredConsecutiveDays` INTEGER NOT NULL, `requiredAnswer` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `phrase_category_table` (`category` TEXT NOT NULL, `categoryMap` TEXT NOT NULL, PRIMARY KEY(`category`))");
                // id is a plain INTEGER primary key, unlike badges, so there is no AUTOINCREMENT
                // guarantee against reusing the ids of deleted rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `userName` TEXT NOT NULL, `reachedJourneyLevel` TEXT NOT NULL, `lessonLevel` TEXT NOT NULL, `energy` INTEGER NOT NULL, `badgeTypeModelNameForAvatar` TEXT, `defaultAvatar` INTEGER, `learnedWordsCount` INTEGER NOT NULL, `valteTiaSettings` TEXT NOT NULL, `srcLng` TEXT NOT NULL, `targetLng` TEXT NOT NULL, `dataVersion` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `words` (`word` TEXT NOT NULL, `meaningMap` TEXT NOT NULL, `descriptionMap` TEXT NOT NULL, `wordExamples` TEXT NOT NULL, `wordPronunciation` TEXT NOT NULL, `wordLevel` TEXT NOT NULL, `wordCategory` TEXT NOT NULL, `wordPartOfSpeech` TEXT NOT NULL, `wordBoxType` TEXT NOT NULL, `wordKnownStatus` TEXT NOT NULL, `wordType` TEXT NOT NULL, `wordIsFav` INTEGER NOT NULL, `lastAsked` INTEGER NOT NULL, PRIMARY KEY(`word`))");
                // phrases mirrors words but is keyed by a column also named word, so a phrase and
                // a word with the same text can coexist in their two tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS `phrases` (`word` TEXT NOT NULL, `meaningMap` TEXT NOT NULL, `descriptionMap` TEXT NOT NULL, `phraseExamples` TEXT NOT NULL, `phrasePronunciation` TEXT NOT NULL, `phraseLevel` TEXT NOT NULL, `phraseCategory` TEXT NOT NULL, `phrasePartOfSpeech` TEXT NOT NULL, `phraseBoxType` TEXT NOT NULL, `phraseKnownStatus` TEXT NOT NULL, `wordType` TEXT NOT NULL, `phraseIsFav` INTEGER NOT NULL, `lastAsked` INTEGER NOT NULL, PRIMARY KEY(`word`))");
                // Column order differs from words and phrases (idiomIsFav before idiomBoxType).
                // Validation compares columns by name, so the order does not break the schema
                // check.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ei_idioms` (`idiom` TEXT NOT NULL, `meaningMap` TEXT NOT NULL, `descriptionMap` TEXT NOT NULL, `idiomExamples` TEXT NOT NULL, `idiomPronunciation` TEXT NOT NULL, `idiomLevel` TEXT NOT NULL, `idiomCategory` TEXT NOT NULL, `idiomPartOfSpeech` TEXT NOT NULL, `idiomIsFav` INTEGER NOT NULL, `idiomBoxType` TEXT NOT NULL, `wordType` TEXT NOT NULL, `idiomKnownStatus` TEXT NOT NULL, `lastAsked` INTEGER NOT NULL, PRIMARY KEY(`idiom`))");
                // Room's own bookkeeping table. It sits outside the entity table lists, so
                // clearAllTables and dropAllTables both leave it untouched.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed row id keeps exactly one identity row even if
                // this runs again after a destructive rebuild.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eef99c84160ffe9e9f267d7993bd262b')");
            }

            // Used when Room falls back to destructive migration: it drops all seven tables, then
            // Room recreates them through createAllTables. Registered callbacks are told via
            // onDestructiveMigration after the drops.
            @Override
            public
            void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `journey_level`");
                db.execSQL("DROP TABLE IF EXISTS `badges`");
                db.execSQL("DROP TABLE IF EXISTS `phrase_category_table`");
                db.execSQL("DROP TABLE IF EXISTS `user`");
                db.execSQL("DROP TABLE IF EXISTS `words`");
                db.execSQL("DROP TABLE IF EXISTS `phrases`");
                db.execSQL("DROP TABLE IF EXISTS `ei_idioms`");
                // mCallbacks is null when no callbacks were registered on the builder, so the loop
                // is skipped entirely.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables on a new file, passing the now-populated database to each
            // registered callback's onCreate.
            @Override
            public
            void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // The order matters: mDatabase is set and the invalidation tracker is attached to this
            // connection before user callbacks run. A callback that queries through a DAO
            // therefore sees a ready database and change tracking.
            @Override
            public
            void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Nothing to prepare before migrations run.
            @Override
            public
            void onPreMigrate(SupportSQLiteDatabase db) {
            }

            // Removes any Room FTS content-sync triggers after migrations; this schema declares no
            // FTS tables, matching the empty shadow-table map in createInvalidationTracker.
            @Override
            public
            void onPostMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // For each table in turn, builds the expected TableInfo, reads the live one from the
            // file and compares them. The first mismatch returns false with an Expected/Found
            // message naming the table and its entity class, and Room treats that as a failed
            // open.
            @Override
            public
            ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsJourneyLevel = new HashMap<String, TableInfo.Column>(4);
                // Column arguments are name, type affinity, notNull, primary-key position, default
                // value and origin. Position 1 marks the first (here the only) key column and 0
                // means not part of the key; for example, level carries 1, so it alone is the key
                // of journey_level.
                _columnsJourneyLevel.put("level", new TableInfo.Column("level", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsJourneyLevel.put("title", new TableInfo.Column("title", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsJourneyLevel.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsJourneyLevel.put("taskList", new TableInfo.Column("taskList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty foreign-key and index sets mean the live table must also have none. An
                // index added in a migration but not here makes equals fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyLevel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesJourneyLevel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoJourneyLevel = new TableInfo("journey_level", _columnsJourneyLevel, _foreignKeysJourneyLevel, _indicesJourneyLevel);
                final TableInfo _existingJourneyLevel = TableInfo.read(db, "journey_level");
                // Returning early means tables listed later are not checked once one mismatches,
                // so each failed open reports only one table.
                if (!_infoJourneyLevel.equals(_existingJourneyLevel)) {
                    return new ValidationResult(false, "journey_level(com.galnedex.db.journey_level.JourneyLevel).\n"
                            + " Expected:\n" + _infoJourneyLevel + "\n"
                            + " Found:\n" + _existingJourneyLevel);
                }
                final HashMap<String, TableInfo.Column> _columnsBadges = new HashMap<String, TableInfo.Column>(6);
                _columnsBadges.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull is false here, matching the column created without NOT NULL; flipping
                // either side alone fails validation.
                _columnsBadges.put("badgeDetailType", new TableInfo.Column("badgeDetailType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadges.put("isGained", new TableInfo.Column("isGained", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadges.put("requiredConsecutiveDays", new TableInfo.Column("requiredConsecutiveDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBadges.put("requiredAnswer", new TableInfo.Column("requiredAnswer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Primary-key position 1 even though id comes last in the CREATE statement,
                // because key position is independent of column order.
                _columnsBadges.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBadges = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBadges = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBadges = new TableInfo("badges", _columnsBadges, _foreignKeysBadges, _indicesBadges);
                final TableInfo _existingBadges = TableInfo.read(db, "badges");
                if (!_infoBadges.equals(_existingBadges)) {
                    return new ValidationResult(false, "badges(com.galnedex.db.badge.BadgeTypeModel).\n"
                            + " Expected:\n" + _infoBadges + "\n"
                            + " Found:\n" + _existingBadges);
                }
                final HashMap<String, TableInfo.Column> _columnsPhraseCategoryTable = new HashMap<String, TableInfo.Column>(2);
                _columnsPhraseCategoryTable.put("category", new TableInfo.Column("category", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhraseCategoryTable.put("categoryMap", new TableInfo.Column("categoryMap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPhraseCategoryTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPhraseCategoryTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPhraseCategoryTable = new TableInfo("phrase_category_table", _columnsPhraseCategoryTable, _foreignKeysPhraseCategoryTable, _indicesPhraseCategoryTable);
                final TableInfo _existingPhraseCategoryTable = TableInfo.read(db, "phrase_category_table");
                if (!_infoPhraseCategoryTable.equals(_existingPhraseCategoryTable)) {
                    return new ValidationResult(false, "phrase_category_table(com.galnedex.db.category.model.WordCategory).\n"
                            + " Expected:\n" + _infoPhraseCategoryTable + "\n"
                            + " Found:\n" + _existingPhraseCategoryTable);
                }
                // Capacity 12 equals the twelve columns put below.
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(12);
                _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("reachedJourneyLevel", new TableInfo.Column("reachedJourneyLevel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("lessonLevel", new TableInfo.Column("lessonLevel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("energy", new TableInfo.Column("energy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Nullable text column, matching the bare TEXT in createAllTables.
                _columnsUser.put("badgeTypeModelNameForAvatar", new TableInfo.Column("badgeTypeModelNameForAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Nullable integer, matching the bare INTEGER in createAllTables.
                _columnsUser.put("defaultAvatar", new TableInfo.Column("defaultAvatar", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("learnedWordsCount", new TableInfo.Column("learnedWordsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("valteTiaSettings", new TableInfo.Column("valteTiaSettings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("srcLng", new TableInfo.Column("srcLng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("targetLng", new TableInfo.Column("targetLng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("dataVersion", new TableInfo.Column("dataVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                final TableInfo _existingUser = TableInfo.read(db, "user");
                if (!_infoUser.equals(_existingUser)) {
                    return new ValidationResult(false, "user(com.galnedex.db.user.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                // Thirteen columns, with word as the sole primary key.
                final HashMap<String, TableInfo.Column> _columnsWords = new HashMap<String, TableInfo.Column>(13);
                _columnsWords.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWords.put("meaningMap", new TableInfo.Column("meaningMap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWords.put("descriptionMap", new TableInfo.Column("descriptionMap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWords.put("wordExamples", new TableInfo.Column("wordExamples", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWords.put("wordPronunciation", new TableInfo.Column("wordPronunciation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWords.put("wordLevel", new TableInfo.Column("wordLevel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWords.put("wordCategory", new TableInfo.Column("wordCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWords.put("wordPartOfSpeech", new TableInfo.Column("wordPartOfSpeech", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWords.put("wordBoxType", new TableInfo.Column("wordBoxType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWords.put("wordKnownStatus", new TableInfo.Column("wordKnownStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWords.put("wordType", new TableInfo.Column("wordType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWords.put("wordIsFav", new TableInfo.Column("wordIsFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWords.put("lastAsked", new TableInfo.Column("lastAsked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWords = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWords = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWords = new TableInfo("words", _columnsWords, _foreignKeysWords, _indicesWords);
                final TableInfo _existingWords = TableInfo.read(db, "words");
                if (!_infoWords.equals(_existingWords)) {
                    return new ValidationResult(false, "words(com.galnedex.db.words.Words).\n"
                            + " Expected:\n" + _infoWords + "\n"
                            + " Found:\n" + _existingWords);
                }
                final HashMap<String, TableInfo.Column> _columnsPhrases = new HashMap<String, TableInfo.Column>(13);
                // The key column of phrases is named word, as in the CREATE statement, not phrase.
                _columnsPhrases.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhrases.put("meaningMap", new TableInfo.Column("meaningMap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhrases.put("descriptionMap", new TableInfo.Column("descriptionMap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhrases.put("phraseExamples", new TableInfo.Column("phraseExamples", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhrases.put("phrasePronunciation", new TableInfo.Column("phrasePronunciation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhrases.put("phraseLevel", new TableInfo.Column("phraseLevel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhrases.put("phraseCategory", new TableInfo.Column("phraseCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhrases.put("phrasePartOfSpeech", new TableInfo.Column("phrasePartOfSpeech", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhrases.put("phraseBoxType", new TableInfo.Column("phraseBoxType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhrases.put("phraseKnownStatus", new TableInfo.Column("phraseKnownStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhrases.put("wordType", new TableInfo.Column("wordType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhrases.put("phraseIsFav", new TableInfo.Column("phraseIsFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhrases.put("lastAsked", new TableInfo.Column("lastAsked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPhrases = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPhrases = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPhrases = new TableInfo("phrases", _columnsPhrases, _foreignKeysPhrases, _indicesPhrases);
                final TableInfo _existingPhrases = TableInfo.read(db, "phrases");
                if (!_infoPhrases.equals(_existingPhrases)) {
                    return new ValidationResult(false, "phrases(com.galnedex.db.phrases.Phrase).\n"
                            + " Expected:\n" + _infoPhrases + "\n"
                            + " Found:\n" + _existingPhrases);
                }
                final HashMap<String, TableInfo.Column> _columnsIdioms = new HashMap<String, TableInfo.Column>(13);
                // idiom is the sole key of ei_idioms.
                _columnsIdioms.put("idiom", new TableInfo.Column("idiom", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdioms.put("meaningMap", new TableInfo.Column("meaningMap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdioms.put("descriptionMap", new TableInfo.Column("descriptionMap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdioms.put("idiomExamples", new TableInfo.Column("idiomExamples", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdioms.put("idiomPronunciation", new TableInfo.Column("idiomPronunciation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdioms.put("idiomLevel", new TableInfo.Column("idiomLevel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdioms.put("idiomCategory", new TableInfo.Column("idiomCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdioms.put("idiomPartOfSpeech", new TableInfo.Column("idiomPartOfSpeech", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Placed before idiomBoxType, as in the CREATE statement, though only names and
                // attributes matter to the comparison.
                _columnsIdioms.put("idiomIsFav", new TableInfo.Column("idiomIsFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdioms.put("idiomBoxType", new TableInfo.Column("idiomBoxType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdioms.put("wordType", new TableInfo.Column("wordType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdioms.put("idiomKnownStatus", new TableInfo.Column("idiomKnownStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsIdioms.put("lastAsked", new TableInfo.Column("lastAsked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysIdioms = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesIdioms = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoIdioms = new TableInfo("ei_idioms", _columnsIdioms, _foreignKeysIdioms, _indicesIdioms);
                final TableInfo _existingIdioms = TableInfo.read(db, "ei_idioms");
                if (!_infoIdioms.equals(_existingIdioms)) {
                    return new ValidationResult(false, "ei_idioms(com.galnedex.db.idioms.Idioms).\n"
                            + " Expected:\n" + _infoIdioms + "\n"
                            + " Found:\n" + _existingIdioms);
                }
                // All seven tables matched, so the open proceeds.
                return new ValidationResult(true, null);
            }
        }, "eef99c84160ffe9e9f267d7993bd262b", "17ebd9b23d73da74bda7e1925a5cd735");
        // Builds the SQLite helper configuration from Room's context and file name. The
        // RoomOpenHelper is registered as the callback so create, upgrade and open events reach
        // the delegate above; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context)
                .name(config.name)
                .callback(_openHelper)
                .build();
        // The factory supplied in the configuration builds the actual helper. The file is opened
        // later, on the first getWritableDatabase or getReadableDatabase call.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // No automatic migrations exist, so Room gets a fresh empty list; upgrades rely on migrations
    // supplied to the builder or on its fallback settings.
    @Override
    public
    List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    // No AutoMigrationSpec classes are required, matching the empty auto-migration list.
    @Override
    public
    Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    // Maps each DAO interface to the converter classes its implementation needs, as reported by a
    // static method on that implementation. Room checks the converter instances given to the
    // builder against these classes.
    @Override
    protected
    Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(BadgeDao.class, BadgeDaoImpl.emptyBadges());
        _typeConvertersMap.put(UserDao.class, UserDaoImpl.emptyUserList());
        _typeConvertersMap.put(WordDao.class, WordDaoImpl.getRequiredConverters());
        // The raw List cast lets this value fill the map's List<Class<?>> slot; the class-level
        // unchecked suppression covers the resulting warning.
        _typeConvertersMap.put(PhraseRepository.class, (List) PhraseDaoImpl.emptyList());
        _typeConvertersMap.put(IdiomDao.class, IdiomDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CategoryDao.class, PhraseCategoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(JourneyLevelDao.class, JourneyLevelDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
