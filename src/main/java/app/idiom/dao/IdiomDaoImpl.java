/*
 * Stores idiom entries in the SQLite table ei_idioms through Room and reads them back, turning
 * each Idioms object into one row of thirteen columns and rebuilding it from a cursor. Entity
 * writes go through the insertion and update adapters built in the constructor, and each runs
 * inside a transaction on Room's coroutine dispatcher. Reads either suspend once and return a
 * list, or return LiveData that re-runs its query whenever ei_idioms changes. Enum fields are
 * stored as their constant names by the private switch converter pairs, and map fields pass
 * through the shared StringMapConverter on the way in and out. Every read builds its Idioms in the
 * same column order, so a new column must be added to both bind methods and to every row-mapping
 * loop.
 */
package app.idiom.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.lifecycle.LiveData;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.galnedex.db.converters.StringMapConverter;
import com.galnedex.db.idioms.Idioms;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import app.learning.model.CefrLevel;
import app.learning.model.KnownStatus;
import app.learning.model.PartOfSpeech;
import app.learning.model.ReviewBox;
import app.learning.model.WordType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements IdiomDao against one RoomDatabase. Every statement it prepares names ei_idioms, and
 * each LiveData query registers that table with the invalidation tracker. Writes made by
 * insertIdioms, updateIdioms and clearFavourites therefore refresh any observed query in this
 * class.
 */
public final class IdiomDaoImpl implements IdiomDao {
    /**
     * Shared by the adapters, the favourites statement and every query. All work is scheduled on
     * this database's executors or run by its invalidation tracker, never on the thread that
     * called the DAO method.
     */
    private final RoomDatabase database;

    /**
     * Writes whole rows with INSERT OR REPLACE. It is used only by insertIdioms, which wraps the
     * call in an explicit transaction.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * One converter instance serves both directions: toJson3 in the two bind methods and fromJson3
     * in every row-mapping loop. Because of this, writes and reads share the same conversion code
     * for the four map columns.
     */
    private final StringMapConverter converter = new StringMapConverter();

    private final EntityDeletionOrUpdateAdapter deletionAdapter;

    /**
     * Rewrites all thirteen columns of the row whose idiom matches the entity being updated. It is
     * used by updateIdioms through handleMultiple.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Holds one reusable UPDATE that sets idiomIsFav to 0 on every row. clearFavourites acquires
     * it and releases it around each use, so the compiled statement is shared rather than rebuilt
     * each time.
     */
    private final SharedSQLiteStatement clearFavStatement;

