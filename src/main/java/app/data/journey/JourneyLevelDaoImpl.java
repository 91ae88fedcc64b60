/*
 * Stores JourneyLevel rows in a Room database and reads them back. The constructor builds three
 * statement adapters once; each holds an insert, delete or update SQL string and binds a
 * JourneyLevel's fields into it. The task list is turned into one JSON text column by a converter
 * that is shared with the reads. Writes run an adapter inside an explicit transaction through
 * CoroutinesRoom. The two one-shot reads and the LiveData read map each cursor row back into a
 * JourneyLevel the same way, parsing taskList with that same converter.
 */
package app.data.journey;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;

import com.galnedex.db.converters.TaskListConverter;
import com.galnedex.db.journey_level.JourneyLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class JourneyLevelDaoImpl implements JourneyLevelDao {
    /**
     * Database that every adapter and query runs against; it also supplies the transaction calls
     * and the invalidation tracker used by observeAll.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<JourneyLevel> __insertionAdapterOfJourneyLevel;

    private final EntityDeletionOrUpdateAdapter<JourneyLevel> __deletionAdapterOfJourneyLevel;

    private final EntityDeletionOrUpdateAdapter<JourneyLevel> __updateAdapterOfJourneyLevel;

    /**
     * A single converter instance serves the insert and update bind code and every read, so JSON
     * written by toJson4 is parsed by the same object's fromJson4.
     */
    private final TaskListConverter converters = new TaskListConverter();

    public JourneyLevelDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfJourneyLevel = new EntityInsertionAdapter<JourneyLevel>(__db) {
            @Override
            protected String createQuery() {
                // Placeholders 1 to 4 follow the column order listed here, and bind must fill them
                // in that order. OR REPLACE makes a conflicting row be replaced instead of
                // aborting the insert.
                return "INSERT OR REPLACE INTO `journey_level` (`level`,`title`,`icon`,`taskList`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final JourneyLevel entity) {
                statement.bindLong(1, entity.getLevel());
                // Title and icon are stored as integers, matching the getInt reads in the queries
                // below.
                statement.bindLong(2, entity.getTitle());
                statement.bindLong(3, entity.getIcon());
                // The task list becomes one JSON string; a null result is written as SQL NULL
                // instead of being passed to bindString.
                final String _tmp = converters.toJson4(entity.getTaskList());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
            }
        };
        this.__deletionAdapterOfJourneyLevel = new EntityDeletionOrUpdateAdapter<JourneyLevel>(__db) {
            @Override
            protected String createQuery() {
                // Rows are matched by level alone, so getLevel is the only value bound.
                return "DELETE FROM `journey_level` WHERE `level` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final JourneyLevel entity) {
                statement.bindLong(1, entity.getLevel());
            }
        };
        this.__updateAdapterOfJourneyLevel = new EntityDeletionOrUpdateAdapter<JourneyLevel>(__db) {
            @Override
            protected String createQuery() {
                // Level appears twice: placeholder 1 sets it and placeholder 5 picks the row, and
                // both get the same value, so the key never changes. An entity whose level matches
                // no row updates nothing. OR ABORT makes a constraint conflict fail the statement.
                return "UPDATE OR ABORT `journey_level` SET `level` = ?,`title` = ?,`icon` = ?,`taskList` = ? WHERE `level` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final JourneyLevel entity) {
                statement.bindLong(1, entity.getLevel());
                statement.bindLong(2, entity.getTitle());
                statement.bindLong(3, entity.getIcon());
                final String _tmp = converters.toJson4(entity.getTaskList());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                // Same value as placeholder 1, used here as the WHERE key.
                statement.bindLong(5, entity.getLevel());
            }
        };
    }

    @Override
    public Object insert(final Object[] entities, final Continuation continuation) {
        // The elements are copied into a JourneyLevel[], so an Object[] holding JourneyLevel
        // elements is accepted.
        return insertAll(Arrays.copyOf(entities, entities.length, JourneyLevel[].class), continuation);
    }

    @Override
    public Object update(final Object[] entities, final Continuation continuation) {
        // If any element is not a JourneyLevel, Arrays.copyOf throws ArrayStoreException before
        // any database work starts.
        return updateAll(Arrays.copyOf(entities, entities.length, JourneyLevel[].class), continuation);
    }

    /**
     * Follows the Kotlin suspend calling convention: the returned Object is either the result or a
     * suspension marker, and the Unit result reaches the continuation.
     */
    public Object insertAll(final JourneyLevel[] levels, final Continuation continuation) {
        // Passing true makes CoroutinesRoom run the callable as a transaction on the database's
        // transaction executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit transaction makes the whole array commit together. If any insert
                // throws, setTransactionSuccessful is skipped and endTransaction rolls back every
                // row.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfJourneyLevel.insert(levels);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both success and failure, so the transaction is always closed.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    public Object updateAll(final JourneyLevel[] levels, final Continuation continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple runs the UPDATE once per element inside this transaction. As
                    // in insertAll, an exception before setTransactionSuccessful rolls back every
                    // row.
                    __updateAdapterOfJourneyLevel.handleMultiple(levels);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<JourneyLevel>> observeAll() {
        // This statement is acquired once per LiveData and reused each time the query re-runs.
        final String _sql = "SELECT * FROM journey_level";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker watches journey_level and re-runs the callable after writes to it. Passing
        // false means the query runs without a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"journey_level"}, false, new Callable<List<JourneyLevel>>() {
            @Override
            public List<JourneyLevel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfTaskList = CursorUtil.getColumnIndexOrThrow(_cursor, "taskList");
                    // getCount sizes the list to the row count; an empty table yields an empty
                    // list, not null.
                    final List<JourneyLevel> _result = new ArrayList<JourneyLevel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final JourneyLevel _item;
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        final int _tmpTitle;
                        _tmpTitle = _cursor.getInt(_cursorIndexOfTitle);
                        final int _tmpIcon;
                        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                        final String _tmp;
                        // A NULL taskList column reaches the converter as null rather than through
                        // getString.
                        if (_cursor.isNull(_cursorIndexOfTaskList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfTaskList);
                        }
                        final List _tmpTaskList;
                        _tmpTaskList = converters.fromJson4(_tmp);
                        _item = new JourneyLevel(_tmpLevel,_tmpTitle,_tmpIcon,_tmpTaskList);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is released only when this callable is collected, not in the finally
            // above, because every LiveData refresh runs the callable again with the same
            // statement.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads every row once, with the same row mapping as observeAll, and releases the statement
     * after that single run.
     */
    @Override
    public Object getAll(final Continuation continuation) {
        final String _sql = "SELECT * FROM journey_level";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Passing false runs this read without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<JourneyLevel>>() {
            @Override
            public List<JourneyLevel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfTaskList = CursorUtil.getColumnIndexOrThrow(_cursor, "taskList");
                    final List<JourneyLevel> _result = new ArrayList<JourneyLevel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final JourneyLevel _item;
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        final int _tmpTitle;
                        _tmpTitle = _cursor.getInt(_cursorIndexOfTitle);
                        final int _tmpIcon;
                        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfTaskList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfTaskList);
                        }
                        final List _tmpTaskList;
                        _tmpTaskList = converters.fromJson4(_tmp);
                        _item = new JourneyLevel(_tmpLevel,_tmpTitle,_tmpIcon,_tmpTaskList);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released here because this callable runs only once, unlike the one in
                    // observeAll.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the row for one level, or null when none matches; for example, getByLevel(7) on a
     * table without level 7 yields null.
     */
    @Override
    public Object getByLevel(final int level, final Continuation continuation) {
        final String _sql = "SELECT * FROM journey_level WHERE level = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The level fills the query's single placeholder at index 1 before the callable is
        // scheduled.
        _statement.bindLong(_argIndex, level);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<JourneyLevel>() {
            @Override
            public JourneyLevel call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfTaskList = CursorUtil.getColumnIndexOrThrow(_cursor, "taskList");
                    final JourneyLevel _result;
                    // Only the first row is mapped; any later row with the same level is ignored.
                    if (_cursor.moveToFirst()) {
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        final int _tmpTitle;
                        _tmpTitle = _cursor.getInt(_cursorIndexOfTitle);
                        final int _tmpIcon;
                        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfTaskList)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfTaskList);
                        }
                        final List _tmpTaskList;
                        _tmpTaskList = converters.fromJson4(_tmp);
                        _result = new JourneyLevel(_tmpLevel,_tmpTitle,_tmpIcon,_tmpTaskList);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Reports no converters to be supplied from outside; TaskListConverter is created directly in
     * the converters field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
