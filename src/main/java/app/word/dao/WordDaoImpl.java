/*
 * Stores and reads vocabulary entries in the `words` table through Room, turning each row into a
 * Words object with thirteen columns. Statement adapters built in the constructor bind a Words
 * object to numbered placeholders for insert, delete and update, and the two write methods run a
 * whole batch inside one transaction. Reads come in three shapes: LiveData results that re-run
 * their query whenever Room's invalidation tracker reports a change to `words`, suspend functions
 * that run once through CoroutinesRoom with a cancellation signal, and one blocking call. Every
 * read decodes rows the same way. The four map columns become string maps through the shared
 * StringMapConverter, enum columns are matched by their exact constant name, and wordIsFav is read
 * as an integer flag. The private switch methods at the end alone define how each enum is spelled
 * on disk, so writers and readers must agree through them.
 */
package app.word.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.learning.model.CefrLevel;
import app.learning.model.KnownStatus;
import app.learning.model.PartOfSpeech;
import app.learning.model.ReviewBox;
import app.learning.model.WordType;

import com.galnedex.db.converters.StringMapConverter;
import com.galnedex.db.words.Words;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements WordDao against a single RoomDatabase. The database field and the converter field are
 * the only state shared between calls. Each query method acquires its own RoomSQLiteQuery, binds
 * its arguments once, and either keeps that statement for a LiveData's lifetime or releases it
 * after one run.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDaoImpl implements WordDao {
  // The database every statement runs against. It also supplies explicit transactions for the
  // write methods, the invalidation tracker behind the LiveData queries, and the
  // suspending-transaction check in getWordsLimited.
  private final RoomDatabase __db;

  // Holds one INSERT OR REPLACE statement and binds each Words to it. insertWords uses it, so
  // inserting a word whose key already exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<Words> __insertionAdapterOfWords;

  // Binds only the word value. A delete therefore removes whichever row has the same `word` text,
  // regardless of what the other fields of the passed object contain.
  private final EntityDeletionOrUpdateAdapter<Words> __deletionAdapterOfWords;

  // Rewrites all thirteen columns of the row whose `word` equals the entity's word. updateWords
  // uses it through handleMultiple.
  private final EntityDeletionOrUpdateAdapter<Words> __updateAdapterOfWords;

  // One converter instance serves every adapter and every reader. toJson3 turns each of the four
  // map fields into text for storage, and fromJson3 turns stored text back into a HashMap.
  private final StringMapConverter __stringMapConverter = new StringMapConverter();

  // Builds the three adapters once per DAO instance. In each adapter the createQuery text and the
  // bind calls must stay in step, because placeholders are filled by position, not by column name.
  public WordDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter prepares its statement from createQuery and calls bind once for every
    // entity passed to insert.
    this.__insertionAdapterOfWords = new EntityInsertionAdapter<Words>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any row that conflicts on a unique or primary key
        // and then insert the new one, so an existing word is overwritten in full rather than
        // raising an error. The column list fixes placeholder positions 1 to 13 used by bind.
        return "INSERT OR REPLACE INTO `words` (`word`,`meaningMap`,`descriptionMap`,`wordExamples`,`wordPronunciation`,`wordLevel`,`wordCategory`,`wordPartOfSpeech`,`wordBoxType`,`wordKnownStatus`,`wordType`,`wordIsFav`,`lastAsked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders in the same order as the column list. For example, position 8 is
      // wordPartOfSpeech and position 12 is wordIsFav, so adding a column means inserting a bind
      // call and renumbering every later one.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Words entity) {
        // A null word is bound as SQL NULL instead of being passed to bindString.
        if (entity.getWord() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWord());
        }
        // Map columns are stored in the converter's text form. When toJson3 returns null the
        // column gets SQL NULL, and readers later hand that null back to fromJson3.
        final String _tmp = __stringMapConverter.toJson3(entity.getMeaningMap());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __stringMapConverter.toJson3(entity.getDescriptionMap());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __stringMapConverter.toJson3(entity.getWordExamples());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __stringMapConverter.toJson3(entity.getWordPronunciation());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        // Level and category are free text columns. Any string can be written here, including one
        // that is not a CefrLevel name; such a row is then never matched by the CefrLevel-based
        // queries.
        if (entity.getWordLevel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWordLevel());
        }
        if (entity.getWordCategory() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWordCategory());
        }
        // The four enum fields are bound without a null check. A null enum reaches the switch in
        // its converter and throws NullPointerException, so every Words written must have all four
        // enums set. The stored text is the constant's exact name.
        statement.bindString(8, __PartOfSpeech_enumToString(entity.getWordPartOfSpeech()));
        statement.bindString(9, __ReviewBox_enumToString(entity.getWordBoxType()));
        statement.bindString(10, __KnownStatus_enumToString(entity.getWordKnownStatus()));
        statement.bindString(11, __WordType_enumToString(entity.getWordType()));
        // The boolean is stored as an integer: 1 for true, 0 for false. getFavoriteWords filters
        // on the literal 1, so this encoding must not change.
        final int _tmp_4 = entity.getWordIsFav() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        // lastAsked is stored as a 64-bit integer without any conversion; readers take it back
        // with getLong.
        statement.bindLong(13, entity.getLastAsked());
      }
    };
    // The delete adapter targets rows by the `word` column only.
    this.__deletionAdapterOfWords = new EntityDeletionOrUpdateAdapter<Words>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The single placeholder is the key value bound from the entity's word.
        return "DELETE FROM `words` WHERE `word` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Words entity) {
        // A null word binds NULL. In SQL, `word = NULL` is never true, so deleting an entity with
        // a null word removes nothing.
        if (entity.getWord() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWord());
        }
      }
    };
    // The update adapter binds 14 values: thirteen new column values followed by the key that
    // picks the row.
    this.__updateAdapterOfWords = new EntityDeletionOrUpdateAdapter<Words>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its changes if a constraint would be
        // broken. The 14th placeholder in the WHERE clause selects the row to overwrite.
        return "UPDATE OR ABORT `words` SET `word` = ?,`meaningMap` = ?,`descriptionMap` = ?,`wordExamples` = ?,`wordPronunciation` = ?,`wordLevel` = ?,`wordCategory` = ?,`wordPartOfSpeech` = ?,`wordBoxType` = ?,`wordKnownStatus` = ?,`wordType` = ?,`wordIsFav` = ?,`lastAsked` = ? WHERE `word` = ?";
      }

      // Positions 1 to 13 repeat the insert adapter's binding exactly, so both adapters must be
      // changed together when a column is added or reordered.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Words entity) {
        if (entity.getWord() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWord());
        }
        final String _tmp = __stringMapConverter.toJson3(entity.getMeaningMap());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __stringMapConverter.toJson3(entity.getDescriptionMap());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __stringMapConverter.toJson3(entity.getWordExamples());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __stringMapConverter.toJson3(entity.getWordPronunciation());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        if (entity.getWordLevel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWordLevel());
        }
        if (entity.getWordCategory() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWordCategory());
        }
        // As in the insert adapter, these enum fields must be non-null, or the converter switch
        // throws before the statement runs.
        statement.bindString(8, __PartOfSpeech_enumToString(entity.getWordPartOfSpeech()));
        statement.bindString(9, __ReviewBox_enumToString(entity.getWordBoxType()));
        statement.bindString(10, __KnownStatus_enumToString(entity.getWordKnownStatus()));
        statement.bindString(11, __WordType_enumToString(entity.getWordType()));
        // The favourite flag uses the same 1/0 encoding as inserts, so an updated row is still
        // found by getFavoriteWords.
        final int _tmp_4 = entity.getWordIsFav() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        statement.bindLong(13, entity.getLastAsked());
        // Position 14 binds the word again as the match key. An update therefore only reaches a
        // row whose word already equals the entity's word, and setting column 1 leaves that key as
        // it was. An entity whose word is not stored, or is null, changes no rows.
        if (entity.getWord() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getWord());
        }
      }
    };
  }

  // Inserts the whole array inside one transaction and completes through the coroutine
  // continuation with Unit. If any row fails, none of the batch is kept.
  public Object insertWords(final Words[] words, final Continuation<? super Unit> continuation) {
    // The true argument tells CoroutinesRoom this block writes inside a transaction, which matches
    // the explicit begin and end calls below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction must start before the first insert so that every row joins it.
        __db.beginTransaction();
        try {
          // Each entity goes through the INSERT OR REPLACE adapter in array order. Two entries
          // with the same word end with the later one stored.
          __insertionAdapterOfWords.insert(words);
          // Reached only after every row is written. If insert throws, this line is skipped and
          // endTransaction rolls back the batch.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure. It commits only when setTransactionSuccessful was
          // called; otherwise it rolls back. An empty array commits an empty transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates the whole array inside one transaction and completes through the continuation with
  // Unit. A failure on any entity rolls back all of them.
  public Object updateWords(final Words[] words, final Continuation<? super Unit> continuation) {
    // true marks the block as transactional, matching the begin and end calls around the update.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction is opened before handleMultiple so that every per-entity UPDATE shares
        // it.
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per entity and returns how many rows changed. That
          // count is dropped here, so callers cannot tell whether any entity matched a stored
          // word.
          __updateAdapterOfWords.handleMultiple(words);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits when the success flag was set, and rolls back when handleMultiple threw.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns a LiveData of all rows with the given known status and CEFR level. The list is
  // recomputed whenever Room's invalidation tracker reports a change to `words` while the LiveData
  // has active observers.
  @Override
  public LiveData<List<Words>> getWordsByStatusLevel(final KnownStatus status,
      final CefrLevel level) {
    // Placeholders are filled in SQL order: status at position 1, level at position 2.
    final String _sql = "SELECT * FROM words WHERE wordKnownStatus = ? AND wordLevel = ?";
    // acquire takes the SQL text and its placeholder count of 2. This statement is kept for the
    // LiveData's whole lifetime and reused on every re-run, so its arguments are bound only once,
    // here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Status is stored as its constant name, so for example LEARNING binds the text "LEARNING".
    _statement.bindString(_argIndex, __KnownStatus_enumToString(status));
    _argIndex = 2;
    // wordLevel is a text column, so the CefrLevel is turned into its name: B1 binds "B1". Only
    // rows whose stored text matches exactly are returned.
    _statement.bindString(_argIndex, __CefrLevel_enumToString(level));
    // The LiveData watches the `words` table. Each change the invalidation tracker records there,
    // including inserts and updates from this class, makes it run call() again while observed.
    // false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"words"}, false, new Callable<List<Words>>() {
      @Override
      @Nullable
      public List<Words> call() throws Exception {
        // Each run opens a new cursor over the shared statement. false skips copying the rows into
        // an in-memory cursor, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than once per row. A
          // missing column throws IllegalArgumentException, which is where a mismatch between the
          // table schema and this code shows up.
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // The list is pre-sized to the row count. No matching rows gives an empty list, not
          // null.
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          // The cursor starts before the first row, so each row is visited once and the loop ends
          // after the last.
          while (_cursor.moveToNext()) {
            final Words _item;
            final String _tmpWord;
            // Text columns are checked with isNull first, so SQL NULL becomes Java null without
            // depending on how getString treats NULL.
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            // A NULL map column is passed to fromJson3 as null, so what the Words object receives
            // in that case is decided by the converter.
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            // Rebuilds the meaning map from the text written by toJson3 in the adapters. The same
            // decode follows for descriptions, examples and pronunciation.
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            // Level comes back as the raw stored string and is not turned into a CefrLevel.
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            // Enum columns are read without a null check and decoded by exact name. Stored text
            // outside the known names throws IllegalArgumentException, and the whole re-run fails
            // instead of skipping that row.
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            // The review box is decoded the same way. The text must be one of the six names
            // written by __ReviewBox_enumToString.
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            // Any non-zero integer counts as a favourite: 1 gives true and 0 gives false.
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            // Read as a long, mirroring bindLong in the adapters, so large values are not
            // truncated.
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            // Arguments must follow the Words constructor's parameter order, which mirrors the
            // column order used in the adapters.
            _item = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          // Rows come back in whatever order SQLite produces, because the query has no ORDER BY.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a decode throws. The statement itself
          // stays open for the next re-run.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized by the garbage collector,
      // because every re-run of the LiveData needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a LiveData of every row marked as favourite, refreshed on changes to `words`.
  @Override
  public LiveData<List<Words>> getFavoriteWords() {
    // Matches the literal 1 written for true by both adapters. A row stored with any other
    // non-zero value would read as a favourite but is not selected here.
    final String _sql = "SELECT * FROM words WHERE wordIsFav = 1";
    // Zero placeholders, so nothing is bound and the statement's text never changes between runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As with the other observable queries, `words` is the only table watched.
    return __db.getInvalidationTracker().createLiveData(new String[] {"words"}, false, new Callable<List<Words>>() {
      @Override
      @Nullable
      public List<Words> call() throws Exception {
        // Decodes rows exactly as getWordsByStatusLevel does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // An empty list here means no row currently has wordIsFav equal to 1.
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Words _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            // Always true for rows selected by this query, since the filter requires the stored
            // value 1.
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement lives on until finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here ties the statement's lifetime to the callable held by the LiveData.
        _statement.release();
      }
    });
  }

  // Returns a LiveData of all rows whose stored level text equals levelName. Unlike
  // getWordsByLevel, it accepts any string, not just a CefrLevel name.
  @Override
  public LiveData<List<Words>> getWordsByLevelName(final String levelName) {
    // Compares against the raw text column, so the match is exact and case-sensitive under
    // SQLite's default collation, for example "B1" does not match "b1".
    final String _sql = "SELECT * FROM words where wordLevel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null levelName binds NULL. Because `wordLevel = NULL` is never true in SQL, the LiveData
    // then always holds an empty list.
    if (levelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, levelName);
    }
    // The argument is fixed at creation, so observing another level needs a new LiveData from
    // another call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"words"}, false, new Callable<List<Words>>() {
      @Override
      @Nullable
      public List<Words> call() throws Exception {
        // Same cursor handling and row decoding as the other LiveData queries.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // Pre-sized to the number of rows that matched the level text.
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Words _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the statement bound to levelName once the LiveData's callable is collected.
        _statement.release();
      }
    });
  }

  // Returns a LiveData of the rows at one CEFR level. It uses the same SQL as getWordsByLevelName,
  // but the level text comes from the enum name.
  @Override
  public LiveData<List<Words>> getWordsByLevel(final CefrLevel level) {
    // The level goes in as text, because the column stores a string rather than an ordinal.
    final String _sql = "SELECT * FROM words WHERE wordLevel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For example C1 binds "C1". A null level would throw in the switch before any query is built.
    _statement.bindString(_argIndex, __CefrLevel_enumToString(level));
    // Re-runs the query with the same bound level whenever `words` changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"words"}, false, new Callable<List<Words>>() {
      @Override
      @Nullable
      public List<Words> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // Rows from any review box or status are included; only the level filters.
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Words _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released together with the callable, as in the other observable queries.
        _statement.release();
      }
    });
  }

  // Returns a LiveData of the rows at one level that sit in one review box.
  @Override
  public LiveData<List<Words>> getWordsByLevelAndBox(final CefrLevel level, final ReviewBox box) {
    // Level binds at position 1 and box at position 2, matching the order of the WHERE terms.
    final String _sql = "SELECT * FROM words WHERE wordLevel = ? AND wordBoxType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The level's name, for example A2 becomes "A2".
    _statement.bindString(_argIndex, __CefrLevel_enumToString(level));
    _argIndex = 2;
    // The box's stored name, for example Every_7Day becomes "Every_7Day". Rows written with a
    // different spelling are not matched.
    _statement.bindString(_argIndex, __ReviewBox_enumToString(box));
    // Each change to `words`, such as an update moving a word to another box, makes this list
    // recompute.
    return __db.getInvalidationTracker().createLiveData(new String[] {"words"}, false, new Callable<List<Words>>() {
      @Override
      @Nullable
      public List<Words> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Words _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            // The decoded box always equals the bound argument, since the SQL filtered on it.
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the two-argument statement when the LiveData's callable is collected.
        _statement.release();
      }
    });
  }

  // Returns a LiveData of rows at one level whose box is any of the given boxes. The SQL text is
  // built per call, because the size of the IN list depends on the list passed in.
  @Override
  public LiveData<List<Words>> getWordsByBoxTypesAndLevel(final List<ReviewBox> boxTypes,
      final String levelName) {
    // The builder comes from Room's StringUtil, and the text is assembled in the order the
    // placeholders will be bound.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Opens the IN list that the placeholders below will fill.
    _stringBuilder.append("SELECT * FROM words WHERE wordBoxType IN (");
    // boxTypes must be non-null, since size() is called on it directly. Its size at this moment
    // fixes how many placeholders are added.
    final int _inputSize = boxTypes.size();
    // Adds one comma-separated placeholder per box. For 2 boxes the text becomes `IN (?,?`, and an
    // empty list adds none, leaving an empty IN list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Closes the IN list and adds the level condition, which takes the next placeholder.
    _stringBuilder.append(") AND wordLevel = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One argument per box plus one for the level. For 2 boxes this gives 3.
    final int _argCount = 1 + _inputSize;
    // acquire must be given the exact total, or binding beyond it would fail.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Boxes fill positions 1 to n in list order. A repeated box just repeats a value inside the IN
    // list and does not change the result.
    for (ReviewBox _item : boxTypes) {
      _statement.bindString(_argIndex, __ReviewBox_enumToString(_item));
      _argIndex++;
    }
    // The level goes right after the last box. With 2 boxes it is position 3, and with 0 boxes it
    // is position 1.
    _argIndex = 1 + _inputSize;
    // A null level binds NULL, which never equals any stored level, so the list stays empty.
    if (levelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, levelName);
    }
    // Values are copied into the statement above, so later changes to the caller's boxTypes list
    // do not change what this LiveData queries.
    return __db.getInvalidationTracker().createLiveData(new String[] {"words"}, false, new Callable<List<Words>>() {
      @Override
      @Nullable
      public List<Words> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // One Words entry per row in any listed box at the given level.
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Named apart from the box loop variable above so the two loops stay readable side by
            // side.
            final Words _item_1;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            // Each decoded box is one of the names bound into the IN list.
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item_1 = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement whose placeholder count was fixed by the list size.
        _statement.release();
      }
    });
  }

  // Returns a LiveData of rows with the given category and level text. Both filters are exact
  // string matches.
  @Override
  public LiveData<List<Words>> getWordsByCategoryLevel(final String category,
      final String levelName) {
    // Category binds at position 1 and level at position 2.
    final String _sql = "SELECT * FROM words WHERE wordCategory = ? AND wordLevel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null category binds NULL, and `wordCategory = NULL` never holds, so the result is always
    // empty. A null levelName below has the same effect.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 2;
    // The level is bound as given, not checked against CefrLevel names.
    if (levelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, levelName);
    }
    // Recomputed on any change to `words`, so newly inserted words in the category show up without
    // another call.
    return __db.getInvalidationTracker().createLiveData(new String[] {"words"}, false, new Callable<List<Words>>() {
      @Override
      @Nullable
      public List<Words> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Words _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            // A stored NULL category cannot be returned by this query, since the filter requires
            // equality.
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the statement once the LiveData's callable is collected.
        _statement.release();
      }
    });
  }

  // Returns a LiveData of at most 25 rows matching level, box, category and status together.
  @Override
  public LiveData<List<Words>> getWordsByLevelBoxCategoryStatus(final CefrLevel level,
      final ReviewBox box, final String category, final KnownStatus status) {
    // LIMIT 25 without ORDER BY leaves it to SQLite which 25 of the matching rows come back.
    // Callers must not rely on a particular subset or order.
    final String _sql = "SELECT * FROM words WHERE wordLevel = ? AND wordBoxType = ? AND wordCategory = ? AND wordKnownStatus = ? LIMIT 25";
    // Four placeholders, bound in the WHERE order: level, box, category, status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __CefrLevel_enumToString(level));
    _argIndex = 2;
    _statement.bindString(_argIndex, __ReviewBox_enumToString(box));
    _argIndex = 3;
    // Category is the only nullable argument here. Null binds NULL and yields an empty list.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 4;
    // Status at position 4, by exact constant name.
    _statement.bindString(_argIndex, __KnownStatus_enumToString(status));
    // The cap of 25 applies on every re-run, so after a change the LiveData may show a different
    // subset.
    return __db.getInvalidationTracker().createLiveData(new String[] {"words"}, false, new Callable<List<Words>>() {
      @Override
      @Nullable
      public List<Words> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // At most 25 elements, because of the LIMIT.
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Words _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              // Never null for returned rows, since a NULL category fails the equality filter.
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the four-argument statement when the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns a LiveData of at most 25 rows matching level, box and status.
  @Override
  public LiveData<List<Words>> getWordsByLevelBoxStatus(final CefrLevel level, final ReviewBox box,
      final KnownStatus status) {
    // As in the four-filter query, which 25 rows are returned is not fixed, because there is no
    // ORDER BY.
    final String _sql = "SELECT * FROM words WHERE wordLevel = ? AND wordBoxType = ? AND wordKnownStatus = ? LIMIT 25";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __CefrLevel_enumToString(level));
    _argIndex = 2;
    _statement.bindString(_argIndex, __ReviewBox_enumToString(box));
    _argIndex = 3;
    // Status at position 3, after level and box.
    _statement.bindString(_argIndex, __KnownStatus_enumToString(status));
    // Re-runs with the same three arguments whenever `words` changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"words"}, false, new Callable<List<Words>>() {
      @Override
      @Nullable
      public List<Words> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // Holds at most 25 rows.
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Words _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the three-argument statement with the callable.
        _statement.release();
      }
    });
  }

  // Returns a LiveData of at most 25 rows matching level, box, status and word type.
  @Override
  public LiveData<List<Words>> getWordsByLevelBoxStatusType(final CefrLevel level,
      final ReviewBox box, final KnownStatus status, final WordType wordType) {
    // The word type adds a fourth condition. The LIMIT and the lack of ordering behave as in
    // getWordsByLevelBoxStatus.
    final String _sql = "SELECT * FROM words WHERE wordLevel = ? AND wordBoxType = ? AND wordKnownStatus = ? AND wordType = ? LIMIT 25";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __CefrLevel_enumToString(level));
    _argIndex = 2;
    _statement.bindString(_argIndex, __ReviewBox_enumToString(box));
    _argIndex = 3;
    _statement.bindString(_argIndex, __KnownStatus_enumToString(status));
    _argIndex = 4;
    // Word type is stored by name, so phrase binds "phrase". The same text can also appear in
    // wordPartOfSpeech, but only the wordType column is compared here.
    _statement.bindString(_argIndex, __WordType_enumToString(wordType));
    // Observes `words` like the other capped queries.
    return __db.getInvalidationTracker().createLiveData(new String[] {"words"}, false, new Callable<List<Words>>() {
      @Override
      @Nullable
      public List<Words> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Words _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            // Always equals the bound wordType, because the SQL filtered on it.
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement when the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns a LiveData of at most 25 rows matching all five filters: level, box, category, status
  // and word type.
  @Override
  public LiveData<List<Words>> getWordsByLevelBoxCategoryStatusType(final CefrLevel level,
      final ReviewBox box, final String category, final KnownStatus status,
      final WordType wordType) {
    // Five placeholders in WHERE order. The cap and unordered selection are as in the other LIMIT
    // 25 queries.
    final String _sql = "SELECT * FROM words WHERE wordLevel = ? AND wordBoxType = ? AND wordCategory = ? AND wordKnownStatus = ? AND wordType = ? LIMIT 25";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __CefrLevel_enumToString(level));
    _argIndex = 2;
    _statement.bindString(_argIndex, __ReviewBox_enumToString(box));
    _argIndex = 3;
    // A null category makes the result always empty, because NULL equals nothing.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 4;
    _statement.bindString(_argIndex, __KnownStatus_enumToString(status));
    _argIndex = 5;
    // Word type fills the last position, 5.
    _statement.bindString(_argIndex, __WordType_enumToString(wordType));
    // Recomputed on each change to `words`.
    return __db.getInvalidationTracker().createLiveData(new String[] {"words"}, false, new Callable<List<Words>>() {
      @Override
      @Nullable
      public List<Words> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // Never more than 25 entries.
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Words _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the five-argument statement with the callable.
        _statement.release();
      }
    });
  }

  // Returns a LiveData of how many rows have the given status. It updates whenever `words`
  // changes.
  @Override
  public LiveData<Integer> countWordsByStatus(final KnownStatus status) {
    // COUNT(*) yields exactly one row even when nothing matches, so an unused status gives 0
    // rather than no row.
    final String _sql = "SELECT COUNT(*) FROM words WHERE wordKnownStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __KnownStatus_enumToString(status));
    // The callable produces a single Integer instead of a list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"words"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        // The result has one column, read by index 0 rather than by name.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // True whenever the query returns its single count row.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The null check mirrors the handling of nullable columns. A count column holds a
            // number, for example 0 or 42.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // Null would reach observers only if the cursor had no row at all.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the count statement when the callable is collected.
        _statement.release();
      }
    });
  }

  // Returns a LiveData of at most 20 rows whose box is any listed box, at the given status and
  // level. The SQL text is built per call for the variable-length IN list.
  @Override
  public LiveData<List<Words>> getWordsByBoxTypesStatusLevel(final List<ReviewBox> boxTypes,
      final KnownStatus status, final String levelName) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list comes first in the SQL, so the boxes take the lowest placeholder positions.
    _stringBuilder.append("SELECT * FROM words WHERE wordBoxType IN (");
    final int _inputSize = boxTypes.size();
    // One placeholder per box. With 3 boxes it adds `?,?,?`, and an empty list adds none.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND wordKnownStatus = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND wordLevel = ");
    _stringBuilder.append("?");
    // The cap here is 20, not the 25 used elsewhere, and with no ORDER BY which rows fall within
    // it is not fixed.
    _stringBuilder.append(" LIMIT 20");
    final String _sql = _stringBuilder.toString();
    // Boxes plus status plus level. With 3 boxes the count is 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Boxes fill positions 1 to n in the caller's list order.
    for (ReviewBox _item : boxTypes) {
      _statement.bindString(_argIndex, __ReviewBox_enumToString(_item));
      _argIndex++;
    }
    // Status goes right after the boxes: with 3 boxes it is position 4.
    _argIndex = 1 + _inputSize;
    _statement.bindString(_argIndex, __KnownStatus_enumToString(status));
    // Level is last: with 3 boxes it is position 5.
    _argIndex = 2 + _inputSize;
    // A null level binds NULL and produces an empty list.
    if (levelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, levelName);
    }
    // The list is fixed into the statement at creation, and each re-run reuses those values.
    return __db.getInvalidationTracker().createLiveData(new String[] {"words"}, false, new Callable<List<Words>>() {
      @Override
      @Nullable
      public List<Words> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // At most 20 rows, because of the LIMIT.
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Words _item_1;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item_1 = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement sized for this call's box list.
        _statement.release();
      }
    });
  }

  // Blocking variant. It runs the query on the calling thread and returns the rows directly, with
  // no LiveData or coroutine.
  @Override
  public List<Words> getWordsLimited(final CefrLevel level, final ReviewBox box,
      final KnownStatus status, final int limit) {
    // Unlike the LiveData queries, the cap is a bound argument, so callers choose how many rows to
    // take.
    final String _sql = "SELECT * FROM words WHERE wordLevel = ? AND wordBoxType = ? AND wordKnownStatus = ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __CefrLevel_enumToString(level));
    _argIndex = 2;
    _statement.bindString(_argIndex, __ReviewBox_enumToString(box));
    _argIndex = 3;
    _statement.bindString(_argIndex, __KnownStatus_enumToString(status));
    _argIndex = 4;
    // The limit is bound as an integer. In SQLite, LIMIT 0 returns no rows and a negative limit
    // removes the cap.
    _statement.bindLong(_argIndex, limit);
    // Throws if a suspending transaction on this database is active in the calling context, so
    // this blocking read must be called outside such transactions.
    __db.assertNotSuspendingTransaction();
    // The query runs right away on the current thread, so the caller waits for the whole result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
      final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
      final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
      final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
      final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
      final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
      final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
      final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
      final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
      final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
      final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
      final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
      // Pre-sized to the number of rows returned, which is at most the limit.
      final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Words _item;
        final String _tmpWord;
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final HashMap<String, String> _tmpMeaningMap;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
        }
        _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
        final HashMap<String, String> _tmpDescriptionMap;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
        }
        _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
        final HashMap<String, String> _tmpWordExamples;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfWordExamples)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
        }
        _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
        final HashMap<String, String> _tmpWordPronunciation;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
        }
        _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
        final String _tmpWordLevel;
        if (_cursor.isNull(_cursorIndexOfWordLevel)) {
          _tmpWordLevel = null;
        } else {
          _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
        }
        final String _tmpWordCategory;
        if (_cursor.isNull(_cursorIndexOfWordCategory)) {
          _tmpWordCategory = null;
        } else {
          _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
        }
        final PartOfSpeech _tmpWordPartOfSpeech;
        _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
        final ReviewBox _tmpWordBoxType;
        _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
        final KnownStatus _tmpWordKnownStatus;
        _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
        final WordType _tmpWordType;
        _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
        final boolean _tmpWordIsFav;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
        _tmpWordIsFav = _tmp_4 != 0;
        final long _tmpLastAsked;
        _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
        _item = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
        _result.add(_item);
      }
      // The finally block still runs after this return, closing the cursor and releasing the
      // statement.
      return _result;
    } finally {
      // Closed first, because the cursor reads from the statement.
      _cursor.close();
      // The statement is one-shot here, so it is released as soon as the single read ends.
      _statement.release();
    }
  }

  // Suspends until SQLite answers whether at least one row has the given category and level. The
  // answer is delivered as a Boolean through the continuation.
  @Override
  public Object existsInCategoryLevel(final String category, final String levelName,
      final Continuation<? super Boolean> continuation) {
    // EXISTS stops at the first matching row and returns 1, or returns 0 when none matches. This
    // avoids loading any rows.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM words WHERE wordCategory = ? AND wordLevel = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null category or level binds NULL, so the answer is false, since nothing equals NULL.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 2;
    if (levelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, levelName);
    }
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a read outside a transaction. The callable runs once and its result resumes the
    // coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        // Opened inside the callable, so the query runs on the context CoroutinesRoom picks rather
        // than on the caller's.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // EXISTS always returns one row, so this branch is the normal path.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // Maps 1 to true and 0 to false. For example, one matching row gives 1, which gives
            // true.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Released in finally so a failed read does not leak the cursor.
          _cursor.close();
          // One-shot statement, freed right after its single run.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspends and returns every row at the given level whose box is neither of the two excluded
  // boxes.
  @Override
  public Object getWordsExcludingBoxes(final ReviewBox firstExcludedBox,
      final ReviewBox secondExcludedBox, final String levelName,
      final Continuation<? super List<Words>> continuation) {
    // Two `!=` terms exclude two boxes. Passing the same box twice excludes only that box. Rows
    // whose box is NULL also drop out, because comparing NULL is never true.
    final String _sql = "SELECT * FROM words WHERE wordBoxType != ? AND wordBoxType != ? AND wordLevel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // For example Learned_Words binds "Learned_Words" and removes that box from the result.
    _statement.bindString(_argIndex, __ReviewBox_enumToString(firstExcludedBox));
    _argIndex = 2;
    // The second excluded box, by the same naming rule.
    _statement.bindString(_argIndex, __ReviewBox_enumToString(secondExcludedBox));
    _argIndex = 3;
    // A null level binds NULL, so the suspend call returns an empty list.
    if (levelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, levelName);
    }
    // The signal lets the query stop if the caller's coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs once outside a transaction. The returned list is never null, as the annotation states.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Words>>() {
      @Override
      @NonNull
      public List<Words> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // Sized to the rows left after both exclusions.
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Words _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both cursor and statement are freed here, because nothing reuses them after this
          // single run.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspends and returns up to limit rows picked in random order from the whole table.
  @Override
  public Object getRandomWords(final int limit, final Continuation<? super List<Words>> continuation) {
    // ORDER BY RANDOM() gives every row a random sort key, so SQLite has to look at all rows
    // before the limit applies. Each call can return a different set.
    final String _sql = "SELECT * FROM words ORDER BY RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as an integer. A limit larger than the table returns every row shuffled, and 0 returns
    // none.
    _statement.bindLong(_argIndex, limit);
    // Lets the full-table random sort be cancelled along with the coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Single run outside a transaction. The result list is non-null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Words>>() {
      @Override
      @NonNull
      public List<Words> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // Length is the smaller of the limit and the table size, for example 10 when the limit
          // is 10 and the table holds 500 rows.
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Words _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Frees the cursor and the one-shot statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspends and returns every row in the table as one list.
  @Override
  public Object getAllWords(final Continuation<? super List<Words>> continuation) {
    // No filter and no ordering, so the whole table is held in memory at once, in SQLite's row
    // order.
    final String _sql = "SELECT * FROM words";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs once, cancellable through the signal, and completes the continuation with the full
    // list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Words>>() {
      @Override
      @NonNull
      public List<Words> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // Sized to the full row count. An empty table yields an empty list.
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Words _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releases resources after the single full read.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspends and returns up to limit rows in random order. It uses the same SQL and binding as
  // getRandomWords.
  @Override
  public Object getRandomWordSample(final int limit, final Continuation<? super List<Words>> continuation) {
    // Each call reshuffles the whole table, so two calls rarely return the same rows in the same
    // order.
    final String _sql = "SELECT * FROM words ORDER BY RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The caller's limit caps the sample size. In SQLite a negative value removes the cap.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Cancellable single read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Words>>() {
      @Override
      @NonNull
      public List<Words> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Words _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Cursor and statement freed after the sample is built.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspends and returns rows at one level whose status is either of two given statuses.
  @Override
  public Object getWordsByTwoStatusesAndLevel(final KnownStatus status1,
      final KnownStatus status2, final CefrLevel level,
      final Continuation<? super List<Words>> continuation) {
    // The parentheses matter. AND binds tighter than OR, so without them the query would return
    // every row with status1 at any level, plus rows with status2 at the given level.
    final String _sql = "SELECT * FROM words WHERE (wordKnownStatus = ? OR wordKnownStatus = ?) AND wordLevel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // First status at position 1. Passing the same status twice simply matches that single status.
    _statement.bindString(_argIndex, __KnownStatus_enumToString(status1));
    _argIndex = 2;
    _statement.bindString(_argIndex, __KnownStatus_enumToString(status2));
    _argIndex = 3;
    // Level binds last, at position 3, by its CefrLevel name.
    _statement.bindString(_argIndex, __CefrLevel_enumToString(level));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Single read outside a transaction, cancellable through the signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Words>>() {
      @Override
      @NonNull
      public List<Words> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // Holds rows with either status, in SQLite's order, since there is no ORDER BY.
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Words _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releases the three-argument statement after its only run.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspends and returns every row with the given status at the given level, once rather than as
  // an observed LiveData.
  @Override
  public Object getWordsByLevelAndStatus(final CefrLevel level, final KnownStatus status,
      final Continuation<? super List<Words>> continuation) {
    // Same SQL as getWordsByStatusLevel, so status takes position 1 even though level is the first
    // method parameter.
    final String _sql = "SELECT * FROM words WHERE wordKnownStatus = ? AND wordLevel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Status binds first to match the WHERE order, not the parameter order.
    _statement.bindString(_argIndex, __KnownStatus_enumToString(status));
    _argIndex = 2;
    // Level at position 2. Swapping these two binds would compare a level name against the status
    // column and return nothing.
    _statement.bindString(_argIndex, __CefrLevel_enumToString(level));
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs once and completes the continuation with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Words>>() {
      @Override
      @NonNull
      public List<Words> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfWordExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "wordExamples");
          final int _cursorIndexOfWordPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPronunciation");
          final int _cursorIndexOfWordLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wordLevel");
          final int _cursorIndexOfWordCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "wordCategory");
          final int _cursorIndexOfWordPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "wordPartOfSpeech");
          final int _cursorIndexOfWordBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordBoxType");
          final int _cursorIndexOfWordKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "wordKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfWordIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "wordIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          final List<Words> _result = new ArrayList<Words>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Words _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __stringMapConverter.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __stringMapConverter.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpWordExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWordExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWordExamples);
            }
            _tmpWordExamples = __stringMapConverter.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpWordPronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWordPronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWordPronunciation);
            }
            _tmpWordPronunciation = __stringMapConverter.fromJson3(_tmp_3);
            final String _tmpWordLevel;
            if (_cursor.isNull(_cursorIndexOfWordLevel)) {
              _tmpWordLevel = null;
            } else {
              _tmpWordLevel = _cursor.getString(_cursorIndexOfWordLevel);
            }
            final String _tmpWordCategory;
            if (_cursor.isNull(_cursorIndexOfWordCategory)) {
              _tmpWordCategory = null;
            } else {
              _tmpWordCategory = _cursor.getString(_cursorIndexOfWordCategory);
            }
            final PartOfSpeech _tmpWordPartOfSpeech;
            _tmpWordPartOfSpeech = __PartOfSpeech_stringToEnum(_cursor.getString(_cursorIndexOfWordPartOfSpeech));
            final ReviewBox _tmpWordBoxType;
            _tmpWordBoxType = __ReviewBox_stringToEnum(_cursor.getString(_cursorIndexOfWordBoxType));
            final KnownStatus _tmpWordKnownStatus;
            _tmpWordKnownStatus = __KnownStatus_stringToEnum(_cursor.getString(_cursorIndexOfWordKnownStatus));
            final WordType _tmpWordType;
            _tmpWordType = __WordType_stringToEnum(_cursor.getString(_cursorIndexOfWordType));
            final boolean _tmpWordIsFav;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfWordIsFav);
            _tmpWordIsFav = _tmp_4 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Words(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpWordExamples,_tmpWordPronunciation,_tmpWordLevel,_tmpWordCategory,_tmpWordPartOfSpeech,_tmpWordBoxType,_tmpWordKnownStatus,_tmpWordType,_tmpWordIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Freed after the single read.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Generic insert entry point; delegates to the transactional insert.
  @Override
  public Object insert(final Words[] items, final Continuation<? super Unit> continuation) {
    // Returning insertWords' result passes Room's suspension marker or Unit straight back, so
    // callers get the same INSERT OR REPLACE batch and rollback behaviour.
    return insertWords(items, continuation);
  }

  // Generic update entry point; delegates to the transactional update.
  @Override
  public Object update(final Words[] items, final Continuation<? super Unit> continuation) {
    // Completes exactly as updateWords does, so rows whose word is not stored are left untouched.
    return updateWords(items, continuation);
  }

  // Lists the converter classes that must be supplied from outside. None are listed, because the
  // StringMapConverter used here is created by this class's own field initializer.
  public static List<Class<?>> getRequiredConverters() {
    // An immutable empty list, so callers cannot add to it.
    return Collections.emptyList();
  }

  // Turns a CefrLevel into the text stored in and compared against wordLevel. Only this direction
  // exists here, because readers keep wordLevel as a plain String.
  private String __CefrLevel_enumToString(@NonNull final CefrLevel _value) {
    switch (_value) {
      case A1: return "A1";
      case A2: return "A2";
      case B1: return "B1";
      case B2: return "B2";
      case C1: return "C1";
      // Reached only if CefrLevel gains a constant without a matching case here. Any query given
      // that level then throws before it runs.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Turns a ReviewBox into its stored text. Each case returns the constant's own name, so renaming
  // a constant without rewriting stored rows makes those rows unreadable.
  private String __ReviewBox_enumToString(@NonNull final ReviewBox _value) {
    switch (_value) {
      case Every_Day: return "Every_Day";
      case Every_2Day: return "Every_2Day";
      case Every_7Day: return "Every_7Day";
      case Every_30Day: return "Every_30Day";
      case Learned_Words: return "Learned_Words";
      case UnBoxed_Words: return "UnBoxed_Words";
      // Reached only for a ReviewBox constant added without a case here. Writes and queries using
      // it would throw.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of __ReviewBox_enumToString. The switch on a String compares exact, case-sensitive
  // text, so "every_day" would not match Every_Day.
  private ReviewBox __ReviewBox_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Every_Day": return ReviewBox.Every_Day;
      case "Every_2Day": return ReviewBox.Every_2Day;
      case "Every_7Day": return ReviewBox.Every_7Day;
      case "Every_30Day": return ReviewBox.Every_30Day;
      case "Learned_Words": return ReviewBox.Learned_Words;
      case "UnBoxed_Words": return ReviewBox.UnBoxed_Words;
      // A stored box name outside these six throws, which aborts the whole query that reads the
      // row.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Stores each status by its constant name. The count, status and filter queries all bind through
  // this method.
  private String __KnownStatus_enumToString(@NonNull final KnownStatus _value) {
    switch (_value) {
      case UNKNOWN: return "UNKNOWN";
      case LEARNING: return "LEARNING";
      case LEARNED: return "LEARNED";
      case KNOWN: return "KNOWN";
      // Reached only for a status constant without a case here.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Decodes the status column. The four names here must match the four written by
  // __KnownStatus_enumToString.
  private KnownStatus __KnownStatus_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "UNKNOWN": return KnownStatus.UNKNOWN;
      case "LEARNING": return KnownStatus.LEARNING;
      case "LEARNED": return KnownStatus.LEARNED;
      case "KNOWN": return KnownStatus.KNOWN;
      // Unknown status text in a stored row makes the enclosing read fail.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Maps each part of speech to its stored name. Some of these names, such as phrase and idiom,
  // are also WordType names, but they live in a different column, so they never clash.
  private String __PartOfSpeech_enumToString(@NonNull final PartOfSpeech _value) {
    switch (_value) {
      case phrase: return "phrase";
      case idiom: return "idiom";
      case particle: return "particle";
      case sentence: return "sentence";
      case conjunction: return "conjunction";
      case noun: return "noun";
      case adverb: return "adverb";
      case adjective: return "adjective";
      case verb: return "verb";
      case preposition: return "preposition";
      case determiner: return "determiner";
      case interjection: return "interjection";
      case pronoun: return "pronoun";
      case conjuction: return "conjuction";
      case numeral: return "numeral";
      case unknown: return "unknown";
      // Reached only for a part-of-speech constant without a case here.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Decodes the part-of-speech column by exact name. For each constant, the case list must equal
  // the one in the writer above.
  private PartOfSpeech __PartOfSpeech_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "phrase": return PartOfSpeech.phrase;
      case "idiom": return PartOfSpeech.idiom;
      case "particle": return PartOfSpeech.particle;
      case "sentence": return PartOfSpeech.sentence;
      case "conjunction": return PartOfSpeech.conjunction;
      case "noun": return PartOfSpeech.noun;
      case "adverb": return PartOfSpeech.adverb;
      case "adjective": return PartOfSpeech.adjective;
      case "verb": return PartOfSpeech.verb;
      case "preposition": return PartOfSpeech.preposition;
      case "determiner": return PartOfSpeech.determiner;
      case "interjection": return PartOfSpeech.interjection;
      case "pronoun": return PartOfSpeech.pronoun;
      case "conjuction": return PartOfSpeech.conjuction;
      case "numeral": return PartOfSpeech.numeral;
      case "unknown": return PartOfSpeech.unknown;
      // Stored text outside these names throws and stops the read for every row of that query.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Turns a WordType into its stored name. getWordsByLevelBoxStatusType and
  // getWordsByLevelBoxCategoryStatusType bind their filters through this method.
  private String __WordType_enumToString(@NonNull final WordType _value) {
    switch (_value) {
      case word: return "word";
      // Writes "phrase" into wordType. The same text written into wordPartOfSpeech by the other
      // converter is independent of this one.
      case phrase: return "phrase";
      case idiom: return "idiom";
      // Reached only if WordType gains a constant without a case here.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Decodes the wordType column. Only "word", "phrase" and "idiom" are accepted.
  private WordType __WordType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "word": return WordType.word;
      case "phrase": return WordType.phrase;
      case "idiom": return WordType.idiom;
      // Any other stored type text throws IllegalArgumentException during row decoding.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