    /**
     * Creates the adapters and the shared statement once per DAO instance. They keep a reference
     * to the database but compile their SQL only when first acquired, so construction itself does
     * no database work.
     */
    public IdiomDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        // The anonymous subclass supplies the SQL text and the per-entity binding.
        // EntityInsertionAdapter calls bind once for each entity in the array it is given and
        // executes the compiled insert after each bind.
        this.insertionAdapter = new EntityInsertionAdapter<Idioms>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // The thirteen placeholders follow the order of the column list, and bind fills
                // them by position, so the list and the bind calls must change together. OR
                // REPLACE means a row that collides with an existing one on a unique key replaces
                // that row instead of making the insert fail.
                return "INSERT OR REPLACE INTO `ei_idioms` (`idiom`,`meaningMap`,`descriptionMap`,`idiomExamples`,`idiomPronunciation`,`idiomLevel`,`idiomCategory`,`idiomPartOfSpeech`,`idiomIsFav`,`idiomBoxType`,`wordType`,`idiomKnownStatus`,`lastAsked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills positions 1 to 13 from one entity. Nullable strings and converted maps get
            // bindNull when they are null. The four enum columns and lastAsked are bound without a
            // null check, so those getters must return a value; a null enum reaches a switch and
            // throws NullPointerException.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt, final Idioms value) {
                // The idiom text goes to column 1. It is also the value matched by the WHERE
                // clause of the update statement, so it acts as the row's identity.
                if (value.getIdiom() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getIdiom());
                }
                // The map is first converted to a string. If the converter returns null, the
                // column is stored as SQL NULL, and every read loop passes that NULL back to
                // fromJson3 when rebuilding the entity.
                final String _tmp = converter.toJson3(value.getMeaningMap());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1 = converter.toJson3(value.getDescriptionMap());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                final String _tmp_2 = converter.toJson3(value.getIdiomExamples());
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_2);
                }
                final String _tmp_3 = converter.toJson3(value.getIdiomPronunciation());
                if (_tmp_3 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_3);
                }
                // The level is written exactly as the entity's String holds it. Several queries
                // compare idiomLevel with a CefrLevel converted to its name, such as "B1", so a
                // stored level must use that same spelling to be found by them.
                if (value.getIdiomLevel() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIdiomLevel());
                }
                // Category is free text, stored as given or NULL. The category queries compare it
                // for exact, case-sensitive equality.
                if (value.getIdiomCategory() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getIdiomCategory());
                }
                // Part of speech, review box, word type and known status are stored as the exact
                // constant names returned by the switch converters. For example,
                // ReviewBox.Every_7Day is written as "Every_7Day", and the reverse converter reads
                // that same text back.
                stmt.bindString(8, __PartOfSpeech_stringToString(value.getIdiomPartOfSpeech()));
                // The boolean is stored as 1 or 0. The favourites query tests idiomIsFav == 1,
                // while the read loops treat any nonzero value as true.
                final int _tmp_4 = value.getIdiomIsFav() ? 1 : 0;
                stmt.bindLong(9, _tmp_4);
                stmt.bindString(10, __ReviewBox_intervalToString(value.getIdiomBoxType()));
                stmt.bindString(11, __WordType_entryTypeToString(value.getWordType()));
                stmt.bindString(12, __KnownStatus_knownStatusToString(value.getIdiomKnownStatus()));
                // lastAsked is stored as a 64-bit integer and read back with getLong, so the whole
                // long range survives the round trip without truncation.
                stmt.bindLong(13, value.getLastAsked());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Idioms>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `ei_idioms` WHERE `idiom` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt, final Idioms value) {
                if (value.getIdiom() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getIdiom());
                }
            }
        };
        // The update adapter binds fourteen values: the thirteen column values in table order,
        // then the key for the WHERE clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Idioms>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // The statement sets every column, including idiom itself, and matches on idiom,
                // with position 14 as the WHERE value. OR ABORT makes a constraint violation fail
                // the statement with an exception, and updateIdioms then ends its transaction
                // without marking it successful, undoing earlier updates in the same call.
                return "UPDATE OR ABORT `ei_idioms` SET `idiom` = ?,`meaningMap` = ?,`descriptionMap` = ?,`idiomExamples` = ?,`idiomPronunciation` = ?,`idiomLevel` = ?,`idiomCategory` = ?,`idiomPartOfSpeech` = ?,`idiomIsFav` = ?,`idiomBoxType` = ?,`wordType` = ?,`idiomKnownStatus` = ?,`lastAsked` = ? WHERE `idiom` = ?";
            }

            // Binds positions 1 to 13 in exactly the same way as the insert bind, with the same
            // null handling and enum conversion. It then binds the idiom a second time at position
            // 14.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt, final Idioms value) {
                if (value.getIdiom() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getIdiom());
                }
                final String _tmp = converter.toJson3(value.getMeaningMap());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1 = converter.toJson3(value.getDescriptionMap());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                final String _tmp_2 = converter.toJson3(value.getIdiomExamples());
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_2);
                }
                final String _tmp_3 = converter.toJson3(value.getIdiomPronunciation());
                if (_tmp_3 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_3);
                }
                if (value.getIdiomLevel() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIdiomLevel());
                }
                if (value.getIdiomCategory() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getIdiomCategory());
                }
                stmt.bindString(8, __PartOfSpeech_stringToString(value.getIdiomPartOfSpeech()));
                final int _tmp_4 = value.getIdiomIsFav() ? 1 : 0;
                stmt.bindLong(9, _tmp_4);
                stmt.bindString(10, __ReviewBox_intervalToString(value.getIdiomBoxType()));
                stmt.bindString(11, __WordType_entryTypeToString(value.getWordType()));
                stmt.bindString(12, __KnownStatus_knownStatusToString(value.getIdiomKnownStatus()));
                stmt.bindLong(13, value.getLastAsked());
                // The same idiom text is used for SET and for WHERE, so the key cannot be renamed
                // through update. An entity whose idiom is "break a leg" rewrites only the row
                // already holding "break a leg". If no such row exists, nothing changes and no
                // error is raised, and a null idiom matches nothing because NULL = NULL is not
                // true in SQL.
                if (value.getIdiom() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getIdiom());
                }
            }
        };
        // Created once and reused. SharedSQLiteStatement hands out its compiled statement on
        // acquire and takes it back on release, so callers must pair the two calls.
        this.clearFavStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // There is no WHERE clause, so every row loses its favourite flag, whatever its
                // level, box or status.
                final String _query = "UPDATE ei_idioms SET idiomIsFav = 0";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because StringMapConverter, the only converter used, is created
     * directly in this class. Room therefore needs no converter instances supplied from outside.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Bridges the generic insert to insertIdioms by casting the array. The caller must pass an
     * actual Idioms[] array: an Object[] that merely holds Idioms fails the cast with
     * ClassCastException before anything is written.
     */
    @Override
    public Object insert(final Object[] p0, final Continuation<? super Unit> p1) {
        return this.insertIdioms((Idioms[])p0, p1);
    }

    /**
     * Bridges the generic update to updateIdioms with the same cast. The array's runtime type must
     * therefore be Idioms[], not Object[].
     */
    @Override
    public Object update(final Object[] p0, final Continuation<? super Unit> p1) {
        return this.updateIdioms((Idioms[])p0, p1);
    }

    /**
     * Maps each of the six boxes to its constant name for binding. The default branch throws
     * IllegalArgumentException, so a ReviewBox constant without a case here makes any write or
     * query that uses it fail. A null box throws NullPointerException at the switch.
     */
    private String __ReviewBox_intervalToString(@NonNull final ReviewBox _value) {
        switch (_value) {
            case Every_Day:
                return "Every_Day";
            case Every_2Day:
                return "Every_2Day";
            case Every_7Day:
                return "Every_7Day";
            case Every_30Day:
                return "Every_30Day";
            case Learned_Words:
                return "Learned_Words";
            case UnBoxed_Words:
                return "UnBoxed_Words";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * The inverse of the method above. The match is exact and case-sensitive, so a stored
     * "every_day", or any text not listed, throws IllegalArgumentException and aborts the whole
     * read that met that row, not just the one entity.
     */
    private ReviewBox __ReviewBox_stringToInterval(@NonNull final String _value) {
        switch (_value) {
            case "Every_Day":
                return ReviewBox.Every_Day;
            case "Every_2Day":
                return ReviewBox.Every_2Day;
            case "Every_7Day":
                return ReviewBox.Every_7Day;
            case "Every_30Day":
                return ReviewBox.Every_30Day;
            case "Learned_Words":
                return ReviewBox.Learned_Words;
            case "UnBoxed_Words":
                return ReviewBox.UnBoxed_Words;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Writes the four known-status constants as their names. Every status query binds its argument
     * through this method, so an unlisted constant fails before the SQL runs.
     */
    private String __KnownStatus_knownStatusToString(@NonNull final KnownStatus _value) {
        switch (_value) {
            case UNKNOWN:
                return "UNKNOWN";
            case LEARNING:
                return "LEARNING";
            case LEARNED:
                return "LEARNED";
            case KNOWN:
                return "KNOWN";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Decodes the idiomKnownStatus column. Only the four exact upper-case names are accepted; any
     * other stored text throws and ends the read.
     */
    private KnownStatus __KnownStatus_stringToKnownStatus(@NonNull final String _value) {
        switch (_value) {
            case "UNKNOWN":
                return KnownStatus.UNKNOWN;
            case "LEARNING":
                return KnownStatus.LEARNING;
            case "LEARNED":
                return KnownStatus.LEARNED;
            case "KNOWN":
                return KnownStatus.KNOWN;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Turns a level into the string compared with idiomLevel. It lists A1, A2, B1, B2 and C1, and
     * any other CefrLevel value reaches the default branch and throws before the query is built.
     * No reverse converter exists, because the read loops keep idiomLevel as a raw String.
     */
    private String __PhraseLevel_levelToString(@NonNull final CefrLevel _value) {
        switch (_value) {
            case A1:
                return "A1";
            case A2:
                return "A2";
            case B1:
                return "B1";
            case B2:
                return "B2";
            case C1:
                return "C1";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Writes the part of speech as its constant name, covering sixteen listed constants.
     * conjuction and conjunction are separate constants with separate stored strings, so rows
     * using one are never read back as the other.
     */
    private String __PartOfSpeech_stringToString(@NonNull final PartOfSpeech _value) {
        switch (_value) {
            case particle:
                return "particle";
            case phrase:
                return "phrase";
            case idiom:
                return "idiom";
            case noun:
                return "noun";
            case verb:
                return "verb";
            case adjective:
                return "adjective";
            case adverb:
                return "adverb";
            case pronoun:
                return "pronoun";
            case determiner:
                return "determiner";
            case preposition:
                return "preposition";
            case numeral:
                return "numeral";
            case conjuction:
                return "conjuction";
            case interjection:
                return "interjection";
            case conjunction:
                return "conjunction";
            case sentence:
                return "sentence";
            case unknown:
                return "unknown";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Decodes idiomPartOfSpeech with an exact, case-sensitive match on the same sixteen strings
     * the writer produces. Any other value throws IllegalArgumentException.
     */
    private PartOfSpeech __PartOfSpeech_stringToPartOfSpeech(@NonNull final String _value) {
        switch (_value) {
            case "particle":
                return PartOfSpeech.particle;
            case "phrase":
                return PartOfSpeech.phrase;
            case "idiom":
                return PartOfSpeech.idiom;
            case "noun":
                return PartOfSpeech.noun;
            case "verb":
                return PartOfSpeech.verb;
            case "adjective":
                return PartOfSpeech.adjective;
            case "adverb":
                return PartOfSpeech.adverb;
            case "pronoun":
                return PartOfSpeech.pronoun;
            case "determiner":
                return PartOfSpeech.determiner;
            case "preposition":
                return PartOfSpeech.preposition;
            case "numeral":
                return PartOfSpeech.numeral;
            case "conjuction":
                return PartOfSpeech.conjuction;
            case "interjection":
                return PartOfSpeech.interjection;
            case "conjunction":
                return PartOfSpeech.conjunction;
            case "sentence":
                return PartOfSpeech.sentence;
            case "unknown":
                return PartOfSpeech.unknown;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Writes word, phrase or idiom as the stored wordType. The same text is used when the type
     * queries bind their argument.
     */
    private String __WordType_entryTypeToString(@NonNull final WordType _value) {
        switch (_value) {
            case word:
                return "word";
            case phrase:
                return "phrase";
            case idiom:
                return "idiom";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Decodes wordType. The three accepted strings mirror the writer exactly, and anything else
     * throws.
     */
    private WordType __WordType_stringToEntryType(@NonNull final String _value) {
        switch (_value) {
            case "word":
                return WordType.word;
            case "phrase":
                return WordType.phrase;
            case "idiom":
                return WordType.idiom;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Runs on Room's transaction dispatcher (the true flag) and suspends the caller until the work
     * is done, then returns Unit. The explicit transaction makes the batch all-or-nothing: if the
     * third of three entities fails to insert, the first two are rolled back too. An empty array
     * begins and commits a transaction that writes nothing.
     */
    public Object insertIdioms(final Idioms[] item, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(item);
                    // Must come after the insert and before endTransaction. Only when the success
                    // flag is set does endTransaction commit; otherwise it rolls back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Placed in finally so the transaction is closed on both success and
                    // exception. An exception thrown by the insert still reaches the suspended
                    // caller after the rollback.
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * handleMultiple runs the UPDATE once per entity and returns the total number of rows changed,
     * which is ignored here. Entities with no matching row are therefore skipped without notice.
     * As in insertIdioms, a failure on any entity rolls back the updates already made in this
     * call.
     */
    public Object updateIdioms(final Idioms[] item, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Binds and executes the update for the entities in array order, all within
                    // the transaction opened just above.
                    updateAdapter.handleMultiple(item);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * A one-shot read of the whole table, sorted by idiom under NOCASE. "Apple" and "apple"
     * therefore sort together, both ahead of "banana". It runs outside a transaction (false) and
     * suspends until the list is built; an empty table yields an empty list.
     */
    @Override
    public Object getAll(final Continuation<? super List<Idioms>> $completion) {
        // The query takes no arguments, so the pooled query is acquired with zero bind slots. It
        // is returned to the pool in the finally block below, because this callable runs only
        // once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ei_idioms ORDER BY idiom COLLATE NOCASE", 0);
        // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling
        // coroutine is cancelled while the query is pending.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Idioms>>() {
            @Override
            public List<Idioms> call() throws Exception {
                // Runs the SELECT and walks the rows in one pass. The cursor is closed in finally
                // whether mapping succeeds or throws part-way through.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, rather than
                    // per row. getColumnIndexOrThrow throws IllegalArgumentException if any of the
                    // thirteen columns is missing, so a schema mismatch fails before any row is
                    // read.
                    final int _cursorIndexOfIdiom = CursorUtil.getColumnIndexOrThrow(_cursor, "idiom");
                    final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
                    final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
                    final int _cursorIndexOfIdiomExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomExamples");
                    final int _cursorIndexOfIdiomPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPronunciation");
                    final int _cursorIndexOfIdiomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomLevel");
                    final int _cursorIndexOfIdiomCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomCategory");
                    final int _cursorIndexOfIdiomPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPartOfSpeech");
                    final int _cursorIndexOfIdiomIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomIsFav");
                    final int _cursorIndexOfIdiomBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomBoxType");
                    final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
                    final int _cursorIndexOfIdiomKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomKnownStatus");
                    final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
                    // Presized to the cursor's row count, so adding the rows does not need to grow
                    // the list.
                    final List<Idioms> _result = new ArrayList<Idioms>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Idioms _item;
                        final String _tmpIdiom;
                        // Nullable text columns are checked with isNull first, so SQL NULL becomes
                        // a Java null instead of depending on how the cursor reports a missing
                        // value.
                        if (_cursor.isNull(_cursorIndexOfIdiom)) {
                            _tmpIdiom = null;
                        } else {
                            _tmpIdiom = _cursor.getString(_cursorIndexOfIdiom);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
                        }
                        // Each stored map string, or null, goes through fromJson3 to rebuild the
                        // HashMap passed to the Idioms constructor. The same steps repeat for
                        // descriptions, examples and pronunciation.
                        final HashMap _tmpMeaningMap = converter.fromJson3(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
                        }
                        final HashMap _tmpDescriptionMap = converter.fromJson3(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIdiomExamples)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfIdiomExamples);
                        }
                        final HashMap _tmpIdiomExamples = converter.fromJson3(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIdiomPronunciation)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfIdiomPronunciation);
                        }
                        final HashMap _tmpIdiomPronunciation = converter.fromJson3(_tmp_3);
                        final String _tmpIdiomLevel;
                        if (_cursor.isNull(_cursorIndexOfIdiomLevel)) {
                            _tmpIdiomLevel = null;
                        } else {
                            _tmpIdiomLevel = _cursor.getString(_cursorIndexOfIdiomLevel);
                        }
                        final String _tmpIdiomCategory;
                        if (_cursor.isNull(_cursorIndexOfIdiomCategory)) {
                            _tmpIdiomCategory = null;
                        } else {
                            _tmpIdiomCategory = _cursor.getString(_cursorIndexOfIdiomCategory);
                        }
                        final PartOfSpeech _tmpIdiomPartOfSpeech;
                        // The enum columns are read without an isNull check and handed to the
                        // strict string converters. A NULL or unrecognised value in any of them
                        // throws and discards the whole list.
                        _tmpIdiomPartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_cursor.getString(_cursorIndexOfIdiomPartOfSpeech));
                        final boolean _tmpIdiomIsFav;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIdiomIsFav);
                        // Any nonzero integer counts as a favourite, and only 0 means not a
                        // favourite.
                        _tmpIdiomIsFav = _tmp_4 != 0;
                        final ReviewBox _tmpIdiomBoxType;
                        _tmpIdiomBoxType = __ReviewBox_stringToInterval(_cursor.getString(_cursorIndexOfIdiomBoxType));
                        final WordType _tmpWordType;
                        _tmpWordType = __WordType_stringToEntryType(_cursor.getString(_cursorIndexOfWordType));
                        final KnownStatus _tmpIdiomKnownStatus;
                        _tmpIdiomKnownStatus = __KnownStatus_stringToKnownStatus(_cursor.getString(_cursorIndexOfIdiomKnownStatus));
                        final long _tmpLastAsked;
                        _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
                        // The constructor arguments follow the table's column order, which is also
                        // the order the insert binds use. The level stays the raw stored string
                        // rather than a CefrLevel.
                        _item = new Idioms(_tmpIdiom,_tmpMeaningMap,_tmpDescriptionMap,_tmpIdiomExamples,_tmpIdiomPronunciation,_tmpIdiomLevel,_tmpIdiomCategory,_tmpIdiomPartOfSpeech,_tmpIdiomIsFav,_tmpIdiomBoxType,_tmpWordType,_tmpIdiomKnownStatus,_tmpLastAsked);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released on every exit. Releasing
                    // here is correct only because this callable is not run again.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns LiveData of all idioms at one level, with no ORDER BY, so row order is whatever
     * SQLite yields. The level is converted to its name before the LiveData exists, so an
     * unsupported level throws at call time rather than on observation. The invalidation tracker
     * re-runs the callable whenever ei_idioms changes while the LiveData is active.
     */
    @Override
    public LiveData<List<Idioms>> getByLevel(final CefrLevel level) {
        // Acquires the pooled query with one slot. Unlike getAll, it is not released after a run,
        // because the LiveData may execute the same bound statement many times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ei_idioms WHERE idiomLevel = ?", 1);
        int _argIndex = 1;
        final String _tmp = __PhraseLevel_levelToString(level);
        _statement.bindString(_argIndex, _tmp);
        // Registers interest in ei_idioms only and runs outside a transaction (false). Each result
        // list is posted to the LiveData's observers once the query finishes.
        return database.getInvalidationTracker().createLiveData(new String[]{"ei_idioms"}, false, new Callable<List<Idioms>>() {
            @Override
            public List<Idioms> call() throws Exception {
                // Every refresh reuses the same bound statement, so each run repeats the query
                // with the level captured when getByLevel was called.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfIdiom = CursorUtil.getColumnIndexOrThrow(_cursor, "idiom");
                    final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
                    final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
                    final int _cursorIndexOfIdiomExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomExamples");
                    final int _cursorIndexOfIdiomPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPronunciation");
                    final int _cursorIndexOfIdiomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomLevel");
                    final int _cursorIndexOfIdiomCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomCategory");
                    final int _cursorIndexOfIdiomPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPartOfSpeech");
                    final int _cursorIndexOfIdiomIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomIsFav");
                    final int _cursorIndexOfIdiomBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomBoxType");
                    final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
                    final int _cursorIndexOfIdiomKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomKnownStatus");
                    final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
                    final List<Idioms> _result = new ArrayList<Idioms>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Idioms _item;
                        final String _tmpIdiom;
                        if (_cursor.isNull(_cursorIndexOfIdiom)) {
                            _tmpIdiom = null;
                        } else {
                            _tmpIdiom = _cursor.getString(_cursorIndexOfIdiom);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMeaningMap);
                        }
                        final HashMap _tmpMeaningMap = converter.fromJson3(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfDescriptionMap);
                        }
                        final HashMap _tmpDescriptionMap = converter.fromJson3(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIdiomExamples)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfIdiomExamples);
                        }
                        final HashMap _tmpIdiomExamples = converter.fromJson3(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIdiomPronunciation)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfIdiomPronunciation);
                        }
                        final HashMap _tmpIdiomPronunciation = converter.fromJson3(_tmp_4);
                        final String _tmpIdiomLevel;
                        if (_cursor.isNull(_cursorIndexOfIdiomLevel)) {
                            _tmpIdiomLevel = null;
                        } else {
                            // Because the WHERE clause requires it, the level read here equals the
                            // level name bound above for every returned row.
                            _tmpIdiomLevel = _cursor.getString(_cursorIndexOfIdiomLevel);
                        }
                        final String _tmpIdiomCategory;
                        if (_cursor.isNull(_cursorIndexOfIdiomCategory)) {
                            _tmpIdiomCategory = null;
                        } else {
                            _tmpIdiomCategory = _cursor.getString(_cursorIndexOfIdiomCategory);
                        }
                        final PartOfSpeech _tmpIdiomPartOfSpeech;
                        _tmpIdiomPartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_cursor.getString(_cursorIndexOfIdiomPartOfSpeech));
                        final boolean _tmpIdiomIsFav;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIdiomIsFav);
                        _tmpIdiomIsFav = _tmp_5 != 0;
                        final ReviewBox _tmpIdiomBoxType;
                        _tmpIdiomBoxType = __ReviewBox_stringToInterval(_cursor.getString(_cursorIndexOfIdiomBoxType));
                        final WordType _tmpWordType;
                        _tmpWordType = __WordType_stringToEntryType(_cursor.getString(_cursorIndexOfWordType));
                        final KnownStatus _tmpIdiomKnownStatus;
                        _tmpIdiomKnownStatus = __KnownStatus_stringToKnownStatus(_cursor.getString(_cursorIndexOfIdiomKnownStatus));
                        final long _tmpLastAsked;
                        _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
                        _item = new Idioms(_tmpIdiom,_tmpMeaningMap,_tmpDescriptionMap,_tmpIdiomExamples,_tmpIdiomPronunciation,_tmpIdiomLevel,_tmpIdiomCategory,_tmpIdiomPartOfSpeech,_tmpIdiomIsFav,_tmpIdiomBoxType,_tmpWordType,_tmpIdiomKnownStatus,_tmpLastAsked);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement must outlive this run so that
                    // later refreshes can use it.
                    _cursor.close();
                }
            }

            // The pooled query is released when the callable is garbage-collected, after which the
            // LiveData can no longer re-run it. Releasing it sooner would let the pool rebind the
            // same object for another query while this LiveData still depends on it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Like getByLevel, but it also requires the review box. Slot 1 takes the level name and slot 2
     * the box name, matching the order of the placeholders. For example, (B1, Every_2Day) binds
     * "B1" and "Every_2Day" and returns only rows holding both.
     */
    @Override
    public LiveData<List<Idioms>> getByLevelAndBox(final CefrLevel level, final ReviewBox box) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ei_idioms WHERE idiomLevel = ? AND idiomBoxType = ?", 2);
        int _argIndex = 1;
        final String _tmp = __PhraseLevel_levelToString(level);
        _statement.bindString(_argIndex, _tmp);
        // The index is set explicitly for each argument, so the bind order matches the placeholder
        // order in the SQL rather than the order of the parameters.
        _argIndex = 2;
        final String _tmp_1 = __ReviewBox_intervalToString(box);
        _statement.bindString(_argIndex, _tmp_1);
        return database.getInvalidationTracker().createLiveData(new String[]{"ei_idioms"}, false, new Callable<List<Idioms>>() {
            @Override
            public List<Idioms> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfIdiom = CursorUtil.getColumnIndexOrThrow(_cursor, "idiom");
                    final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
                    final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
                    final int _cursorIndexOfIdiomExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomExamples");
                    final int _cursorIndexOfIdiomPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPronunciation");
                    final int _cursorIndexOfIdiomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomLevel");
                    final int _cursorIndexOfIdiomCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomCategory");
                    final int _cursorIndexOfIdiomPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPartOfSpeech");
                    final int _cursorIndexOfIdiomIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomIsFav");
                    final int _cursorIndexOfIdiomBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomBoxType");
                    final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
                    final int _cursorIndexOfIdiomKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomKnownStatus");
                    final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
                    final List<Idioms> _result = new ArrayList<Idioms>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Idioms _item;
                        final String _tmpIdiom;
                        if (_cursor.isNull(_cursorIndexOfIdiom)) {
                            _tmpIdiom = null;
                        } else {
                            _tmpIdiom = _cursor.getString(_cursorIndexOfIdiom);
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfMeaningMap);
                        }
                        final HashMap _tmpMeaningMap = converter.fromJson3(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfDescriptionMap);
                        }
                        final HashMap _tmpDescriptionMap = converter.fromJson3(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIdiomExamples)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfIdiomExamples);
                        }
                        final HashMap _tmpIdiomExamples = converter.fromJson3(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIdiomPronunciation)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfIdiomPronunciation);
                        }
                        final HashMap _tmpIdiomPronunciation = converter.fromJson3(_tmp_5);
                        final String _tmpIdiomLevel;
                        if (_cursor.isNull(_cursorIndexOfIdiomLevel)) {
                            _tmpIdiomLevel = null;
                        } else {
                            _tmpIdiomLevel = _cursor.getString(_cursorIndexOfIdiomLevel);
                        }
                        final String _tmpIdiomCategory;
                        if (_cursor.isNull(_cursorIndexOfIdiomCategory)) {
                            _tmpIdiomCategory = null;
                        } else {
                            _tmpIdiomCategory = _cursor.getString(_cursorIndexOfIdiomCategory);
                        }
                        final PartOfSpeech _tmpIdiomPartOfSpeech;
                        _tmpIdiomPartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_cursor.getString(_cursorIndexOfIdiomPartOfSpeech));
                        final boolean _tmpIdiomIsFav;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIdiomIsFav);
                        _tmpIdiomIsFav = _tmp_6 != 0;
                        final ReviewBox _tmpIdiomBoxType;
                        // For every row returned, this decoded box equals the box argument, since
                        // the query filters on it. It is still decoded from the stored text for
                        // each row.
                        _tmpIdiomBoxType = __ReviewBox_stringToInterval(_cursor.getString(_cursorIndexOfIdiomBoxType));
                        final WordType _tmpWordType;
                        _tmpWordType = __WordType_stringToEntryType(_cursor.getString(_cursorIndexOfWordType));
                        final KnownStatus _tmpIdiomKnownStatus;
                        _tmpIdiomKnownStatus = __KnownStatus_stringToKnownStatus(_cursor.getString(_cursorIndexOfIdiomKnownStatus));
                        final long _tmpLastAsked;
                        _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
                        _item = new Idioms(_tmpIdiom,_tmpMeaningMap,_tmpDescriptionMap,_tmpIdiomExamples,_tmpIdiomPronunciation,_tmpIdiomLevel,_tmpIdiomCategory,_tmpIdiomPartOfSpeech,_tmpIdiomIsFav,_tmpIdiomBoxType,_tmpWordType,_tmpIdiomKnownStatus,_tmpLastAsked);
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
     * A four-way filter on level, box, known status and word type, capped at 25 rows. With no
     * ORDER BY, which 25 of the matching rows come back is up to SQLite and may change between
     * refreshes. All four arguments pass through the switch converters before the LiveData is
     * built, so a null argument fails here with NullPointerException.
     */
    @Override
    public LiveData<List<Idioms>> getByLevelBoxStatusAndType(final CefrLevel level,
                                                             final ReviewBox box,
                                                             final KnownStatus status,
                                                             final WordType type) {
        // Four slots, bound in the order the placeholders appear: level, box, status, then type.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ei_idioms WHERE idiomLevel = ? AND idiomBoxType = ? AND idiomKnownStatus = ? AND wordType = ? LIMIT 25", 4);
        int _argIndex = 1;
        final String _tmp = __PhraseLevel_levelToString(level);
        _statement.bindString(_argIndex, _tmp);
        _argIndex = 2;
        final String _tmp_1 = __ReviewBox_intervalToString(box);
        _statement.bindString(_argIndex, _tmp_1);
        _argIndex = 3;
        final String _tmp_2 = __KnownStatus_knownStatusToString(status);
        _statement.bindString(_argIndex, _tmp_2);
        _argIndex = 4;
        final String _tmp_3 = __WordType_entryTypeToString(type);
        _statement.bindString(_argIndex, _tmp_3);
        return database.getInvalidationTracker().createLiveData(new String[]{"ei_idioms"}, false, new Callable<List<Idioms>>() {
            @Override
            public List<Idioms> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfIdiom = CursorUtil.getColumnIndexOrThrow(_cursor, "idiom");
                    final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
                    final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
                    final int _cursorIndexOfIdiomExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomExamples");
                    final int _cursorIndexOfIdiomPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPronunciation");
                    final int _cursorIndexOfIdiomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomLevel");
                    final int _cursorIndexOfIdiomCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomCategory");
                    final int _cursorIndexOfIdiomPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPartOfSpeech");
                    final int _cursorIndexOfIdiomIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomIsFav");
                    final int _cursorIndexOfIdiomBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomBoxType");
                    final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
                    final int _cursorIndexOfIdiomKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomKnownStatus");
                    final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
                    // The row count here is at most 25 because of the LIMIT, so the list never
                    // grows past that size.
                    final List<Idioms> _result = new ArrayList<Idioms>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Idioms _item;
                        final String _tmpIdiom;
                        if (_cursor.isNull(_cursorIndexOfIdiom)) {
                            _tmpIdiom = null;
                        } else {
                            _tmpIdiom = _cursor.getString(_cursorIndexOfIdiom);
                        }
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfMeaningMap);
                        }
                        final HashMap _tmpMeaningMap = converter.fromJson3(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfDescriptionMap);
                        }
                        final HashMap _tmpDescriptionMap = converter.fromJson3(_tmp_5);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIdiomExamples)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfIdiomExamples);
                        }
                        final HashMap _tmpIdiomExamples = converter.fromJson3(_tmp_6);
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfIdiomPronunciation)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfIdiomPronunciation);
                        }
                        final HashMap _tmpIdiomPronunciation = converter.fromJson3(_tmp_7);
                        final String _tmpIdiomLevel;
                        if (_cursor.isNull(_cursorIndexOfIdiomLevel)) {
                            _tmpIdiomLevel = null;
                        } else {
                            _tmpIdiomLevel = _cursor.getString(_cursorIndexOfIdiomLevel);
                        }
                        final String _tmpIdiomCategory;
                        if (_cursor.isNull(_cursorIndexOfIdiomCategory)) {
                            _tmpIdiomCategory = null;
                        } else {
                            _tmpIdiomCategory = _cursor.getString(_cursorIndexOfIdiomCategory);
                        }
                        final PartOfSpeech _tmpIdiomPartOfSpeech;
                        _tmpIdiomPartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_cursor.getString(_cursorIndexOfIdiomPartOfSpeech));
                        final boolean _tmpIdiomIsFav;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIdiomIsFav);
                        _tmpIdiomIsFav = _tmp_8 != 0;
                        final ReviewBox _tmpIdiomBoxType;
                        _tmpIdiomBoxType = __ReviewBox_stringToInterval(_cursor.getString(_cursorIndexOfIdiomBoxType));
                        final WordType _tmpWordType;
                        _tmpWordType = __WordType_stringToEntryType(_cursor.getString(_cursorIndexOfWordType));
                        final KnownStatus _tmpIdiomKnownStatus;
                        _tmpIdiomKnownStatus = __KnownStatus_stringToKnownStatus(_cursor.getString(_cursorIndexOfIdiomKnownStatus));
                        final long _tmpLastAsked;
                        _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
                        // The word type and known status of every entity built here equal the type
                        // and status arguments, because the WHERE clause requires both.
                        _item = new Idioms(_tmpIdiom,_tmpMeaningMap,_tmpDescriptionMap,_tmpIdiomExamples,_tmpIdiomPronunciation,_tmpIdiomLevel,_tmpIdiomCategory,_tmpIdiomPartOfSpeech,_tmpIdiomIsFav,_tmpIdiomBoxType,_tmpWordType,_tmpIdiomKnownStatus,_tmpLastAsked);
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
     * The parameters arrive as (status, level) and are bound in that order, matching the SQL.
     * There is no LIMIT, so all matching rows are returned. For example, (LEARNING, A2) binds
     * "LEARNING" to slot 1 and "A2" to slot 2.
     */
    @Override
    public LiveData<List<Idioms>> getByKnownStatusAndLevel(final KnownStatus knownStatus,
                                                           final CefrLevel level) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ei_idioms WHERE idiomKnownStatus = ? AND idiomLevel = ?", 2);
        int _argIndex = 1;
        final String _tmp = __KnownStatus_knownStatusToString(knownStatus);
        _statement.bindString(_argIndex, _tmp);
        _argIndex = 2;
        final String _tmp_1 = __PhraseLevel_levelToString(level);
        _statement.bindString(_argIndex, _tmp_1);
        // Like the other LiveData reads, it is recomputed after any change to ei_idioms, including
        // changes to rows of other levels or statuses, because invalidation is tracked per table.
        return database.getInvalidationTracker().createLiveData(new String[]{"ei_idioms"}, false, new Callable<List<Idioms>>() {
            @Override
            public List<Idioms> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfIdiom = CursorUtil.getColumnIndexOrThrow(_cursor, "idiom");
                    final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
                    final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
                    final int _cursorIndexOfIdiomExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomExamples");
                    final int _cursorIndexOfIdiomPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPronunciation");
                    final int _cursorIndexOfIdiomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomLevel");
                    final int _cursorIndexOfIdiomCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomCategory");
                    final int _cursorIndexOfIdiomPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPartOfSpeech");
                    final int _cursorIndexOfIdiomIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomIsFav");
                    final int _cursorIndexOfIdiomBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomBoxType");
                    final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
                    final int _cursorIndexOfIdiomKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomKnownStatus");
                    final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
                    final List<Idioms> _result = new ArrayList<Idioms>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Idioms _item;
                        final String _tmpIdiom;
                        if (_cursor.isNull(_cursorIndexOfIdiom)) {
                            _tmpIdiom = null;
                        } else {
                            _tmpIdiom = _cursor.getString(_cursorIndexOfIdiom);
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfMeaningMap);
                        }
                        final HashMap _tmpMeaningMap = converter.fromJson3(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfDescriptionMap);
                        }
                        final HashMap _tmpDescriptionMap = converter.fromJson3(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIdiomExamples)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfIdiomExamples);
                        }
                        final HashMap _tmpIdiomExamples = converter.fromJson3(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIdiomPronunciation)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfIdiomPronunciation);
                        }
                        final HashMap _tmpIdiomPronunciation = converter.fromJson3(_tmp_5);
                        final String _tmpIdiomLevel;
                        if (_cursor.isNull(_cursorIndexOfIdiomLevel)) {
                            _tmpIdiomLevel = null;
                        } else {
                            _tmpIdiomLevel = _cursor.getString(_cursorIndexOfIdiomLevel);
                        }
                        final String _tmpIdiomCategory;
                        if (_cursor.isNull(_cursorIndexOfIdiomCategory)) {
                            _tmpIdiomCategory = null;
                        } else {
                            _tmpIdiomCategory = _cursor.getString(_cursorIndexOfIdiomCategory);
                        }
                        final PartOfSpeech _tmpIdiomPartOfSpeech;
                        _tmpIdiomPartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_cursor.getString(_cursorIndexOfIdiomPartOfSpeech));
                        final boolean _tmpIdiomIsFav;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIdiomIsFav);
                        _tmpIdiomIsFav = _tmp_6 != 0;
                        final ReviewBox _tmpIdiomBoxType;
                        _tmpIdiomBoxType = __ReviewBox_stringToInterval(_cursor.getString(_cursorIndexOfIdiomBoxType));
                        final WordType _tmpWordType;
                        _tmpWordType = __WordType_stringToEntryType(_cursor.getString(_cursorIndexOfWordType));
                        final KnownStatus _tmpIdiomKnownStatus;
                        _tmpIdiomKnownStatus = __KnownStatus_stringToKnownStatus(_cursor.getString(_cursorIndexOfIdiomKnownStatus));
                        final long _tmpLastAsked;
                        _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
                        _item = new Idioms(_tmpIdiom,_tmpMeaningMap,_tmpDescriptionMap,_tmpIdiomExamples,_tmpIdiomPronunciation,_tmpIdiomLevel,_tmpIdiomCategory,_tmpIdiomPartOfSpeech,_tmpIdiomIsFav,_tmpIdiomBoxType,_tmpWordType,_tmpIdiomKnownStatus,_tmpLastAsked);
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
     * A suspending, one-shot form of getByKnownStatusAndLevel with the same SQL. Its parameters
     * arrive as (level, status), but slot 1 still takes the status and slot 2 the level, so the
     * argument order at the call site differs from the bind order.
     */
    @Override
    public Object getByStatusAndLevel(final CefrLevel level, final KnownStatus status,
                                      final Continuation<? super List<Idioms>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ei_idioms WHERE idiomKnownStatus = ? AND idiomLevel = ?", 2);
        int _argIndex = 1;
        final String _tmp = __KnownStatus_knownStatusToString(status);
        _statement.bindString(_argIndex, _tmp);
        _argIndex = 2;
        final String _tmp_1 = __PhraseLevel_levelToString(level);
        _statement.bindString(_argIndex, _tmp_1);
        // The signal is passed to CoroutinesRoom.execute so that cancelling the caller's coroutine
        // also cancels the pending work.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs the read without a transaction on Room's query dispatcher. The
        // caller suspends until the list is returned.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Idioms>>() {
            @Override
            public List<Idioms> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfIdiom = CursorUtil.getColumnIndexOrThrow(_cursor, "idiom");
                    final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
                    final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
                    final int _cursorIndexOfIdiomExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomExamples");
                    final int _cursorIndexOfIdiomPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPronunciation");
                    final int _cursorIndexOfIdiomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomLevel");
                    final int _cursorIndexOfIdiomCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomCategory");
                    final int _cursorIndexOfIdiomPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPartOfSpeech");
                    final int _cursorIndexOfIdiomIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomIsFav");
                    final int _cursorIndexOfIdiomBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomBoxType");
                    final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
                    final int _cursorIndexOfIdiomKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomKnownStatus");
                    final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
                    final List<Idioms> _result = new ArrayList<Idioms>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Idioms _item;
                        final String _tmpIdiom;
                        if (_cursor.isNull(_cursorIndexOfIdiom)) {
                            _tmpIdiom = null;
                        } else {
                            _tmpIdiom = _cursor.getString(_cursorIndexOfIdiom);
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfMeaningMap);
                        }
                        final HashMap _tmpMeaningMap = converter.fromJson3(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfDescriptionMap);
                        }
                        final HashMap _tmpDescriptionMap = converter.fromJson3(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIdiomExamples)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfIdiomExamples);
                        }
                        final HashMap _tmpIdiomExamples = converter.fromJson3(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIdiomPronunciation)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfIdiomPronunciation);
                        }
                        final HashMap _tmpIdiomPronunciation = converter.fromJson3(_tmp_5);
                        final String _tmpIdiomLevel;
                        if (_cursor.isNull(_cursorIndexOfIdiomLevel)) {
                            _tmpIdiomLevel = null;
                        } else {
                            _tmpIdiomLevel = _cursor.getString(_cursorIndexOfIdiomLevel);
                        }
                        final String _tmpIdiomCategory;
                        if (_cursor.isNull(_cursorIndexOfIdiomCategory)) {
                            _tmpIdiomCategory = null;
                        } else {
                            _tmpIdiomCategory = _cursor.getString(_cursorIndexOfIdiomCategory);
                        }
                        final PartOfSpeech _tmpIdiomPartOfSpeech;
                        _tmpIdiomPartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_cursor.getString(_cursorIndexOfIdiomPartOfSpeech));
                        final boolean _tmpIdiomIsFav;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIdiomIsFav);
                        _tmpIdiomIsFav = _tmp_6 != 0;
                        final ReviewBox _tmpIdiomBoxType;
                        _tmpIdiomBoxType = __ReviewBox_stringToInterval(_cursor.getString(_cursorIndexOfIdiomBoxType));
                        final WordType _tmpWordType;
                        _tmpWordType = __WordType_stringToEntryType(_cursor.getString(_cursorIndexOfWordType));
                        final KnownStatus _tmpIdiomKnownStatus;
                        _tmpIdiomKnownStatus = __KnownStatus_stringToKnownStatus(_cursor.getString(_cursorIndexOfIdiomKnownStatus));
                        final long _tmpLastAsked;
                        _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
                        _item = new Idioms(_tmpIdiom,_tmpMeaningMap,_tmpDescriptionMap,_tmpIdiomExamples,_tmpIdiomPronunciation,_tmpIdiomLevel,_tmpIdiomCategory,_tmpIdiomPartOfSpeech,_tmpIdiomIsFav,_tmpIdiomBoxType,_tmpWordType,_tmpIdiomKnownStatus,_tmpLastAsked);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor and returns the pooled query on every exit. This is
                    // correct here because this callable runs once, unlike the LiveData callables.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Takes the level as a raw String rather than a CefrLevel, so the caller must pass the exact
     * stored spelling, such as "B1". Only rows whose idiomIsFav is exactly 1 match.
     */
    @Override
    public LiveData<List<Idioms>> getFavouritesByLevel(final String level) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ei_idioms WHERE idiomLevel = ? AND idiomIsFav == 1", 1);
        int _argIndex = 1;
        // A null level is bound as NULL rather than rejected. Because NULL = NULL is not true in
        // SQL, the LiveData then holds an empty list.
        if (level == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, level);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"ei_idioms"}, false, new Callable<List<Idioms>>() {
            @Override
            public List<Idioms> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfIdiom = CursorUtil.getColumnIndexOrThrow(_cursor, "idiom");
                    final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
                    final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
                    final int _cursorIndexOfIdiomExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomExamples");
                    final int _cursorIndexOfIdiomPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPronunciation");
                    final int _cursorIndexOfIdiomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomLevel");
                    final int _cursorIndexOfIdiomCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomCategory");
                    final int _cursorIndexOfIdiomPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPartOfSpeech");
                    final int _cursorIndexOfIdiomIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomIsFav");
                    final int _cursorIndexOfIdiomBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomBoxType");
                    final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
                    final int _cursorIndexOfIdiomKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomKnownStatus");
                    final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
                    final List<Idioms> _result = new ArrayList<Idioms>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Idioms _item;
                        final String _tmpIdiom;
                        if (_cursor.isNull(_cursorIndexOfIdiom)) {
                            _tmpIdiom = null;
                        } else {
                            _tmpIdiom = _cursor.getString(_cursorIndexOfIdiom);
                        }
                        final HashMap _tmpMeaningMap;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
                        }
                        _tmpMeaningMap = converter.fromJson3(_tmp);
                        final HashMap _tmpDescriptionMap;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
                        }
                        _tmpDescriptionMap = converter.fromJson3(_tmp_1);
                        final HashMap _tmpIdiomExamples;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIdiomExamples)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfIdiomExamples);
                        }
                        _tmpIdiomExamples = converter.fromJson3(_tmp_2);
                        final HashMap _tmpIdiomPronunciation;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIdiomPronunciation)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfIdiomPronunciation);
                        }
                        _tmpIdiomPronunciation = converter.fromJson3(_tmp_3);
                        final String _tmpIdiomLevel;
                        if (_cursor.isNull(_cursorIndexOfIdiomLevel)) {
                            _tmpIdiomLevel = null;
                        } else {
                            _tmpIdiomLevel = _cursor.getString(_cursorIndexOfIdiomLevel);
                        }
                        final String _tmpIdiomCategory;
                        if (_cursor.isNull(_cursorIndexOfIdiomCategory)) {
                            _tmpIdiomCategory = null;
                        } else {
                            _tmpIdiomCategory = _cursor.getString(_cursorIndexOfIdiomCategory);
                        }
                        final PartOfSpeech _tmpIdiomPartOfSpeech;
                        _tmpIdiomPartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_cursor.getString(_cursorIndexOfIdiomPartOfSpeech));
                        final boolean _tmpIdiomIsFav;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIdiomIsFav);
                        // For rows returned by this query the stored value is 1, so the flag
                        // decoded here is true for every entity in the list.
                        _tmpIdiomIsFav = _tmp_4 != 0;
                        final ReviewBox _tmpIdiomBoxType;
                        _tmpIdiomBoxType = __ReviewBox_stringToInterval(_cursor.getString(_cursorIndexOfIdiomBoxType));
                        final WordType _tmpWordType;
                        _tmpWordType = __WordType_stringToEntryType(_cursor.getString(_cursorIndexOfWordType));
                        final KnownStatus _tmpIdiomKnownStatus;
                        _tmpIdiomKnownStatus = __KnownStatus_stringToKnownStatus(_cursor.getString(_cursorIndexOfIdiomKnownStatus));
                        final long _tmpLastAsked;
                        _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
                        _item = new Idioms(_tmpIdiom,_tmpMeaningMap,_tmpDescriptionMap,_tmpIdiomExamples,_tmpIdiomPronunciation,_tmpIdiomLevel,_tmpIdiomCategory,_tmpIdiomPartOfSpeech,_tmpIdiomIsFav,_tmpIdiomBoxType,_tmpWordType,_tmpIdiomKnownStatus,_tmpLastAsked);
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
     * Suspends until every row's idiomIsFav is 0, running on the transaction dispatcher. Observed
     * queries on ei_idioms, such as getFavouritesByLevel, are refreshed afterwards and then see no
     * favourites.
     */
    @Override
    public Object clearFavourites(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in the outer
                // finally. It therefore goes back to the shared slot even if beginning the
                // transaction or running the update throws.
                final SupportSQLiteStatement _stmt = clearFavStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of rows changed, and that count
                        // is discarded here. An empty table simply changes nothing.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        // Commits only if setTransactionSuccessful ran; otherwise it rolls back
                        // and the exception continues to the caller.
                        database.endTransaction();
                    }
                } finally {
                    clearFavStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * LiveData of one level sorted case-insensitively by idiom. The level is a raw String, as in
     * getFavouritesByLevel, so null matches no rows and the spelling must equal the stored value
     * exactly.
     */
    @Override
    public LiveData<List<Idioms>> getByLevelSortedByIdiom(final String level) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ei_idioms WHERE idiomLevel = ? ORDER BY idiom COLLATE NOCASE", 1);
        int _argIndex = 1;
        if (level == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, level);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"ei_idioms"}, false, new Callable<List<Idioms>>() {
            @Override
            public List<Idioms> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfIdiom = CursorUtil.getColumnIndexOrThrow(_cursor, "idiom");
                    final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
                    final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
                    final int _cursorIndexOfIdiomExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomExamples");
                    final int _cursorIndexOfIdiomPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPronunciation");
                    final int _cursorIndexOfIdiomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomLevel");
                    final int _cursorIndexOfIdiomCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomCategory");
                    final int _cursorIndexOfIdiomPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPartOfSpeech");
                    final int _cursorIndexOfIdiomIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomIsFav");
                    final int _cursorIndexOfIdiomBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomBoxType");
                    final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
                    final int _cursorIndexOfIdiomKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomKnownStatus");
                    final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
                    final List<Idioms> _result = new ArrayList<Idioms>(_cursor.getCount());
                    // Rows are appended in cursor order, so the list keeps the NOCASE ordering
                    // produced by the ORDER BY, with no sorting done in Java.
                    while (_cursor.moveToNext()) {
                        final Idioms _item;
                        final String _tmpIdiom;
                        if (_cursor.isNull(_cursorIndexOfIdiom)) {
                            _tmpIdiom = null;
                        } else {
                            _tmpIdiom = _cursor.getString(_cursorIndexOfIdiom);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfMeaningMap);
                        }
                        final HashMap _tmpMeaningMap = converter.fromJson3(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfDescriptionMap);
                        }
                        final HashMap _tmpDescriptionMap = converter.fromJson3(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIdiomExamples)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfIdiomExamples);
                        }
                        final HashMap _tmpIdiomExamples = converter.fromJson3(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIdiomPronunciation)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfIdiomPronunciation);
                        }
                        final HashMap _tmpIdiomPronunciation = converter.fromJson3(_tmp_3);
                        final String _tmpIdiomLevel;
                        if (_cursor.isNull(_cursorIndexOfIdiomLevel)) {
                            _tmpIdiomLevel = null;
                        } else {
                            _tmpIdiomLevel = _cursor.getString(_cursorIndexOfIdiomLevel);
                        }
                        final String _tmpIdiomCategory;
                        if (_cursor.isNull(_cursorIndexOfIdiomCategory)) {
                            _tmpIdiomCategory = null;
                        } else {
                            _tmpIdiomCategory = _cursor.getString(_cursorIndexOfIdiomCategory);
                        }
                        final PartOfSpeech _tmpIdiomPartOfSpeech;
                        _tmpIdiomPartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_cursor.getString(_cursorIndexOfIdiomPartOfSpeech));
                        final boolean _tmpIdiomIsFav;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIdiomIsFav);
                        _tmpIdiomIsFav = _tmp_4 != 0;
                        final ReviewBox _tmpIdiomBoxType;
                        _tmpIdiomBoxType = __ReviewBox_stringToInterval(_cursor.getString(_cursorIndexOfIdiomBoxType));
                        final WordType _tmpWordType;
                        _tmpWordType = __WordType_stringToEntryType(_cursor.getString(_cursorIndexOfWordType));
                        final KnownStatus _tmpIdiomKnownStatus;
                        _tmpIdiomKnownStatus = __KnownStatus_stringToKnownStatus(_cursor.getString(_cursorIndexOfIdiomKnownStatus));
                        final long _tmpLastAsked;
                        _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
                        _item = new Idioms(_tmpIdiom,_tmpMeaningMap,_tmpDescriptionMap,_tmpIdiomExamples,_tmpIdiomPronunciation,_tmpIdiomLevel,_tmpIdiomCategory,_tmpIdiomPartOfSpeech,_tmpIdiomIsFav,_tmpIdiomBoxType,_tmpWordType,_tmpIdiomKnownStatus,_tmpLastAsked);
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
     * Builds its SQL at call time because the IN list needs one placeholder per requested box. For
     * example, [Every_Day, Every_7Day] and "B2" give "IN (?,?) AND idiomLevel = ?" with three
     * slots: the box names at 1 and 2, and "B2" at 3. The list is read only here, so later changes
     * to it do not affect the LiveData.
     */
    @Override
    public LiveData<List<Idioms>> getByBoxTypesAndLevel(final List<? extends ReviewBox> boxTypes,
                                                        final String level) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM ei_idioms WHERE idiomBoxType IN (");
        // The size is captured once and used both for the placeholders and for the slot count,
        // which keeps the two equal.
        final int _inputSize = boxTypes.size();
        // Appends the placeholders separated by commas. With a size of zero nothing is appended,
        // and the level becomes slot 1.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND idiomLevel = ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // One slot for each box plus one for the level. The pooled query is acquired with exactly
        // that many slots.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Boxes are bound in list order starting at slot 1. Duplicates take separate slots, and an
        // IN list with repeats matches the same rows as one without them.
        for (ReviewBox _item : boxTypes) {
            final String _tmp = __ReviewBox_intervalToString(_item);
            _statement.bindString(_argIndex, _tmp);
            _argIndex++;
        }
        // Set directly to the slot after the last box, which is 1 + size; after the loop the
        // counter already holds that same value.
        _argIndex = 1 + _inputSize;
        if (level == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, level);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"ei_idioms"}, false, new Callable<List<Idioms>>() {
            @Override
            public List<Idioms> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfIdiom = CursorUtil.getColumnIndexOrThrow(_cursor, "idiom");
                    final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
                    final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
                    final int _cursorIndexOfIdiomExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomExamples");
                    final int _cursorIndexOfIdiomPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPronunciation");
                    final int _cursorIndexOfIdiomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomLevel");
                    final int _cursorIndexOfIdiomCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomCategory");
                    final int _cursorIndexOfIdiomPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPartOfSpeech");
                    final int _cursorIndexOfIdiomIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomIsFav");
                    final int _cursorIndexOfIdiomBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomBoxType");
                    final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
                    final int _cursorIndexOfIdiomKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomKnownStatus");
                    final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
                    final List<Idioms> _result = new ArrayList<Idioms>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Idioms _item_1;
                        final String _tmpIdiom;
                        if (_cursor.isNull(_cursorIndexOfIdiom)) {
                            _tmpIdiom = null;
                        } else {
                            _tmpIdiom = _cursor.getString(_cursorIndexOfIdiom);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMeaningMap);
                        }
                        final HashMap _tmpMeaningMap = converter.fromJson3(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfDescriptionMap);
                        }
                        final HashMap _tmpDescriptionMap = converter.fromJson3(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIdiomExamples)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfIdiomExamples);
                        }
                        final HashMap _tmpIdiomExamples = converter.fromJson3(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIdiomPronunciation)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfIdiomPronunciation);
                        }
                        final HashMap _tmpIdiomPronunciation = converter.fromJson3(_tmp_4);
                        final String _tmpIdiomLevel;
                        if (_cursor.isNull(_cursorIndexOfIdiomLevel)) {
                            _tmpIdiomLevel = null;
                        } else {
                            _tmpIdiomLevel = _cursor.getString(_cursorIndexOfIdiomLevel);
                        }
                        final String _tmpIdiomCategory;
                        if (_cursor.isNull(_cursorIndexOfIdiomCategory)) {
                            _tmpIdiomCategory = null;
                        } else {
                            _tmpIdiomCategory = _cursor.getString(_cursorIndexOfIdiomCategory);
                        }
                        final PartOfSpeech _tmpIdiomPartOfSpeech;
                        _tmpIdiomPartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_cursor.getString(_cursorIndexOfIdiomPartOfSpeech));
                        final boolean _tmpIdiomIsFav;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIdiomIsFav);
                        _tmpIdiomIsFav = _tmp_5 != 0;
                        final ReviewBox _tmpIdiomBoxType;
                        // Each returned row's box is one of the requested boxes, decoded from its
                        // stored name.
                        _tmpIdiomBoxType = __ReviewBox_stringToInterval(_cursor.getString(_cursorIndexOfIdiomBoxType));
                        final WordType _tmpWordType;
                        _tmpWordType = __WordType_stringToEntryType(_cursor.getString(_cursorIndexOfWordType));
                        final KnownStatus _tmpIdiomKnownStatus;
                        _tmpIdiomKnownStatus = __KnownStatus_stringToKnownStatus(_cursor.getString(_cursorIndexOfIdiomKnownStatus));
                        final long _tmpLastAsked;
                        _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
                        _item_1 = new Idioms(_tmpIdiom,_tmpMeaningMap,_tmpDescriptionMap,_tmpIdiomExamples,_tmpIdiomPronunciation,_tmpIdiomLevel,_tmpIdiomCategory,_tmpIdiomPartOfSpeech,_tmpIdiomIsFav,_tmpIdiomBoxType,_tmpWordType,_tmpIdiomKnownStatus,_tmpLastAsked);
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
     * A three-way filter on level, box and known status, capped at 25 rows with no ORDER BY. The
     * selection among more than 25 matches is therefore not fixed by the query. All three
     * arguments are converted before the LiveData is created, so a null or unsupported value
     * throws immediately.
     */
    @Override
    public LiveData<List<Idioms>> findByLevelBoxAndStatus(final CefrLevel level,
                                                          final ReviewBox interval,
                                                          final KnownStatus status) {
        // Three slots, bound in the order level, box, status, which is the order of the conditions
        // in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ei_idioms WHERE idiomLevel = ? AND idiomBoxType = ? AND idiomKnownStatus = ? LIMIT 25", 3);
        int _argIndex = 1;
        final String _tmp = __PhraseLevel_levelToString(level);
        _statement.bindString(_argIndex, _tmp);
        _argIndex = 2;
        final String _tmp_1 = __ReviewBox_intervalToString(interval);
        _statement.bindString(_argIndex, _tmp_1);
        _argIndex = 3;
        final String _tmp_2 = __KnownStatus_knownStatusToString(status);
        _statement.bindString(_argIndex, _tmp_2);
        return database.getInvalidationTracker().createLiveData(new String[]{"ei_idioms"}, false, new Callable<List<Idioms>>() {
            @Override
            public List<Idioms> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfIdiom = CursorUtil.getColumnIndexOrThrow(_cursor, "idiom");
                    final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
                    final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
                    final int _cursorIndexOfIdiomExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomExamples");
                    final int _cursorIndexOfIdiomPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPronunciation");
                    final int _cursorIndexOfIdiomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomLevel");
                    final int _cursorIndexOfIdiomCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomCategory");
                    final int _cursorIndexOfIdiomPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPartOfSpeech");
                    final int _cursorIndexOfIdiomIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomIsFav");
                    final int _cursorIndexOfIdiomBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomBoxType");
                    final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
                    final int _cursorIndexOfIdiomKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomKnownStatus");
                    final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
                    final List<Idioms> _result = new ArrayList<Idioms>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Idioms _item;
                        final String _tmpIdiom;
                        if (_cursor.isNull(_cursorIndexOfIdiom)) {
                            _tmpIdiom = null;
                        } else {
                            _tmpIdiom = _cursor.getString(_cursorIndexOfIdiom);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfMeaningMap);
                        }
                        final HashMap _tmpMeaningMap = converter.fromJson3(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfDescriptionMap);
                        }
                        final HashMap _tmpDescriptionMap = converter.fromJson3(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIdiomExamples)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfIdiomExamples);
                        }
                        final HashMap _tmpIdiomExamples = converter.fromJson3(_tmp_5);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIdiomPronunciation)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfIdiomPronunciation);
                        }
                        final HashMap _tmpIdiomPronunciation = converter.fromJson3(_tmp_6);
                        final String _tmpIdiomLevel;
                        if (_cursor.isNull(_cursorIndexOfIdiomLevel)) {
                            _tmpIdiomLevel = null;
                        } else {
                            _tmpIdiomLevel = _cursor.getString(_cursorIndexOfIdiomLevel);
                        }
                        final String _tmpIdiomCategory;
                        if (_cursor.isNull(_cursorIndexOfIdiomCategory)) {
                            _tmpIdiomCategory = null;
                        } else {
                            _tmpIdiomCategory = _cursor.getString(_cursorIndexOfIdiomCategory);
                        }
                        final PartOfSpeech _tmpIdiomPartOfSpeech;
                        _tmpIdiomPartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_cursor.getString(_cursorIndexOfIdiomPartOfSpeech));
                        final boolean _tmpIdiomIsFav;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIdiomIsFav);
                        _tmpIdiomIsFav = _tmp_7 != 0;
                        final ReviewBox _tmpIdiomBoxType;
                        _tmpIdiomBoxType = __ReviewBox_stringToInterval(_cursor.getString(_cursorIndexOfIdiomBoxType));
                        final WordType _tmpWordType;
                        _tmpWordType = __WordType_stringToEntryType(_cursor.getString(_cursorIndexOfWordType));
                        final KnownStatus _tmpIdiomKnownStatus;
                        _tmpIdiomKnownStatus = __KnownStatus_stringToKnownStatus(_cursor.getString(_cursorIndexOfIdiomKnownStatus));
                        final long _tmpLastAsked;
                        _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
                        _item = new Idioms(_tmpIdiom,_tmpMeaningMap,_tmpDescriptionMap,_tmpIdiomExamples,_tmpIdiomPronunciation,_tmpIdiomLevel,_tmpIdiomCategory,_tmpIdiomPartOfSpeech,_tmpIdiomIsFav,_tmpIdiomBoxType,_tmpWordType,_tmpIdiomKnownStatus,_tmpLastAsked);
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
     * Adds a category condition to the level, box and status filter, again capped at 25 rows.
     * Category is the only argument that may be null. A null binds NULL, which equals nothing in
     * SQL, so that call yields an empty list.
     */
    @Override
    public LiveData<List<Idioms>> findByLevelBoxCategoryAndStatus(final CefrLevel level,
                                                                  final ReviewBox interval,
                                                                  final String category,
                                                                  final KnownStatus status) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ei_idioms WHERE idiomLevel = ? AND idiomBoxType = ? AND idiomCategory = ? AND idiomKnownStatus = ? LIMIT 25", 4);
        int _argIndex = 1;
        final String _tmp = __PhraseLevel_levelToString(level);
        _statement.bindString(_argIndex, _tmp);
        _argIndex = 2;
        final String _tmp_1 = __ReviewBox_intervalToString(interval);
        _statement.bindString(_argIndex, _tmp_1);
        _argIndex = 3;
        // Category is bound as raw text in slot 3, between the box and the status, matching the
        // placeholder order in the SQL.
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        _argIndex = 4;
        final String _tmp_2 = __KnownStatus_knownStatusToString(status);
        _statement.bindString(_argIndex, _tmp_2);
        return database.getInvalidationTracker().createLiveData(new String[]{"ei_idioms"}, false, new Callable<List<Idioms>>() {
            @Override
            public List<Idioms> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfIdiom = CursorUtil.getColumnIndexOrThrow(_cursor, "idiom");
                    final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
                    final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
                    final int _cursorIndexOfIdiomExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomExamples");
                    final int _cursorIndexOfIdiomPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPronunciation");
                    final int _cursorIndexOfIdiomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomLevel");
                    final int _cursorIndexOfIdiomCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomCategory");
                    final int _cursorIndexOfIdiomPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPartOfSpeech");
                    final int _cursorIndexOfIdiomIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomIsFav");
                    final int _cursorIndexOfIdiomBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomBoxType");
                    final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
                    final int _cursorIndexOfIdiomKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomKnownStatus");
                    final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
                    final List<Idioms> _result = new ArrayList<Idioms>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Idioms _item;
                        final String _tmpIdiom;
                        if (_cursor.isNull(_cursorIndexOfIdiom)) {
                            _tmpIdiom = null;
                        } else {
                            _tmpIdiom = _cursor.getString(_cursorIndexOfIdiom);
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfMeaningMap);
                        }
                        final HashMap _tmpMeaningMap = converter.fromJson3(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfDescriptionMap);
                        }
                        final HashMap _tmpDescriptionMap = converter.fromJson3(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIdiomExamples)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfIdiomExamples);
                        }
                        final HashMap _tmpIdiomExamples = converter.fromJson3(_tmp_5);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIdiomPronunciation)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfIdiomPronunciation);
                        }
                        final HashMap _tmpIdiomPronunciation = converter.fromJson3(_tmp_6);
                        final String _tmpIdiomLevel;
                        if (_cursor.isNull(_cursorIndexOfIdiomLevel)) {
                            _tmpIdiomLevel = null;
                        } else {
                            _tmpIdiomLevel = _cursor.getString(_cursorIndexOfIdiomLevel);
                        }
                        final String _tmpIdiomCategory;
                        if (_cursor.isNull(_cursorIndexOfIdiomCategory)) {
                            _tmpIdiomCategory = null;
                        } else {
                            // Every entity built here carries the requested category, since the
                            // query compares it for exact, case-sensitive equality.
                            _tmpIdiomCategory = _cursor.getString(_cursorIndexOfIdiomCategory);
                        }
                        final PartOfSpeech _tmpIdiomPartOfSpeech;
                        _tmpIdiomPartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_cursor.getString(_cursorIndexOfIdiomPartOfSpeech));
                        final boolean _tmpIdiomIsFav;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIdiomIsFav);
                        _tmpIdiomIsFav = _tmp_7 != 0;
                        final ReviewBox _tmpIdiomBoxType;
                        _tmpIdiomBoxType = __ReviewBox_stringToInterval(_cursor.getString(_cursorIndexOfIdiomBoxType));
                        final WordType _tmpWordType;
                        _tmpWordType = __WordType_stringToEntryType(_cursor.getString(_cursorIndexOfWordType));
                        final KnownStatus _tmpIdiomKnownStatus;
                        _tmpIdiomKnownStatus = __KnownStatus_stringToKnownStatus(_cursor.getString(_cursorIndexOfIdiomKnownStatus));
                        final long _tmpLastAsked;
                        _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
                        _item = new Idioms(_tmpIdiom,_tmpMeaningMap,_tmpDescriptionMap,_tmpIdiomExamples,_tmpIdiomPronunciation,_tmpIdiomLevel,_tmpIdiomCategory,_tmpIdiomPartOfSpeech,_tmpIdiomIsFav,_tmpIdiomBoxType,_tmpWordType,_tmpIdiomKnownStatus,_tmpLastAsked);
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
     * The widest fixed filter: level, box, category, status and word type, with a cap of 25 rows.
     * Slots 1 to 5 follow that order. A null category again yields no rows, while a null enum
     * argument throws before the query is built.
     */
    @Override
    public LiveData<List<Idioms>> findByLevelBoxCategoryStatusAndType(final CefrLevel level,
                                                                      final ReviewBox interval,
                                                                      final String category,
                                                                      final KnownStatus status,
                                                                      final WordType entryType) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ei_idioms WHERE idiomLevel = ? AND idiomBoxType = ? AND idiomCategory = ? AND idiomKnownStatus = ? AND wordType = ? LIMIT 25", 5);
        int _argIndex = 1;
        final String _tmp = __PhraseLevel_levelToString(level);
        _statement.bindString(_argIndex, _tmp);
        _argIndex = 2;
        final String _tmp_1 = __ReviewBox_intervalToString(interval);
        _statement.bindString(_argIndex, _tmp_1);
        _argIndex = 3;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category);
        }
        _argIndex = 4;
        final String _tmp_2 = __KnownStatus_knownStatusToString(status);
        _statement.bindString(_argIndex, _tmp_2);
        // The fifth slot takes the word type's stored name, for example "phrase" for
        // WordType.phrase.
        _argIndex = 5;
        final String _tmp_3 = __WordType_entryTypeToString(entryType);
        _statement.bindString(_argIndex, _tmp_3);
        return database.getInvalidationTracker().createLiveData(new String[]{"ei_idioms"}, false, new Callable<List<Idioms>>() {
            @Override
            public List<Idioms> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfIdiom = CursorUtil.getColumnIndexOrThrow(_cursor, "idiom");
                    final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
                    final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
                    final int _cursorIndexOfIdiomExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomExamples");
                    final int _cursorIndexOfIdiomPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPronunciation");
                    final int _cursorIndexOfIdiomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomLevel");
                    final int _cursorIndexOfIdiomCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomCategory");
                    final int _cursorIndexOfIdiomPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPartOfSpeech");
                    final int _cursorIndexOfIdiomIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomIsFav");
                    final int _cursorIndexOfIdiomBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomBoxType");
                    final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
                    final int _cursorIndexOfIdiomKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomKnownStatus");
                    final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
                    final List<Idioms> _result = new ArrayList<Idioms>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Idioms _item;
                        final String _tmpIdiom;
                        if (_cursor.isNull(_cursorIndexOfIdiom)) {
                            _tmpIdiom = null;
                        } else {
                            _tmpIdiom = _cursor.getString(_cursorIndexOfIdiom);
                        }
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfMeaningMap);
                        }
                        final HashMap _tmpMeaningMap = converter.fromJson3(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfDescriptionMap);
                        }
                        final HashMap _tmpDescriptionMap = converter.fromJson3(_tmp_5);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIdiomExamples)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfIdiomExamples);
                        }
                        final HashMap _tmpIdiomExamples = converter.fromJson3(_tmp_6);
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfIdiomPronunciation)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfIdiomPronunciation);
                        }
                        final HashMap _tmpIdiomPronunciation = converter.fromJson3(_tmp_7);
                        final String _tmpIdiomLevel;
                        if (_cursor.isNull(_cursorIndexOfIdiomLevel)) {
                            _tmpIdiomLevel = null;
                        } else {
                            _tmpIdiomLevel = _cursor.getString(_cursorIndexOfIdiomLevel);
                        }
                        final String _tmpIdiomCategory;
                        if (_cursor.isNull(_cursorIndexOfIdiomCategory)) {
                            _tmpIdiomCategory = null;
                        } else {
                            _tmpIdiomCategory = _cursor.getString(_cursorIndexOfIdiomCategory);
                        }
                        final PartOfSpeech _tmpIdiomPartOfSpeech;
                        _tmpIdiomPartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_cursor.getString(_cursorIndexOfIdiomPartOfSpeech));
                        final boolean _tmpIdiomIsFav;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIdiomIsFav);
                        _tmpIdiomIsFav = _tmp_8 != 0;
                        final ReviewBox _tmpIdiomBoxType;
                        _tmpIdiomBoxType = __ReviewBox_stringToInterval(_cursor.getString(_cursorIndexOfIdiomBoxType));
                        final WordType _tmpWordType;
                        _tmpWordType = __WordType_stringToEntryType(_cursor.getString(_cursorIndexOfWordType));
                        final KnownStatus _tmpIdiomKnownStatus;
                        _tmpIdiomKnownStatus = __KnownStatus_stringToKnownStatus(_cursor.getString(_cursorIndexOfIdiomKnownStatus));
                        final long _tmpLastAsked;
                        _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
                        _item = new Idioms(_tmpIdiom,_tmpMeaningMap,_tmpDescriptionMap,_tmpIdiomExamples,_tmpIdiomPronunciation,_tmpIdiomLevel,_tmpIdiomCategory,_tmpIdiomPartOfSpeech,_tmpIdiomIsFav,_tmpIdiomBoxType,_tmpWordType,_tmpIdiomKnownStatus,_tmpLastAsked);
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
     * Combines a dynamic IN list of boxes with status and level, and caps the result at 20 rows
     * instead of 25. For example, three boxes give slots 1 to 3 for the boxes, slot 4 for the
     * status and slot 5 for the level; argCount is 2 + 3 = 5. With no ORDER BY, which 20 rows are
     * returned is not fixed.
     */
    @Override
    public LiveData<List<Idioms>> findByBoxTypesStatusAndLevel(
            final List<? extends ReviewBox> boxTypes, final KnownStatus status,
            final String level) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM ei_idioms WHERE idiomBoxType IN (");
        final int _inputSize = boxTypes.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND idiomKnownStatus = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND idiomLevel = ");
        _stringBuilder.append("?");
        // The limit is part of the SQL text rather than a bound argument, so it is the same for
        // every call.
        _stringBuilder.append(" LIMIT 20");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 2 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (ReviewBox _item : boxTypes) {
            final String _tmp = __ReviewBox_intervalToString(_item);
            _statement.bindString(_argIndex, _tmp);
            _argIndex++;
        }
        // The status slot follows the last box, at 1 + size. With an empty box list it becomes
        // slot 1.
        _argIndex = 1 + _inputSize;
        final String _tmp_1 = __KnownStatus_knownStatusToString(status);
        _statement.bindString(_argIndex, _tmp_1);
        // The level slot comes last, at 2 + size. A null level binds NULL and so matches no row.
        _argIndex = 2 + _inputSize;
        if (level == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, level);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"ei_idioms"}, false, new Callable<List<Idioms>>() {
            @Override
            public List<Idioms> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfIdiom = CursorUtil.getColumnIndexOrThrow(_cursor, "idiom");
                    final int _cursorIndexOfMeaningMap = CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap");
                    final int _cursorIndexOfDescriptionMap = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionMap");
                    final int _cursorIndexOfIdiomExamples = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomExamples");
                    final int _cursorIndexOfIdiomPronunciation = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPronunciation");
                    final int _cursorIndexOfIdiomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomLevel");
                    final int _cursorIndexOfIdiomCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomCategory");
                    final int _cursorIndexOfIdiomPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomPartOfSpeech");
                    final int _cursorIndexOfIdiomIsFav = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomIsFav");
                    final int _cursorIndexOfIdiomBoxType = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomBoxType");
                    final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "wordType");
                    final int _cursorIndexOfIdiomKnownStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "idiomKnownStatus");
                    final int _cursorIndexOfLastAsked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAsked");
                    final List<Idioms> _result = new ArrayList<Idioms>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Idioms _item_1;
                        final String _tmpIdiom;
                        if (_cursor.isNull(_cursorIndexOfIdiom)) {
                            _tmpIdiom = null;
                        } else {
                            _tmpIdiom = _cursor.getString(_cursorIndexOfIdiom);
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMeaningMap)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfMeaningMap);
                        }
                        final HashMap _tmpMeaningMap = converter.fromJson3(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDescriptionMap)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfDescriptionMap);
                        }
                        final HashMap _tmpDescriptionMap = converter.fromJson3(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIdiomExamples)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfIdiomExamples);
                        }
                        final HashMap _tmpIdiomExamples = converter.fromJson3(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIdiomPronunciation)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfIdiomPronunciation);
                        }
                        final HashMap _tmpIdiomPronunciation = converter.fromJson3(_tmp_5);
                        final String _tmpIdiomLevel;
                        if (_cursor.isNull(_cursorIndexOfIdiomLevel)) {
                            _tmpIdiomLevel = null;
                        } else {
                            _tmpIdiomLevel = _cursor.getString(_cursorIndexOfIdiomLevel);
                        }
                        final String _tmpIdiomCategory;
                        if (_cursor.isNull(_cursorIndexOfIdiomCategory)) {
                            _tmpIdiomCategory = null;
                        } else {
                            _tmpIdiomCategory = _cursor.getString(_cursorIndexOfIdiomCategory);
                        }
                        final PartOfSpeech _tmpIdiomPartOfSpeech;
                        _tmpIdiomPartOfSpeech = __PartOfSpeech_stringToPartOfSpeech(_cursor.getString(_cursorIndexOfIdiomPartOfSpeech));
                        final boolean _tmpIdiomIsFav;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIdiomIsFav);
                        _tmpIdiomIsFav = _tmp_6 != 0;
                        final ReviewBox _tmpIdiomBoxType;
                        _tmpIdiomBoxType = __ReviewBox_stringToInterval(_cursor.getString(_cursorIndexOfIdiomBoxType));
                        final WordType _tmpWordType;
                        _tmpWordType = __WordType_stringToEntryType(_cursor.getString(_cursorIndexOfWordType));
                        final KnownStatus _tmpIdiomKnownStatus;
                        _tmpIdiomKnownStatus = __KnownStatus_stringToKnownStatus(_cursor.getString(_cursorIndexOfIdiomKnownStatus));
                        final long _tmpLastAsked;
                        _tmpLastAsked = _cursor.getLong(_cursorIndexOfLastAsked);
                        _item_1 = new Idioms(_tmpIdiom,_tmpMeaningMap,_tmpDescriptionMap,_tmpIdiomExamples,_tmpIdiomPronunciation,_tmpIdiomLevel,_tmpIdiomCategory,_tmpIdiomPartOfSpeech,_tmpIdiomIsFav,_tmpIdiomBoxType,_tmpWordType,_tmpIdiomKnownStatus,_tmpLastAsked);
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
     * A LiveData count of rows with the given status, recomputed after each change to ei_idioms.
     * COUNT(*) always returns exactly one row holding a non-null integer, which is 0 when nothing
     * matches, so the value delivered is that count.
     */
    @Override
    public LiveData<Integer> countByKnownStatus(final KnownStatus status) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ei_idioms WHERE idiomKnownStatus = ?", 1);
        int _argIndex = 1;
        final String _tmp = __KnownStatus_knownStatusToString(status);
        _statement.bindString(_argIndex, _tmp);
        return database.getInvalidationTracker().createLiveData(new String[]{"ei_idioms"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // moveToFirst and isNull guard the read. For COUNT(*) the single row exists
                    // and is not NULL, so the result takes the integer in column 0.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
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

            // As in the list queries, the pooled statement is kept until the callable is
            // collected, because each refresh runs it again.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
