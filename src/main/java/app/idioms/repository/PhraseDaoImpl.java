/*
 * Maps `Phrase` objects to and from rows of the SQLite table `phrases` through Room, and provides
 * the reads and writes that `PhraseRepository` declares. The constructor builds statement adapters
 * whose bind code must follow the column order of their SQL. The private enum converters turn
 * `PartOfSpeech`, `ReviewBox`, `KnownStatus`, `WordType` and `CefrLevel` into the exact text
 * stored in the table, and turn all but `CefrLevel` back again. Each query binds any arguments up
 * front. It then either wraps the read in a `LiveData` that Room re-runs whenever `phrases`
 * changes, or runs it once on a coroutine through `CoroutinesRoom.execute`. The two kinds of read
 * differ in when the pooled `RoomSQLiteQuery` is released.
 */
package app.idioms.repository;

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
import com.galnedex.db.phrases.Phrase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * No method writes a field after the constructor has run, so every call builds and binds its own
 * statement from the shared database and converter.
 */
public final class PhraseDaoImpl implements PhraseRepository {
  /**
   * Database used to open transactions, to reach the invalidation tracker behind every LiveData
   * query, and to run each cursor query through DBUtil.query.
   */
  private final RoomDatabase __db;

  /**
   * Runs the INSERT OR REPLACE statement built below, once per element of the array given to
   * insertPhrases, which is its only caller here.
   */
  private final EntityInsertionAdapter<Phrase> __insertionAdapterOfPhrase;

  private final EntityDeletionOrUpdateAdapter<Phrase> __deletionAdapterOfPhrase;

  /**
   * Runs the UPDATE OR ABORT statement keyed on `word`; only updatePhrases calls it, through
   * handleMultiple.
   */
  private final EntityDeletionOrUpdateAdapter<Phrase> __updateAdapterOfPhrase;

  /**
   * One converter instance serves insert, update and every read. It turns the four map-valued
   * columns into a String with toJson3 and back into a HashMap<String, String> with fromJson3, so
   * its format decides how all four columns look in the table.
   */
  private final StringMapConverter __converters = new StringMapConverter();

  /**
   * Each adapter is an anonymous subclass bound to the given database that gets its SQL from
   * createQuery. Each one's bind must fill the placeholders in exactly the order that SQL names
   * its columns, because binding is purely by position.
   */
  public PhraseDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The 13 placeholders follow the column list in createQuery one to one, and bindPhrase below
    // fills positions 1 through 13 in that same order.
    this.__insertionAdapterOfPhrase = new EntityInsertionAdapter<Phrase>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a uniqueness conflict SQLite deletes the conflicting row and inserts the new one
        // instead of failing. Re-inserting an existing phrase therefore overwrites every column,
        // lastAsked and phraseIsFav included, with the values the caller passes.
        return "INSERT OR REPLACE INTO `phrases` (`word`,`meaningMap`,`descriptionMap`,`phraseExamples`,`phrasePronunciation`,`phraseLevel`,`phraseCategory`,`phrasePartOfSpeech`,`phraseBoxType`,`phraseKnownStatus`,`wordType`,`phraseIsFav`,`lastAsked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Room calls bind once per entity before executing the statement, so the same per-field
      // logic runs for every element of the inserted array.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Phrase entity) {
        bindPhrase(statement, entity);
      }

      // Binding order is: word, then the four map columns as converted text, then level and
      // category as plain text. After those come the four enums as their names, the favourite flag
      // as 1 or 0, and lastAsked as a long. Only the text and map fields have a NULL path; the
      // enum and primitive fields are always bound with a value.
      protected void bindPhrase(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Phrase phrase) {
        // A missing word binds SQL NULL and the row is still written. Because `word = NULL` is
        // never true in SQL, the update statement can never locate such a row again by its word.
        if (phrase.getWord() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, phrase.getWord());
        }
        // toJson3 may return null for a map, and null binds NULL rather than an empty string. A
        // later read then sees a NULL column and hands null back to fromJson3.
        final String _tmp = __converters.toJson3(phrase.getMeaningMap());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.toJson3(phrase.getDescriptionMap());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        // Examples and pronunciation are map columns as well and go through the same converter.
        // Changing toJson3 changes the stored form of all four map columns at once.
        final String _tmp_2 = __converters.toJson3(phrase.getPhraseExamples());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __converters.toJson3(phrase.getPhrasePronunciation());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        // phraseLevel is stored as free text, not through the CefrLevel converter. Queries that
        // take a CefrLevel compare against the enum's name, so a stored level is found only if it
        // uses exactly the same spelling, for example "B1".
        if (phrase.getPhraseLevel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, phrase.getPhraseLevel());
        }
        // Category is stored as plain text. Every category filter in this class compares with `=`,
        // so a phrase written with a null category can never be returned by those filters.
        if (phrase.getPhraseCategory() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, phrase.getPhraseCategory());
        }
        // The enum converters switch on their argument, and a switch on a null enum throws
        // NullPointerException. Every Phrase written must therefore carry a non-null part of
        // speech, review box, known status and word type, or the whole insert fails.
        statement.bindString(8, __PartOfSpeech_partOfSpeechToString(phrase.getPhrasePartOfSpeech()));
        statement.bindString(9, __ReviewBox_boxTypeToString(phrase.getPhraseBoxType()));
        statement.bindString(10, __KnownStatus_knownStatusToString(phrase.getPhraseKnownStatus()));
        statement.bindString(11, __WordType_wordTypeToString(phrase.getWordType()));
        // The favourite flag is stored as integer 1 for true and 0 for false. Readers treat any
        // nonzero value as true, and getPhraseCategories matches exactly 1, which is the value
        // written here.
        final int _tmp_4 = phrase.getPhraseIsFav() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        // lastAsked is bound unchanged as a long, so any value round-trips exactly; this class
        // attaches no unit or meaning to it.
        statement.bindLong(13, phrase.getLastAsked());
      }
    };
    this.__deletionAdapterOfPhrase = new EntityDeletionOrUpdateAdapter<Phrase>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `phrases` WHERE `word` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Phrase entity) {
        bindPhrase(statement, entity);
      }

      protected void bindPhrase(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Phrase phrase) {
        if (phrase.getWord() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, phrase.getWord());
        }
      }
    };
    // The update adapter binds 14 values. The 13 SET columns come in insert order, then word again
    // for the WHERE clause, so the row is found by its word and word is rewritten to that same
    // value.
    this.__updateAdapterOfPhrase = new EntityDeletionOrUpdateAdapter<Phrase>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception instead of
        // skipping the row. In updatePhrases that exception ends the transaction without marking
        // it successful, so the whole batch is rolled back.
        return "UPDATE OR ABORT `phrases` SET `word` = ?,`meaningMap` = ?,`descriptionMap` = ?,`phraseExamples` = ?,`phrasePronunciation` = ?,`phraseLevel` = ?,`phraseCategory` = ?,`phrasePartOfSpeech` = ?,`phraseBoxType` = ?,`phraseKnownStatus` = ?,`wordType` = ?,`phraseIsFav` = ?,`lastAsked` = ? WHERE `word` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Phrase entity) {
        // Delegates like the insert adapter; handleMultiple calls this once for each phrase before
        // executing the update.
        bindPhrase(statement, entity);
      }

      // Positions 1 to 13 repeat the insert binder exactly. If a column is added or moved, both
      // binders, both SQL strings and every row reader below must change together, or values land
      // in the wrong columns.
      protected void bindPhrase(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Phrase phrase) {
        if (phrase.getWord() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, phrase.getWord());
        }
        // Each map is serialised again in full, so an update replaces the whole stored text of a
        // map column, not individual keys within it.
        final String _tmp = __converters.toJson3(phrase.getMeaningMap());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = __converters.toJson3(phrase.getDescriptionMap());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __converters.toJson3(phrase.getPhraseExamples());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final String _tmp_3 = __converters.toJson3(phrase.getPhrasePronunciation());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        // Level and category are written from the Phrase as given; an update that sets either one
        // to null stores NULL and takes the row out of every level or category filter.
        if (phrase.getPhraseLevel() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, phrase.getPhraseLevel());
        }
        if (phrase.getPhraseCategory() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, phrase.getPhraseCategory());
        }
        statement.bindString(8, __PartOfSpeech_partOfSpeechToString(phrase.getPhrasePartOfSpeech()));
        statement.bindString(9, __ReviewBox_boxTypeToString(phrase.getPhraseBoxType()));
        statement.bindString(10, __KnownStatus_knownStatusToString(phrase.getPhraseKnownStatus()));
        statement.bindString(11, __WordType_wordTypeToString(phrase.getWordType()));
        // Same 1 or 0 encoding as on insert, so toggling the favourite flag and updating moves a
        // phrase into or out of getPhraseCategories.
        final int _tmp_4 = phrase.getPhraseIsFav() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        statement.bindLong(13, phrase.getLastAsked());
        // Position 14 is the lookup key. A Phrase whose word matches no row, or is null, updates
        // nothing and raises no error.
        if (phrase.getWord() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, phrase.getWord());
        }
      }
    };
  }

  /**
   * Writes each PartOfSpeech constant as a string identical to its own name, which is the form
   * __PartOfSpeech_stringToPartOfSpeech accepts, so values round-trip. The default branch can only
   * be reached if the enum gains a constant that is not listed here.
   */
  @NonNull
  private String __PartOfSpeech_partOfSpeechToString(@NonNull final PartOfSpeech _value) {
    switch (_value) {
      case verb: return "verb";
      case phrase: return "phrase";
      case noun: return "noun";
      case adverb: return "adverb";
      case adjective: return "adjective";
      case determiner: return "determiner";
      case interjection: return "interjection";
      case pronoun: return "pronoun";
      case conjunction: return "conjunction";
      case idiom: return "idiom";
      case preposition: return "preposition";
      case conjuction: return "conjuction";
      case particle: return "particle";
      case sentence: return "sentence";
      case numeral: return "numeral";
      case unknown: return "unknown";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverse mapping used by every row-returning read. Java string switches use exact,
   * case-sensitive equality, so a stored "Verb" throws IllegalArgumentException and a NULL throws
   * NullPointerException. Either way the whole query fails rather than skipping the row.
   */
  @NonNull
  private PartOfSpeech __PartOfSpeech_stringToPartOfSpeech(@NonNull final String _value) {
    switch (_value) {
      case "verb": return PartOfSpeech.verb;
      case "phrase": return PartOfSpeech.phrase;
      case "noun": return PartOfSpeech.noun;
      case "adverb": return PartOfSpeech.adverb;
      case "adjective": return PartOfSpeech.adjective;
      case "determiner": return PartOfSpeech.determiner;
      case "interjection": return PartOfSpeech.interjection;
      case "pronoun": return PartOfSpeech.pronoun;
      case "conjunction": return PartOfSpeech.conjunction;
      case "idiom": return PartOfSpeech.idiom;
      case "preposition": return PartOfSpeech.preposition;
      case "conjuction": return PartOfSpeech.conjuction;
      case "particle": return PartOfSpeech.particle;
      case "sentence": return PartOfSpeech.sentence;
      case "numeral": return PartOfSpeech.numeral;
      case "unknown": return PartOfSpeech.unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Produces the text stored in phraseBoxType. It is used both when writing phrases and for the
   * box filters in filterPhrases, getPhrases, searchPhrases, getPhrasesPaged, getPhrasesByQuery,
   * getPhrasesByBoxTypes and getPhrasesByLevelAndBox.
   */
  @NonNull
  private String __ReviewBox_boxTypeToString(@NonNull final ReviewBox _value) {
    switch (_value) {
      case Every_Day: return "Every_Day";
      case Every_2Day: return "Every_2Day";
      case Every_7Day: return "Every_7Day";
      case Every_30Day: return "Every_30Day";
      case Learned_Words: return "Learned_Words";
      case UnBoxed_Words: return "UnBoxed_Words";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Only the six names listed here are accepted when reading phraseBoxType back; any other stored
   * text stops the read with IllegalArgumentException.
   */
  @NonNull
  private ReviewBox __ReviewBox_stringToBoxType(@NonNull final String _value) {
    switch (_value) {
      case "Every_Day": return ReviewBox.Every_Day;
      case "Every_2Day": return ReviewBox.Every_2Day;
      case "Every_7Day": return ReviewBox.Every_7Day;
      case "Every_30Day": return ReviewBox.Every_30Day;
      case "Learned_Words": return ReviewBox.Learned_Words;
      case "UnBoxed_Words": return ReviewBox.UnBoxed_Words;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Statuses are stored in upper case, as "UNKNOWN", "LEARNING", "LEARNED" or "KNOWN", and every
   * status filter binds these exact strings.
   */
  @NonNull
  private String __KnownStatus_knownStatusToString(@NonNull final KnownStatus _value) {
    switch (_value) {
      case UNKNOWN: return "UNKNOWN";
      case LEARNING: return "LEARNING";
      case LEARNED: return "LEARNED";
      case KNOWN: return "KNOWN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverse mapping for phraseKnownStatus, with the same exact, case-sensitive matching as the
   * other readers.
   */
  @NonNull
  private KnownStatus __KnownStatus_stringToKnownStatus(@NonNull final String _value) {
    switch (_value) {
      case "UNKNOWN": return KnownStatus.UNKNOWN;
      case "LEARNING": return KnownStatus.LEARNING;
      case "LEARNED": return KnownStatus.LEARNED;
      case "KNOWN": return KnownStatus.KNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * CefrLevel has only this one-way converter because phraseLevel is read back as a plain String.
   * It serves solely to turn a CefrLevel query argument into text, so CefrLevel.B2 binds "B2" and
   * matches rows whose phraseLevel is exactly "B2".
   */
  @NonNull
  private String __CefrLevel_levelToString(@NonNull final CefrLevel _value) {
    switch (_value) {
      case A1: return "A1";
      case A2: return "A2";
      case B1: return "B1";
      case B2: return "B2";
      case C1: return "C1";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * WordType is stored in its own column, wordType. Although "phrase" and "idiom" are also
   * PartOfSpeech names, the two enums never share a column, so equal text does not mix them up.
   */
  @NonNull
  private String __WordType_wordTypeToString(@NonNull final WordType _value) {
    switch (_value) {
      case word: return "word";
      case phrase: return "phrase";
      case idiom: return "idiom";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reads the wordType column back; the only accepted values are the three names the writer above
   * produces.
   */
  @NonNull
  private WordType __WordType_stringToWordType(@NonNull final String _value) {
    switch (_value) {
      case "word": return WordType.word;
      case "phrase": return WordType.phrase;
      case "idiom": return WordType.idiom;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Asks Room to run the work as a transaction on its coroutine path, and also opens an explicit
   * transaction so that either every phrase in the array is stored or none is. An empty array
   * commits an empty transaction and completes with Unit.
   */
  public Object insertPhrases(final Phrase[] phrases, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction must begin before the insert, and endTransaction must run in finally. If
        // any element fails, setTransactionSuccessful is skipped and endTransaction rolls back the
        // rows already inserted from this array.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPhrase.insert(phrases);
          // Marking success before returning is what makes endTransaction commit; without this
          // line every insert would be discarded on exit.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Uses the same transaction shape as insertPhrases, but only rewrites existing rows matched by
   * word. No row is created for a phrase whose word is not already stored.
   */
  public Object updatePhrases(final Phrase[] phrases, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple executes the update once per element and returns the total number of
          // affected rows. That total is dropped here, so callers cannot tell how many phrases
          // matched.
          __updateAdapterOfPhrase.handleMultiple(phrases);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Builds the SQL at call time because the IN list needs one placeholder per box type. For
   * boxTypes [Every_Day, Every_7Day] the SQL becomes "… phraseBoxType IN (?,?) AND
   * phraseKnownStatus = ? AND phraseLevel = ? LIMIT 20" and _argCount is 4. The box names bind at
   * 1 and 2, the status at 3 and the level at 4.
   */
  @Override
  public LiveData filterPhrases(final List<? extends ReviewBox> boxTypes,
      final KnownStatus knownStatus, final String level) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM phrases WHERE phraseBoxType IN (");
    // boxTypes must not be null, since size() is called on it. An empty list produces an IN list
    // with no placeholders, and only the status and level are bound.
    final int _inputSize = boxTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND phraseKnownStatus = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND phraseLevel = ");
    _stringBuilder.append("?");
    // The list is capped at 20 rows. With no ORDER BY, SQLite decides which 20 of the matching
    // rows are returned.
    _stringBuilder.append(" LIMIT 20");
    final String _sql = _stringBuilder.toString();
    // One slot per box type plus one for the status and one for the level. acquire sizes the
    // statement's binding array from this count, so it must equal the number of ? in _sql.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each box name in list order starting at 1. A duplicate in the list is bound twice and
    // only repeats a value in the IN set.
    for (ReviewBox _item : boxTypes) {
      final String _tmp = __ReviewBox_boxTypeToString(_item);
      _statement.bindString(_argIndex, _tmp);
      _argIndex++;
    }
    // The index is recomputed from the list size rather than taken from the loop counter, so the
    // status always lands directly after the last box placeholder.
    _argIndex = 1 + _inputSize;
    final String _tmp_1 = __KnownStatus_knownStatusToString(knownStatus);
    _statement.bindString(_argIndex, _tmp_1);
    _argIndex = 1 + _inputSize + 1;
    // A null level binds SQL NULL. Because `phraseLevel = NULL` is never true, the result is then
    // empty rather than left unfiltered by level.
    if (level == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, level);
    }
    // The LiveData observes the `phrases` table. While it is active, Room re-runs call() on a
    // background executor after each write to that table and posts the fresh list. The false
    // argument means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"phrases"}, false, new Callable<List<Phrase>>() {
      @Override
      @Nullable
      public List<Phrase> call() throws Exception {
        // Every re-run queries the same bound _statement. This is why the statement is not
        // released after each read but only in finalize below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run, so the reading code does not depend
          // on the column order of SELECT *. A missing column throws IllegalArgumentException
          // before any row is read.
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfPhraseExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseExamples");
          final int _cursorIndexOfPhrasePronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePronunciation");
          final int _cursorIndexOfPhraseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseLevel");
          final int _cursorIndexOfPhraseCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseCategory");
          final int _cursorIndexOfPhrasePartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePartOfSpeech");
          final int _cursorIndexOfPhraseBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseBoxType");
          final int _cursorIndexOfPhraseKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfPhraseIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // Sizing the list from getCount avoids regrowth while rows are copied. The result may be
          // empty but is never null.
          final List<Phrase> _result = new ArrayList<Phrase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Phrase _item_1;
            final String _tmpWord;
            // Nullable text columns are checked with isNull first, so SQL NULL becomes Java null
            // instead of relying on what getString returns for a NULL cell.
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            // fromJson3 receives null when the column is NULL; what a stored NULL turns into
            // inside the Phrase is therefore up to the converter.
            _tmpMeaningMap = __converters.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __converters.fromJson3(_tmp_3);
            final HashMap<String, String> _tmpPhraseExamples;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPhraseExamples)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPhraseExamples);
            }
            _tmpPhraseExamples = __converters.fromJson3(_tmp_4);
            final HashMap<String, String> _tmpPhrasePronunciation;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPhrasePronunciation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPhrasePronunciation);
            }
            _tmpPhrasePronunciation = __converters.fromJson3(_tmp_5);
            final String _tmpPhraseLevel;
            if (_cursor.isNull(_cursorIndexOfPhraseLevel)) {
              _tmpPhraseLevel = null;
            } else {
              _tmpPhraseLevel = _cursor.getString(_cursorIndexOfPhraseLevel);
            }
            final String _tmpPhraseCategory;
            if (_cursor.isNull(_cursorIndexOfPhraseCategory)) {
              _tmpPhraseCategory = null;
            } else {
              _tmpPhraseCategory = _cursor.getString(_cursorIndexOfPhraseCategory);
            }
            final PartOfSpeech _tmpPhrasePartOfSpeech;
            final String _tmp_6;
            // The four enum columns are read without an isNull check. A NULL reaches the string
            // switch and throws NullPointerException, ending this run without a list.
            _tmp_6 = _cursor.getString(_cursorIndexOfPhrasePartOfSpeech);
            _tmpPhrasePartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_tmp_6);
            final ReviewBox _tmpPhraseBoxType;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPhraseBoxType);
            _tmpPhraseBoxType = __ReviewBox_stringToBoxType(_tmp_7);
            final KnownStatus _tmpPhraseKnownStatus;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfPhraseKnownStatus);
            _tmpPhraseKnownStatus = __KnownStatus_stringToKnownStatus(_tmp_8);
            final WordType _tmpWordType;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfWordType);
            _tmpWordType = __WordType_stringToWordType(_tmp_9);
            final boolean _tmpPhraseIsFav;
            final int _tmp_10;
            // Any nonzero integer reads as true, so the 1 written by bindPhrase comes back as true
            // and 0 as false.
            _tmp_10 = _cursor.getInt(_cursorIndexOfPhraseIsFav);
            _tmpPhraseIsFav = _tmp_10 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            // Constructor arguments follow the table's column order. If Phrase's constructor
            // parameters are reordered, this line and its copy in every other read must change
            // with it.
            _item_1 = new Phrase(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpPhraseExamples,_tmpPhrasePronunciation,_tmpPhraseLevel,_tmpPhraseCategory,_tmpPhrasePartOfSpeech,_tmpPhraseBoxType,_tmpPhraseKnownStatus,_tmpWordType,_tmpPhraseIsFav,_tmpLastAsked);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, including when a converter throws partway through
          // the rows.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room's pool only when this callable is
      // garbage-collected, because the LiveData may re-run the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every phrase whose phraseLevel equals the given text, with no row limit. The argument
   * is compared exactly as stored, so "b1" does not find "B1", and a null level yields an empty
   * list.
   */
  @Override
  public LiveData getPhraseByText(final String level) {
    final String _sql = "SELECT * FROM phrases WHERE phraseLevel = ?";
    // One binding slot for the single level placeholder; this statement lives as long as the
    // returned LiveData's callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (level == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, level);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"phrases"}, false, new Callable<List<Phrase>>() {
      @Override
      @Nullable
      public List<Phrase> call() throws Exception {
        // Runs on each invalidation of `phrases`. An exception thrown here, for example from an
        // unknown enum name, stops that run rather than posting a partial list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfPhraseExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseExamples");
          final int _cursorIndexOfPhrasePronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePronunciation");
          final int _cursorIndexOfPhraseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseLevel");
          final int _cursorIndexOfPhraseCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseCategory");
          final int _cursorIndexOfPhrasePartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePartOfSpeech");
          final int _cursorIndexOfPhraseBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseBoxType");
          final int _cursorIndexOfPhraseKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfPhraseIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // The list is rebuilt from scratch on each run, so observers receive a new list object
          // every time the table changes.
          final List<Phrase> _result = new ArrayList<Phrase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Phrase _item;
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
            _tmpMeaningMap = __converters.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __converters.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpPhraseExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhraseExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhraseExamples);
            }
            _tmpPhraseExamples = __converters.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpPhrasePronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPhrasePronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPhrasePronunciation);
            }
            _tmpPhrasePronunciation = __converters.fromJson3(_tmp_3);
            final String _tmpPhraseLevel;
            if (_cursor.isNull(_cursorIndexOfPhraseLevel)) {
              _tmpPhraseLevel = null;
            } else {
              _tmpPhraseLevel = _cursor.getString(_cursorIndexOfPhraseLevel);
            }
            final String _tmpPhraseCategory;
            if (_cursor.isNull(_cursorIndexOfPhraseCategory)) {
              _tmpPhraseCategory = null;
            } else {
              _tmpPhraseCategory = _cursor.getString(_cursorIndexOfPhraseCategory);
            }
            final PartOfSpeech _tmpPhrasePartOfSpeech;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPhrasePartOfSpeech);
            _tmpPhrasePartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_tmp_4);
            final ReviewBox _tmpPhraseBoxType;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfPhraseBoxType);
            _tmpPhraseBoxType = __ReviewBox_stringToBoxType(_tmp_5);
            final KnownStatus _tmpPhraseKnownStatus;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfPhraseKnownStatus);
            _tmpPhraseKnownStatus = __KnownStatus_stringToKnownStatus(_tmp_6);
            final WordType _tmpWordType;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfWordType);
            _tmpWordType = __WordType_stringToWordType(_tmp_7);
            final boolean _tmpPhraseIsFav;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPhraseIsFav);
            _tmpPhraseIsFav = _tmp_8 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            // Each row produces a new Phrase; rows with a null word are still returned, with word
            // set to null.
            _item = new Phrase(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpPhraseExamples,_tmpPhrasePronunciation,_tmpPhraseLevel,_tmpPhraseCategory,_tmpPhrasePartOfSpeech,_tmpPhraseBoxType,_tmpPhraseKnownStatus,_tmpWordType,_tmpPhraseIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally keeps the cursor from staying open between re-runs.
          _cursor.close();
        }
      }

      // The same finalize-based release as the other LiveData reads.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same SQL as getPhraseByText but takes a CefrLevel and converts it to its name first.
   * A null level throws NullPointerException in the converter before any LiveData is created.
   */
  @Override
  public LiveData getPhrasesByWord(final CefrLevel level) {
    final String _sql = "SELECT * FROM phrases WHERE phraseLevel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Conversion happens at call time, not inside call(), so an invalid argument fails at once on
    // the caller's thread.
    final String _tmp = __CefrLevel_levelToString(level);
    _statement.bindString(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[] {"phrases"}, false, new Callable<List<Phrase>>() {
      @Override
      @Nullable
      public List<Phrase> call() throws Exception {
        // The statement already holds the level name, so each re-run only re-executes the query
        // and converts its rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfPhraseExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseExamples");
          final int _cursorIndexOfPhrasePronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePronunciation");
          final int _cursorIndexOfPhraseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseLevel");
          final int _cursorIndexOfPhraseCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseCategory");
          final int _cursorIndexOfPhrasePartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePartOfSpeech");
          final int _cursorIndexOfPhraseBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseBoxType");
          final int _cursorIndexOfPhraseKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfPhraseIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // No LIMIT applies, so the list holds every row at that level.
          final List<Phrase> _result = new ArrayList<Phrase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Phrase _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __converters.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __converters.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpPhraseExamples;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPhraseExamples)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPhraseExamples);
            }
            _tmpPhraseExamples = __converters.fromJson3(_tmp_3);
            final HashMap<String, String> _tmpPhrasePronunciation;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPhrasePronunciation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPhrasePronunciation);
            }
            _tmpPhrasePronunciation = __converters.fromJson3(_tmp_4);
            final String _tmpPhraseLevel;
            if (_cursor.isNull(_cursorIndexOfPhraseLevel)) {
              _tmpPhraseLevel = null;
            } else {
              _tmpPhraseLevel = _cursor.getString(_cursorIndexOfPhraseLevel);
            }
            final String _tmpPhraseCategory;
            if (_cursor.isNull(_cursorIndexOfPhraseCategory)) {
              _tmpPhraseCategory = null;
            } else {
              _tmpPhraseCategory = _cursor.getString(_cursorIndexOfPhraseCategory);
            }
            final PartOfSpeech _tmpPhrasePartOfSpeech;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfPhrasePartOfSpeech);
            _tmpPhrasePartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_tmp_5);
            final ReviewBox _tmpPhraseBoxType;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfPhraseBoxType);
            _tmpPhraseBoxType = __ReviewBox_stringToBoxType(_tmp_6);
            final KnownStatus _tmpPhraseKnownStatus;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPhraseKnownStatus);
            _tmpPhraseKnownStatus = __KnownStatus_stringToKnownStatus(_tmp_7);
            final WordType _tmpWordType;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfWordType);
            _tmpWordType = __WordType_stringToWordType(_tmp_8);
            final boolean _tmpPhraseIsFav;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfPhraseIsFav);
            _tmpPhraseIsFav = _tmp_9 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Phrase(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpPhraseExamples,_tmpPhrasePronunciation,_tmpPhraseLevel,_tmpPhraseCategory,_tmpPhrasePartOfSpeech,_tmpPhraseBoxType,_tmpPhraseKnownStatus,_tmpWordType,_tmpPhraseIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Combines four equality filters with AND and caps the result at 25 rows. For example, (A2,
   * Every_2Day, "travel", LEARNING) binds "A2", "Every_2Day", "travel" and "LEARNING" at positions
   * 1 to 4.
   */
  @Override
  public LiveData getPhrases(final CefrLevel level, final ReviewBox boxType, final String category,
      final KnownStatus knownStatus) {
    final String _sql = "SELECT * FROM phrases WHERE phraseLevel = ? AND phraseBoxType = ? AND phraseCategory = ? AND phraseKnownStatus = ? LIMIT 25";
    // Four binding slots, one for each filter, in the order the SQL names them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final String _tmp = __CefrLevel_levelToString(level);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __ReviewBox_boxTypeToString(boxType);
    _statement.bindString(_argIndex, _tmp_1);
    _argIndex = 3;
    // Only category may be null, and a null category binds NULL and yields no rows. The three enum
    // arguments must be non-null or their converters throw.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 4;
    final String _tmp_2 = __KnownStatus_knownStatusToString(knownStatus);
    _statement.bindString(_argIndex, _tmp_2);
    // Re-queried on every change to `phrases`, with the same four bound values each time.
    return __db.getInvalidationTracker().createLiveData(new String[] {"phrases"}, false, new Callable<List<Phrase>>() {
      @Override
      @Nullable
      public List<Phrase> call() throws Exception {
        // Results keep the 25-row cap on every re-run, so rows beyond it never reach observers,
        // whatever changed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfPhraseExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseExamples");
          final int _cursorIndexOfPhrasePronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePronunciation");
          final int _cursorIndexOfPhraseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseLevel");
          final int _cursorIndexOfPhraseCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseCategory");
          final int _cursorIndexOfPhrasePartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePartOfSpeech");
          final int _cursorIndexOfPhraseBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseBoxType");
          final int _cursorIndexOfPhraseKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfPhraseIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          final List<Phrase> _result = new ArrayList<Phrase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Phrase _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __converters.fromJson3(_tmp_3);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __converters.fromJson3(_tmp_4);
            final HashMap<String, String> _tmpPhraseExamples;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPhraseExamples)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPhraseExamples);
            }
            _tmpPhraseExamples = __converters.fromJson3(_tmp_5);
            final HashMap<String, String> _tmpPhrasePronunciation;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPhrasePronunciation)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhrasePronunciation);
            }
            _tmpPhrasePronunciation = __converters.fromJson3(_tmp_6);
            final String _tmpPhraseLevel;
            if (_cursor.isNull(_cursorIndexOfPhraseLevel)) {
              _tmpPhraseLevel = null;
            } else {
              _tmpPhraseLevel = _cursor.getString(_cursorIndexOfPhraseLevel);
            }
            final String _tmpPhraseCategory;
            if (_cursor.isNull(_cursorIndexOfPhraseCategory)) {
              _tmpPhraseCategory = null;
            } else {
              _tmpPhraseCategory = _cursor.getString(_cursorIndexOfPhraseCategory);
            }
            final PartOfSpeech _tmpPhrasePartOfSpeech;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPhrasePartOfSpeech);
            _tmpPhrasePartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_tmp_7);
            final ReviewBox _tmpPhraseBoxType;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfPhraseBoxType);
            _tmpPhraseBoxType = __ReviewBox_stringToBoxType(_tmp_8);
            final KnownStatus _tmpPhraseKnownStatus;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfPhraseKnownStatus);
            _tmpPhraseKnownStatus = __KnownStatus_stringToKnownStatus(_tmp_9);
            final WordType _tmpWordType;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfWordType);
            _tmpWordType = __WordType_stringToWordType(_tmp_10);
            final boolean _tmpPhraseIsFav;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfPhraseIsFav);
            _tmpPhraseIsFav = _tmp_11 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            // The row is rebuilt with the same per-column rules as in every other read; the
            // category returned is the stored text that matched the bound value.
            _item = new Phrase(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpPhraseExamples,_tmpPhrasePronunciation,_tmpPhraseLevel,_tmpPhraseCategory,_tmpPhrasePartOfSpeech,_tmpPhraseBoxType,_tmpPhraseKnownStatus,_tmpWordType,_tmpPhraseIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Applies the same filters as getPhrases plus a wordType filter bound at position 5, still
   * capped at 25 rows.
   */
  @Override
  public LiveData searchPhrases(final CefrLevel level, final ReviewBox boxType,
      final String category, final KnownStatus knownStatus, final WordType wordType) {
    final String _sql = "SELECT * FROM phrases WHERE phraseLevel = ? AND phraseBoxType = ? AND phraseCategory = ? AND phraseKnownStatus = ? AND wordType = ? LIMIT 25";
    // Five binding slots: level, box, category, status and word type, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    final String _tmp = __CefrLevel_levelToString(level);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __ReviewBox_boxTypeToString(boxType);
    _statement.bindString(_argIndex, _tmp_1);
    _argIndex = 3;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 4;
    final String _tmp_2 = __KnownStatus_knownStatusToString(knownStatus);
    _statement.bindString(_argIndex, _tmp_2);
    _argIndex = 5;
    // The word type goes through its own converter, so "phrase" here is compared against wordType
    // and never against phrasePartOfSpeech.
    final String _tmp_3 = __WordType_wordTypeToString(wordType);
    _statement.bindString(_argIndex, _tmp_3);
    return __db.getInvalidationTracker().createLiveData(new String[] {"phrases"}, false, new Callable<List<Phrase>>() {
      @Override
      @Nullable
      public List<Phrase> call() throws Exception {
        // The query runs with all five values bound once at call time; a re-run never re-reads the
        // method's arguments.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfPhraseExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseExamples");
          final int _cursorIndexOfPhrasePronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePronunciation");
          final int _cursorIndexOfPhraseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseLevel");
          final int _cursorIndexOfPhraseCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseCategory");
          final int _cursorIndexOfPhrasePartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePartOfSpeech");
          final int _cursorIndexOfPhraseBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseBoxType");
          final int _cursorIndexOfPhraseKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfPhraseIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // An empty list means no row matched all five filters at once.
          final List<Phrase> _result = new ArrayList<Phrase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Phrase _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __converters.fromJson3(_tmp_4);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __converters.fromJson3(_tmp_5);
            final HashMap<String, String> _tmpPhraseExamples;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPhraseExamples)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhraseExamples);
            }
            _tmpPhraseExamples = __converters.fromJson3(_tmp_6);
            final HashMap<String, String> _tmpPhrasePronunciation;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPhrasePronunciation)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPhrasePronunciation);
            }
            _tmpPhrasePronunciation = __converters.fromJson3(_tmp_7);
            final String _tmpPhraseLevel;
            if (_cursor.isNull(_cursorIndexOfPhraseLevel)) {
              _tmpPhraseLevel = null;
            } else {
              _tmpPhraseLevel = _cursor.getString(_cursorIndexOfPhraseLevel);
            }
            final String _tmpPhraseCategory;
            if (_cursor.isNull(_cursorIndexOfPhraseCategory)) {
              _tmpPhraseCategory = null;
            } else {
              _tmpPhraseCategory = _cursor.getString(_cursorIndexOfPhraseCategory);
            }
            final PartOfSpeech _tmpPhrasePartOfSpeech;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfPhrasePartOfSpeech);
            _tmpPhrasePartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_tmp_8);
            final ReviewBox _tmpPhraseBoxType;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfPhraseBoxType);
            _tmpPhraseBoxType = __ReviewBox_stringToBoxType(_tmp_9);
            final KnownStatus _tmpPhraseKnownStatus;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfPhraseKnownStatus);
            _tmpPhraseKnownStatus = __KnownStatus_stringToKnownStatus(_tmp_10);
            final WordType _tmpWordType;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfWordType);
            _tmpWordType = __WordType_stringToWordType(_tmp_11);
            final boolean _tmpPhraseIsFav;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfPhraseIsFav);
            _tmpPhraseIsFav = _tmp_12 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Phrase(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpPhraseExamples,_tmpPhrasePronunciation,_tmpPhraseLevel,_tmpPhraseCategory,_tmpPhrasePartOfSpeech,_tmpPhraseBoxType,_tmpPhraseKnownStatus,_tmpWordType,_tmpPhraseIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Applies the same filters as searchPhrases without category. There is no OFFSET argument, so
   * each call returns at most the first 25 matches that SQLite produces.
   */
  @Override
  public LiveData getPhrasesPaged(final CefrLevel level, final ReviewBox boxType,
      final KnownStatus knownStatus, final WordType wordType) {
    final String _sql = "SELECT * FROM phrases WHERE phraseLevel = ? AND phraseBoxType = ? AND phraseKnownStatus = ? AND wordType = ? LIMIT 25";
    // Four binding slots; unlike getPhrases, every one is filled from an enum, so no argument can
    // bind NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final String _tmp = __CefrLevel_levelToString(level);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __ReviewBox_boxTypeToString(boxType);
    _statement.bindString(_argIndex, _tmp_1);
    _argIndex = 3;
    final String _tmp_2 = __KnownStatus_knownStatusToString(knownStatus);
    _statement.bindString(_argIndex, _tmp_2);
    _argIndex = 4;
    final String _tmp_3 = __WordType_wordTypeToString(wordType);
    _statement.bindString(_argIndex, _tmp_3);
    return __db.getInvalidationTracker().createLiveData(new String[] {"phrases"}, false, new Callable<List<Phrase>>() {
      @Override
      @Nullable
      public List<Phrase> call() throws Exception {
        // Same row-to-Phrase conversion as the other list reads; changing it here alone would make
        // this query return differently shaped phrases.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfPhraseExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseExamples");
          final int _cursorIndexOfPhrasePronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePronunciation");
          final int _cursorIndexOfPhraseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseLevel");
          final int _cursorIndexOfPhraseCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseCategory");
          final int _cursorIndexOfPhrasePartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePartOfSpeech");
          final int _cursorIndexOfPhraseBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseBoxType");
          final int _cursorIndexOfPhraseKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfPhraseIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // The list holds between 0 and 25 phrases.
          final List<Phrase> _result = new ArrayList<Phrase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Phrase _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __converters.fromJson3(_tmp_4);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __converters.fromJson3(_tmp_5);
            final HashMap<String, String> _tmpPhraseExamples;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPhraseExamples)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhraseExamples);
            }
            _tmpPhraseExamples = __converters.fromJson3(_tmp_6);
            final HashMap<String, String> _tmpPhrasePronunciation;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPhrasePronunciation)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPhrasePronunciation);
            }
            _tmpPhrasePronunciation = __converters.fromJson3(_tmp_7);
            final String _tmpPhraseLevel;
            if (_cursor.isNull(_cursorIndexOfPhraseLevel)) {
              _tmpPhraseLevel = null;
            } else {
              _tmpPhraseLevel = _cursor.getString(_cursorIndexOfPhraseLevel);
            }
            final String _tmpPhraseCategory;
            if (_cursor.isNull(_cursorIndexOfPhraseCategory)) {
              _tmpPhraseCategory = null;
            } else {
              _tmpPhraseCategory = _cursor.getString(_cursorIndexOfPhraseCategory);
            }
            final PartOfSpeech _tmpPhrasePartOfSpeech;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfPhrasePartOfSpeech);
            _tmpPhrasePartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_tmp_8);
            final ReviewBox _tmpPhraseBoxType;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfPhraseBoxType);
            _tmpPhraseBoxType = __ReviewBox_stringToBoxType(_tmp_9);
            final KnownStatus _tmpPhraseKnownStatus;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfPhraseKnownStatus);
            _tmpPhraseKnownStatus = __KnownStatus_stringToKnownStatus(_tmp_10);
            final WordType _tmpWordType;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfWordType);
            _tmpWordType = __WordType_stringToWordType(_tmp_11);
            final boolean _tmpPhraseIsFav;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfPhraseIsFav);
            _tmpPhraseIsFav = _tmp_12 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Phrase(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpPhraseExamples,_tmpPhrasePronunciation,_tmpPhraseLevel,_tmpPhraseCategory,_tmpPhrasePartOfSpeech,_tmpPhraseBoxType,_tmpPhraseKnownStatus,_tmpWordType,_tmpPhraseIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Filters only on level, box and status, with three placeholders and the same 25-row cap.
   */
  @Override
  public LiveData getPhrasesByQuery(final CefrLevel level, final ReviewBox boxType,
      final KnownStatus knownStatus) {
    final String _sql = "SELECT * FROM phrases WHERE phraseLevel = ? AND phraseBoxType = ? AND phraseKnownStatus = ? LIMIT 25";
    // Three binding slots, filled at positions 1 to 3 in the order level, box, status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp = __CefrLevel_levelToString(level);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __ReviewBox_boxTypeToString(boxType);
    _statement.bindString(_argIndex, _tmp_1);
    _argIndex = 3;
    final String _tmp_2 = __KnownStatus_knownStatusToString(knownStatus);
    _statement.bindString(_argIndex, _tmp_2);
    return __db.getInvalidationTracker().createLiveData(new String[] {"phrases"}, false, new Callable<List<Phrase>>() {
      @Override
      @Nullable
      public List<Phrase> call() throws Exception {
        // Each re-run after a write to `phrases` executes this same three-value query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfPhraseExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseExamples");
          final int _cursorIndexOfPhrasePronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePronunciation");
          final int _cursorIndexOfPhraseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseLevel");
          final int _cursorIndexOfPhraseCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseCategory");
          final int _cursorIndexOfPhrasePartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePartOfSpeech");
          final int _cursorIndexOfPhraseBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseBoxType");
          final int _cursorIndexOfPhraseKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfPhraseIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // As in the other reads, the list is sized from the cursor's row count, which the LIMIT
          // keeps at 25 or fewer.
          final List<Phrase> _result = new ArrayList<Phrase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Phrase _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __converters.fromJson3(_tmp_3);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __converters.fromJson3(_tmp_4);
            final HashMap<String, String> _tmpPhraseExamples;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPhraseExamples)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPhraseExamples);
            }
            _tmpPhraseExamples = __converters.fromJson3(_tmp_5);
            final HashMap<String, String> _tmpPhrasePronunciation;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPhrasePronunciation)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPhrasePronunciation);
            }
            _tmpPhrasePronunciation = __converters.fromJson3(_tmp_6);
            final String _tmpPhraseLevel;
            if (_cursor.isNull(_cursorIndexOfPhraseLevel)) {
              _tmpPhraseLevel = null;
            } else {
              _tmpPhraseLevel = _cursor.getString(_cursorIndexOfPhraseLevel);
            }
            final String _tmpPhraseCategory;
            if (_cursor.isNull(_cursorIndexOfPhraseCategory)) {
              _tmpPhraseCategory = null;
            } else {
              _tmpPhraseCategory = _cursor.getString(_cursorIndexOfPhraseCategory);
            }
            final PartOfSpeech _tmpPhrasePartOfSpeech;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPhrasePartOfSpeech);
            _tmpPhrasePartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_tmp_7);
            final ReviewBox _tmpPhraseBoxType;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfPhraseBoxType);
            _tmpPhraseBoxType = __ReviewBox_stringToBoxType(_tmp_8);
            final KnownStatus _tmpPhraseKnownStatus;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfPhraseKnownStatus);
            _tmpPhraseKnownStatus = __KnownStatus_stringToKnownStatus(_tmp_9);
            final WordType _tmpWordType;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfWordType);
            _tmpWordType = __WordType_stringToWordType(_tmp_10);
            final boolean _tmpPhraseIsFav;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfPhraseIsFav);
            _tmpPhraseIsFav = _tmp_11 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Phrase(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpPhraseExamples,_tmpPhrasePronunciation,_tmpPhraseLevel,_tmpPhraseCategory,_tmpPhrasePartOfSpeech,_tmpPhraseBoxType,_tmpPhraseKnownStatus,_tmpWordType,_tmpPhraseIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Provides a LiveData of the number of rows with the given status, counted again whenever
   * `phrases` changes.
   */
  @Override
  public LiveData countPhrases(final KnownStatus knownStatus) {
    final String _sql = "SELECT COUNT(*) FROM phrases WHERE phraseKnownStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is converted at call time; a null status throws here instead of producing a
    // LiveData.
    final String _tmp = __KnownStatus_knownStatusToString(knownStatus);
    _statement.bindString(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[] {"phrases"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY returns exactly one row, so moveToFirst succeeds and the
          // value is 0 when nothing matches.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The count is read as an int, which holds any count up to Integer.MAX_VALUE rows.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This statement is also kept until the callable is collected, because the count is
      // recomputed on each invalidation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads up to `limit` rows in random order from the whole table, once. A limit of 0 returns an
   * empty list, and SQLite treats a negative LIMIT as no limit, so every row comes back shuffled.
   */
  @Override
  public Object getRandomPhrase(final int limit, final Continuation<? super List<Phrase>> $completion) {
    final String _sql = "SELECT * FROM phrases ORDER BY RANDOM() LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound as a long parameter rather than written into the SQL text, so one SQL
    // string serves every limit.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction; the callable runs once and its return value becomes
    // the suspend result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Phrase>>() {
      @Override
      @Nullable
      public List<Phrase> call() throws Exception {
        // ORDER BY RANDOM() makes each call return a fresh random selection; repeated calls may
        // return the same phrase.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfPhraseExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseExamples");
          final int _cursorIndexOfPhrasePronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePronunciation");
          final int _cursorIndexOfPhraseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseLevel");
          final int _cursorIndexOfPhraseCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseCategory");
          final int _cursorIndexOfPhrasePartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePartOfSpeech");
          final int _cursorIndexOfPhraseBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseBoxType");
          final int _cursorIndexOfPhraseKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfPhraseIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // The list length is the smaller of `limit` and the table's row count when `limit` is
          // positive.
          final List<Phrase> _result = new ArrayList<Phrase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Phrase _item;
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
            _tmpMeaningMap = __converters.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __converters.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpPhraseExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhraseExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhraseExamples);
            }
            _tmpPhraseExamples = __converters.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpPhrasePronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPhrasePronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPhrasePronunciation);
            }
            _tmpPhrasePronunciation = __converters.fromJson3(_tmp_3);
            final String _tmpPhraseLevel;
            if (_cursor.isNull(_cursorIndexOfPhraseLevel)) {
              _tmpPhraseLevel = null;
            } else {
              _tmpPhraseLevel = _cursor.getString(_cursorIndexOfPhraseLevel);
            }
            final String _tmpPhraseCategory;
            if (_cursor.isNull(_cursorIndexOfPhraseCategory)) {
              _tmpPhraseCategory = null;
            } else {
              _tmpPhraseCategory = _cursor.getString(_cursorIndexOfPhraseCategory);
            }
            final PartOfSpeech _tmpPhrasePartOfSpeech;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPhrasePartOfSpeech);
            _tmpPhrasePartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_tmp_4);
            final ReviewBox _tmpPhraseBoxType;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfPhraseBoxType);
            _tmpPhraseBoxType = __ReviewBox_stringToBoxType(_tmp_5);
            final KnownStatus _tmpPhraseKnownStatus;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfPhraseKnownStatus);
            _tmpPhraseKnownStatus = __KnownStatus_stringToKnownStatus(_tmp_6);
            final WordType _tmpWordType;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfWordType);
            _tmpWordType = __WordType_stringToWordType(_tmp_7);
            final boolean _tmpPhraseIsFav;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPhraseIsFav);
            _tmpPhraseIsFav = _tmp_8 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Phrase(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpPhraseExamples,_tmpPhrasePronunciation,_tmpPhraseLevel,_tmpPhraseCategory,_tmpPhrasePartOfSpeech,_tmpPhraseBoxType,_tmpPhraseKnownStatus,_tmpWordType,_tmpPhraseIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // A one-shot read releases the pooled statement right after use, in finally, because
          // call() never runs again. The LiveData reads instead release in finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every phrase with the given status and level, once, with no limit. The bind order
   * follows the SQL, not the parameters: knownStatus binds at 1 and level at 2, even though level
   * is the first argument.
   */
  @Override
  public Object getUnknownPhrasesByLevel(final CefrLevel level, final KnownStatus knownStatus,
      final Continuation<? super List<Phrase>> $completion) {
    final String _sql = "SELECT * FROM phrases WHERE phraseKnownStatus = ? AND phraseLevel = ?";
    // Two binding slots, status first and level second, as the SQL names them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __KnownStatus_knownStatusToString(knownStatus);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __CefrLevel_levelToString(level);
    _statement.bindString(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs once on Room's query executor; a cancelled coroutine does not receive this result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Phrase>>() {
      @Override
      @Nullable
      public List<Phrase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfPhraseExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseExamples");
          final int _cursorIndexOfPhrasePronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePronunciation");
          final int _cursorIndexOfPhraseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseLevel");
          final int _cursorIndexOfPhraseCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseCategory");
          final int _cursorIndexOfPhrasePartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePartOfSpeech");
          final int _cursorIndexOfPhraseBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseBoxType");
          final int _cursorIndexOfPhraseKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfPhraseIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // Every matching row is returned, so the list can be as long as the number of phrases at
          // that level.
          final List<Phrase> _result = new ArrayList<Phrase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Phrase _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __converters.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __converters.fromJson3(_tmp_3);
            final HashMap<String, String> _tmpPhraseExamples;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPhraseExamples)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPhraseExamples);
            }
            _tmpPhraseExamples = __converters.fromJson3(_tmp_4);
            final HashMap<String, String> _tmpPhrasePronunciation;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPhrasePronunciation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPhrasePronunciation);
            }
            _tmpPhrasePronunciation = __converters.fromJson3(_tmp_5);
            final String _tmpPhraseLevel;
            if (_cursor.isNull(_cursorIndexOfPhraseLevel)) {
              _tmpPhraseLevel = null;
            } else {
              _tmpPhraseLevel = _cursor.getString(_cursorIndexOfPhraseLevel);
            }
            final String _tmpPhraseCategory;
            if (_cursor.isNull(_cursorIndexOfPhraseCategory)) {
              _tmpPhraseCategory = null;
            } else {
              _tmpPhraseCategory = _cursor.getString(_cursorIndexOfPhraseCategory);
            }
            final PartOfSpeech _tmpPhrasePartOfSpeech;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfPhrasePartOfSpeech);
            _tmpPhrasePartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_tmp_6);
            final ReviewBox _tmpPhraseBoxType;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPhraseBoxType);
            _tmpPhraseBoxType = __ReviewBox_stringToBoxType(_tmp_7);
            final KnownStatus _tmpPhraseKnownStatus;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfPhraseKnownStatus);
            _tmpPhraseKnownStatus = __KnownStatus_stringToKnownStatus(_tmp_8);
            final WordType _tmpWordType;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfWordType);
            _tmpWordType = __WordType_stringToWordType(_tmp_9);
            final boolean _tmpPhraseIsFav;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfPhraseIsFav);
            _tmpPhraseIsFav = _tmp_10 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Phrase(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpPhraseExamples,_tmpPhrasePronunciation,_tmpPhraseLevel,_tmpPhraseCategory,_tmpPhrasePartOfSpeech,_tmpPhraseBoxType,_tmpPhraseKnownStatus,_tmpWordType,_tmpPhraseIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this statement is not reused after the single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * A LiveData version of getUnknownPhrasesByLevel, with the same SQL, the same bind order (status
   * at 1, level at 2) and no limit.
   */
  @Override
  public LiveData getPhrasesByLevelAndWord(final KnownStatus knownStatus, final CefrLevel level) {
    final String _sql = "SELECT * FROM phrases WHERE phraseKnownStatus = ? AND phraseLevel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __KnownStatus_knownStatusToString(knownStatus);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __CefrLevel_levelToString(level);
    _statement.bindString(_argIndex, _tmp_1);
    // Observers receive a new full list after each write to `phrases`, including writes to rows
    // that do not match.
    return __db.getInvalidationTracker().createLiveData(new String[] {"phrases"}, false, new Callable<List<Phrase>>() {
      @Override
      @Nullable
      public List<Phrase> call() throws Exception {
        // The two bound values stay fixed for the life of the LiveData; a different status or
        // level needs a new call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfPhraseExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseExamples");
          final int _cursorIndexOfPhrasePronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePronunciation");
          final int _cursorIndexOfPhraseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseLevel");
          final int _cursorIndexOfPhraseCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseCategory");
          final int _cursorIndexOfPhrasePartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePartOfSpeech");
          final int _cursorIndexOfPhraseBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseBoxType");
          final int _cursorIndexOfPhraseKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfPhraseIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // The list is unbounded, so its size follows the number of matching rows.
          final List<Phrase> _result = new ArrayList<Phrase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Phrase _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __converters.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __converters.fromJson3(_tmp_3);
            final HashMap<String, String> _tmpPhraseExamples;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPhraseExamples)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPhraseExamples);
            }
            _tmpPhraseExamples = __converters.fromJson3(_tmp_4);
            final HashMap<String, String> _tmpPhrasePronunciation;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPhrasePronunciation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPhrasePronunciation);
            }
            _tmpPhrasePronunciation = __converters.fromJson3(_tmp_5);
            final String _tmpPhraseLevel;
            if (_cursor.isNull(_cursorIndexOfPhraseLevel)) {
              _tmpPhraseLevel = null;
            } else {
              _tmpPhraseLevel = _cursor.getString(_cursorIndexOfPhraseLevel);
            }
            final String _tmpPhraseCategory;
            if (_cursor.isNull(_cursorIndexOfPhraseCategory)) {
              _tmpPhraseCategory = null;
            } else {
              _tmpPhraseCategory = _cursor.getString(_cursorIndexOfPhraseCategory);
            }
            final PartOfSpeech _tmpPhrasePartOfSpeech;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfPhrasePartOfSpeech);
            _tmpPhrasePartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_tmp_6);
            final ReviewBox _tmpPhraseBoxType;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPhraseBoxType);
            _tmpPhraseBoxType = __ReviewBox_stringToBoxType(_tmp_7);
            final KnownStatus _tmpPhraseKnownStatus;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfPhraseKnownStatus);
            _tmpPhraseKnownStatus = __KnownStatus_stringToKnownStatus(_tmp_8);
            final WordType _tmpWordType;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfWordType);
            _tmpWordType = __WordType_stringToWordType(_tmp_9);
            final boolean _tmpPhraseIsFav;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfPhraseIsFav);
            _tmpPhraseIsFav = _tmp_10 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Phrase(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpPhraseExamples,_tmpPhrasePronunciation,_tmpPhraseLevel,_tmpPhraseCategory,_tmpPhrasePartOfSpeech,_tmpPhraseBoxType,_tmpPhraseKnownStatus,_tmpWordType,_tmpPhraseIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Builds its IN list at call time, like filterPhrases, but has no status filter and no limit.
   * For boxTypes [Learned_Words] and level "C1" the SQL becomes "… IN (?) AND phraseLevel = ?",
   * _argCount is 2, "Learned_Words" binds at 1 and "C1" at 2.
   */
  @Override
  public LiveData getPhrasesByBoxTypes(final List<? extends ReviewBox> boxTypes, final String level) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM phrases WHERE phraseBoxType IN (");
    final int _inputSize = boxTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND phraseLevel = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One slot per box type plus one for the level; this must equal the number of placeholders
    // built above.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Box names bind from position 1 in list order; the list itself must not be null.
    for (ReviewBox _item : boxTypes) {
      final String _tmp = __ReviewBox_boxTypeToString(_item);
      _statement.bindString(_argIndex, _tmp);
      _argIndex++;
    }
    // The level goes one position past the last box placeholder, whatever the loop left in
    // _argIndex.
    _argIndex = 1 + _inputSize;
    // A null level binds NULL and yields an empty list, as in filterPhrases.
    if (level == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, level);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"phrases"}, false, new Callable<List<Phrase>>() {
      @Override
      @Nullable
      public List<Phrase> call() throws Exception {
        // Each re-run reuses the statement bound once at call time, so the box set cannot change
        // for this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfPhraseExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseExamples");
          final int _cursorIndexOfPhrasePronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePronunciation");
          final int _cursorIndexOfPhraseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseLevel");
          final int _cursorIndexOfPhraseCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseCategory");
          final int _cursorIndexOfPhrasePartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePartOfSpeech");
          final int _cursorIndexOfPhraseBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseBoxType");
          final int _cursorIndexOfPhraseKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfPhraseIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          final List<Phrase> _result = new ArrayList<Phrase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The row variable is named _item_1 because _item is already the loop variable of the
            // binding loop above; both are in scope here.
            final Phrase _item_1;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __converters.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __converters.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpPhraseExamples;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPhraseExamples)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPhraseExamples);
            }
            _tmpPhraseExamples = __converters.fromJson3(_tmp_3);
            final HashMap<String, String> _tmpPhrasePronunciation;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPhrasePronunciation)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPhrasePronunciation);
            }
            _tmpPhrasePronunciation = __converters.fromJson3(_tmp_4);
            final String _tmpPhraseLevel;
            if (_cursor.isNull(_cursorIndexOfPhraseLevel)) {
              _tmpPhraseLevel = null;
            } else {
              _tmpPhraseLevel = _cursor.getString(_cursorIndexOfPhraseLevel);
            }
            final String _tmpPhraseCategory;
            if (_cursor.isNull(_cursorIndexOfPhraseCategory)) {
              _tmpPhraseCategory = null;
            } else {
              _tmpPhraseCategory = _cursor.getString(_cursorIndexOfPhraseCategory);
            }
            final PartOfSpeech _tmpPhrasePartOfSpeech;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfPhrasePartOfSpeech);
            _tmpPhrasePartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_tmp_5);
            final ReviewBox _tmpPhraseBoxType;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfPhraseBoxType);
            _tmpPhraseBoxType = __ReviewBox_stringToBoxType(_tmp_6);
            final KnownStatus _tmpPhraseKnownStatus;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPhraseKnownStatus);
            _tmpPhraseKnownStatus = __KnownStatus_stringToKnownStatus(_tmp_7);
            final WordType _tmpWordType;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfWordType);
            _tmpWordType = __WordType_stringToWordType(_tmp_8);
            final boolean _tmpPhraseIsFav;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfPhraseIsFav);
            _tmpPhraseIsFav = _tmp_9 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item_1 = new Phrase(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpPhraseExamples,_tmpPhrasePronunciation,_tmpPhraseLevel,_tmpPhraseCategory,_tmpPhrasePartOfSpeech,_tmpPhraseBoxType,_tmpPhraseKnownStatus,_tmpWordType,_tmpPhraseIsFav,_tmpLastAsked);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every row flagged as favourite. The query takes no arguments, so the statement is
   * acquired with zero binding slots.
   */
  @Override
  public LiveData getPhraseCategories() {
    // Matches only the stored value 1. bindPhrase writes 1 for true, so every favourite written
    // through this class is found.
    final String _sql = "SELECT * FROM phrases WHERE phraseIsFav = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"phrases"}, false, new Callable<List<Phrase>>() {
      @Override
      @Nullable
      public List<Phrase> call() throws Exception {
        // Re-runs after every write to `phrases`, including updates that only toggle the favourite
        // flag.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfPhraseExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseExamples");
          final int _cursorIndexOfPhrasePronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePronunciation");
          final int _cursorIndexOfPhraseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseLevel");
          final int _cursorIndexOfPhraseCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseCategory");
          final int _cursorIndexOfPhrasePartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePartOfSpeech");
          final int _cursorIndexOfPhraseBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseBoxType");
          final int _cursorIndexOfPhraseKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfPhraseIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // An empty list means no row currently holds phraseIsFav = 1.
          final List<Phrase> _result = new ArrayList<Phrase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Phrase _item;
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
            _tmpMeaningMap = __converters.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __converters.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpPhraseExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhraseExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhraseExamples);
            }
            _tmpPhraseExamples = __converters.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpPhrasePronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPhrasePronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPhrasePronunciation);
            }
            _tmpPhrasePronunciation = __converters.fromJson3(_tmp_3);
            final String _tmpPhraseLevel;
            if (_cursor.isNull(_cursorIndexOfPhraseLevel)) {
              _tmpPhraseLevel = null;
            } else {
              _tmpPhraseLevel = _cursor.getString(_cursorIndexOfPhraseLevel);
            }
            final String _tmpPhraseCategory;
            if (_cursor.isNull(_cursorIndexOfPhraseCategory)) {
              _tmpPhraseCategory = null;
            } else {
              _tmpPhraseCategory = _cursor.getString(_cursorIndexOfPhraseCategory);
            }
            final PartOfSpeech _tmpPhrasePartOfSpeech;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPhrasePartOfSpeech);
            _tmpPhrasePartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_tmp_4);
            final ReviewBox _tmpPhraseBoxType;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfPhraseBoxType);
            _tmpPhraseBoxType = __ReviewBox_stringToBoxType(_tmp_5);
            final KnownStatus _tmpPhraseKnownStatus;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfPhraseKnownStatus);
            _tmpPhraseKnownStatus = __KnownStatus_stringToKnownStatus(_tmp_6);
            final WordType _tmpWordType;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfWordType);
            _tmpWordType = __WordType_stringToWordType(_tmp_7);
            final boolean _tmpPhraseIsFav;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPhraseIsFav);
            _tmpPhraseIsFav = _tmp_8 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Phrase(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpPhraseExamples,_tmpPhrasePronunciation,_tmpPhraseLevel,_tmpPhraseCategory,_tmpPhrasePartOfSpeech,_tmpPhraseBoxType,_tmpPhraseKnownStatus,_tmpWordType,_tmpPhraseIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Checks locally whether any phrase exists for the given category and level.
  @Override
  public Object fetchRemoteDetail(final String category, final String level,
      final Continuation<? super Boolean> $completion) {
    // EXISTS yields 1 as soon as one matching row is found and 0 otherwise, so the result is true
    // or false. A null category or level binds NULL and always gives false.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM phrases WHERE phraseCategory = ? AND phraseLevel = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 2;
    if (level == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, level);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs once; the Boolean is delivered as the suspend result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // EXISTS returns exactly one row, so this branch is always taken in practice.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // Turns the single integer into a Boolean; null would only appear for a NULL cell,
            // which EXISTS does not return.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally, as in the other one-shot reads.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Level and box both arrive as enums and are converted before binding. There is no limit, so the
   * list holds every matching row and is refreshed after each write to `phrases`.
   */
  @Override
  public LiveData getPhrasesByLevelAndBox(final CefrLevel level, final ReviewBox boxType) {
    final String _sql = "SELECT * FROM phrases WHERE phraseLevel = ? AND phraseBoxType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __CefrLevel_levelToString(level);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __ReviewBox_boxTypeToString(boxType);
    _statement.bindString(_argIndex, _tmp_1);
    // Both values are bound before the LiveData is created, so a null argument fails at call time
    // instead of in a background run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"phrases"}, false, new Callable<List<Phrase>>() {
      @Override
      @Nullable
      public List<Phrase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfPhraseExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseExamples");
          final int _cursorIndexOfPhrasePronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePronunciation");
          final int _cursorIndexOfPhraseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseLevel");
          final int _cursorIndexOfPhraseCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseCategory");
          final int _cursorIndexOfPhrasePartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePartOfSpeech");
          final int _cursorIndexOfPhraseBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseBoxType");
          final int _cursorIndexOfPhraseKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfPhraseIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // The list is sized from the full match count, since this query has no LIMIT.
          final List<Phrase> _result = new ArrayList<Phrase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Phrase _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final HashMap<String, String> _tmpMeaningMap;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMeaningMap);
            }
            _tmpMeaningMap = __converters.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __converters.fromJson3(_tmp_3);
            final HashMap<String, String> _tmpPhraseExamples;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPhraseExamples)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPhraseExamples);
            }
            _tmpPhraseExamples = __converters.fromJson3(_tmp_4);
            final HashMap<String, String> _tmpPhrasePronunciation;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPhrasePronunciation)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPhrasePronunciation);
            }
            _tmpPhrasePronunciation = __converters.fromJson3(_tmp_5);
            final String _tmpPhraseLevel;
            if (_cursor.isNull(_cursorIndexOfPhraseLevel)) {
              _tmpPhraseLevel = null;
            } else {
              _tmpPhraseLevel = _cursor.getString(_cursorIndexOfPhraseLevel);
            }
            final String _tmpPhraseCategory;
            if (_cursor.isNull(_cursorIndexOfPhraseCategory)) {
              _tmpPhraseCategory = null;
            } else {
              _tmpPhraseCategory = _cursor.getString(_cursorIndexOfPhraseCategory);
            }
            final PartOfSpeech _tmpPhrasePartOfSpeech;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfPhrasePartOfSpeech);
            _tmpPhrasePartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_tmp_6);
            final ReviewBox _tmpPhraseBoxType;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfPhraseBoxType);
            _tmpPhraseBoxType = __ReviewBox_stringToBoxType(_tmp_7);
            final KnownStatus _tmpPhraseKnownStatus;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfPhraseKnownStatus);
            _tmpPhraseKnownStatus = __KnownStatus_stringToKnownStatus(_tmp_8);
            final WordType _tmpWordType;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfWordType);
            _tmpWordType = __WordType_stringToWordType(_tmp_9);
            final boolean _tmpPhraseIsFav;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfPhraseIsFav);
            _tmpPhraseIsFav = _tmp_10 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Phrase(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpPhraseExamples,_tmpPhrasePronunciation,_tmpPhraseLevel,_tmpPhraseCategory,_tmpPhrasePartOfSpeech,_tmpPhraseBoxType,_tmpPhraseKnownStatus,_tmpWordType,_tmpPhraseIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the entire table once, with no filter or limit, so the returned list has one Phrase per
   * stored row and the whole table is held in memory.
   */
  @Override
  public Object loadLevels(final Continuation<? super List<Phrase>> $completion) {
    final String _sql = "SELECT * FROM phrases";
    // No placeholders, so the statement is acquired with zero binding slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Phrase>>() {
      @Override
      @Nullable
      public List<Phrase> call() throws Exception {
        // An unknown enum name in any single row makes this whole load throw, not just that row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfPhraseExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseExamples");
          final int _cursorIndexOfPhrasePronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePronunciation");
          final int _cursorIndexOfPhraseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseLevel");
          final int _cursorIndexOfPhraseCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseCategory");
          final int _cursorIndexOfPhrasePartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePartOfSpeech");
          final int _cursorIndexOfPhraseBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseBoxType");
          final int _cursorIndexOfPhraseKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfPhraseIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // For an empty table the result is an empty list, not null.
          final List<Phrase> _result = new ArrayList<Phrase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Phrase _item;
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
            _tmpMeaningMap = __converters.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __converters.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpPhraseExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhraseExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhraseExamples);
            }
            _tmpPhraseExamples = __converters.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpPhrasePronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPhrasePronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPhrasePronunciation);
            }
            _tmpPhrasePronunciation = __converters.fromJson3(_tmp_3);
            final String _tmpPhraseLevel;
            if (_cursor.isNull(_cursorIndexOfPhraseLevel)) {
              _tmpPhraseLevel = null;
            } else {
              _tmpPhraseLevel = _cursor.getString(_cursorIndexOfPhraseLevel);
            }
            final String _tmpPhraseCategory;
            if (_cursor.isNull(_cursorIndexOfPhraseCategory)) {
              _tmpPhraseCategory = null;
            } else {
              _tmpPhraseCategory = _cursor.getString(_cursorIndexOfPhraseCategory);
            }
            final PartOfSpeech _tmpPhrasePartOfSpeech;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPhrasePartOfSpeech);
            _tmpPhrasePartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_tmp_4);
            final ReviewBox _tmpPhraseBoxType;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfPhraseBoxType);
            _tmpPhraseBoxType = __ReviewBox_stringToBoxType(_tmp_5);
            final KnownStatus _tmpPhraseKnownStatus;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfPhraseKnownStatus);
            _tmpPhraseKnownStatus = __KnownStatus_stringToKnownStatus(_tmp_6);
            final WordType _tmpWordType;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfWordType);
            _tmpWordType = __WordType_stringToWordType(_tmp_7);
            final boolean _tmpPhraseIsFav;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPhraseIsFav);
            _tmpPhraseIsFav = _tmp_8 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Phrase(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpPhraseExamples,_tmpPhrasePronunciation,_tmpPhraseLevel,_tmpPhraseCategory,_tmpPhrasePartOfSpeech,_tmpPhraseBoxType,_tmpPhraseKnownStatus,_tmpWordType,_tmpPhraseIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released once the single run has finished.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Bridges the untyped interface method to insertPhrases. The cast requires the array's runtime
   * type to be Phrase[] or a subtype array; an Object[] that holds only Phrase elements still
   * fails with ClassCastException.
   */
  @Override
  public Object insert(final Object[] models, final Continuation<? super Unit> continuation) {
    return insertPhrases((Phrase[]) models, continuation);
  }

  /**
   * Bridges to updatePhrases with the same cast rule: the array must have been created as a Phrase
   * array.
   */
  @Override
  public Object update(final Object[] models, final Continuation<? super Unit> continuation) {
    return updatePhrases((Phrase[]) models, continuation);
  }

  /**
   * Returns a LiveData of rows whose category and level match the given text exactly, with no
   * limit. It uses the same two bindings as fetchRemoteDetail but returns the rows instead of a
   * yes-or-no answer.
   */
  @Override
  public LiveData getTranslation(final String category, final String level) {
    final String _sql = "SELECT * FROM phrases WHERE phraseCategory = ? AND phraseLevel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Either argument may be null; a null binds NULL and the list stays empty.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 2;
    if (level == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, level);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"phrases"}, false, new Callable<List<Phrase>>() {
      @Override
      @Nullable
      public List<Phrase> call() throws Exception {
        // Re-runs on every write to `phrases` with the category and level bound at call time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
          final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
          final int _cursorIndexOfPhraseExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseExamples");
          final int _cursorIndexOfPhrasePronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePronunciation");
          final int _cursorIndexOfPhraseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseLevel");
          final int _cursorIndexOfPhraseCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseCategory");
          final int _cursorIndexOfPhrasePartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "phrasePartOfSpeech");
          final int _cursorIndexOfPhraseBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseBoxType");
          final int _cursorIndexOfPhraseKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseKnownStatus");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
          final int _cursorIndexOfPhraseIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "phraseIsFav");
          final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
          // The list can be empty when no row has both values.
          final List<Phrase> _result = new ArrayList<Phrase>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Phrase _item;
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
            _tmpMeaningMap = __converters.fromJson3(_tmp);
            final HashMap<String, String> _tmpDescriptionMap;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
            }
            _tmpDescriptionMap = __converters.fromJson3(_tmp_1);
            final HashMap<String, String> _tmpPhraseExamples;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPhraseExamples)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPhraseExamples);
            }
            _tmpPhraseExamples = __converters.fromJson3(_tmp_2);
            final HashMap<String, String> _tmpPhrasePronunciation;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPhrasePronunciation)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPhrasePronunciation);
            }
            _tmpPhrasePronunciation = __converters.fromJson3(_tmp_3);
            final String _tmpPhraseLevel;
            if (_cursor.isNull(_cursorIndexOfPhraseLevel)) {
              _tmpPhraseLevel = null;
            } else {
              _tmpPhraseLevel = _cursor.getString(_cursorIndexOfPhraseLevel);
            }
            final String _tmpPhraseCategory;
            if (_cursor.isNull(_cursorIndexOfPhraseCategory)) {
              _tmpPhraseCategory = null;
            } else {
              _tmpPhraseCategory = _cursor.getString(_cursorIndexOfPhraseCategory);
            }
            final PartOfSpeech _tmpPhrasePartOfSpeech;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPhrasePartOfSpeech);
            _tmpPhrasePartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_tmp_4);
            final ReviewBox _tmpPhraseBoxType;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfPhraseBoxType);
            _tmpPhraseBoxType = __ReviewBox_stringToBoxType(_tmp_5);
            final KnownStatus _tmpPhraseKnownStatus;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfPhraseKnownStatus);
            _tmpPhraseKnownStatus = __KnownStatus_stringToKnownStatus(_tmp_6);
            final WordType _tmpWordType;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfWordType);
            _tmpWordType = __WordType_stringToWordType(_tmp_7);
            final boolean _tmpPhraseIsFav;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPhraseIsFav);
            _tmpPhraseIsFav = _tmp_8 != 0;
            final long _tmpLastAsked;
            _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
            _item = new Phrase(_tmpWord,_tmpMeaningMap,_tmpDescriptionMap,_tmpPhraseExamples,_tmpPhrasePronunciation,_tmpPhraseLevel,_tmpPhraseCategory,_tmpPhrasePartOfSpeech,_tmpPhraseBoxType,_tmpPhraseKnownStatus,_tmpWordType,_tmpPhraseIsFav,_tmpLastAsked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after each run, so no cursor stays open while the LiveData waits for the next
          // change.
          _cursor.close();
        }
      }

      // Released when the callable is collected, after the LiveData can no longer re-run the
      // query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the shared immutable empty list from java.util.Collections; adding to it throws
   * UnsupportedOperationException.
   */
  public static List<Object> emptyList() {
    return Collections.<Object>emptyList();
  }
}
