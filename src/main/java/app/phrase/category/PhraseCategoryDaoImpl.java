/*
 * Implements CategoryDao on a Room database for phrase_category_table, where each row pairs a
 * category string with a String-to-String map stored as JSON text. The constructor builds three
 * statement adapters once and reuses them: insert-or-replace, delete by category, and update keyed
 * on category. Inserts and updates are suspending Room calls, and each batch runs in one
 * transaction. getAllCategories is a blocking query that rebuilds WordCategory objects row by row,
 * using the same converter that wrote the JSON.
 */
package app.phrase.category;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galnedex.db.category.model.WordCategory;
import com.galnedex.db.converters.StringMapConverter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class PhraseCategoryDaoImpl implements CategoryDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<WordCategory> __insertionAdapterOfWordCategory;
    private final EntityDeletionOrUpdateAdapter<WordCategory> __deletionAdapterOfWordCategory;
    private final EntityDeletionOrUpdateAdapter<WordCategory> __updateAdapterOfWordCategory;
    /**
     * The insert and update adapters use it through toJson3 and getAllCategories through
     * fromJson3, so writes and reads share one JSON form.
     */
    private final StringMapConverter categoryConverter = new StringMapConverter();

    public PhraseCategoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWordCategory = new EntityInsertionAdapter<WordCategory>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE: a new row that clashes with an existing row on a unique constraint
                // replaces that row instead of failing.
                return "INSERT OR REPLACE INTO `phrase_category_table` (`category`,`categoryMap`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, WordCategory value) {
                // Parameters are bound by position, 1 for category and 2 for the JSON map; nulls
                // go through bindNull because bindString isn't given null.
                if (value.getCategory() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCategory());
                }
                String _tmp = categoryConverter.toJson3(value.getCategoryMap());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }
        };
        this.__deletionAdapterOfWordCategory = new EntityDeletionOrUpdateAdapter<WordCategory>(__db) {
            @Override
            protected String createQuery() {
                // Only the category column is matched, so the map held by the passed entity plays
                // no part.
                return "DELETE FROM `phrase_category_table` WHERE `category` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, WordCategory value) {
                if (value.getCategory() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCategory());
                }
            }
        };
        this.__updateAdapterOfWordCategory = new EntityDeletionOrUpdateAdapter<WordCategory>(__db) {
            @Override
            protected String createQuery() {
                // The third parameter is the WHERE key and takes the same category as the first,
                // so an update rewrites the map but can't rename a row. For example,
                // WordCategory("food", m) binds "food", toJson3(m), "food". OR ABORT stops the
                // statement on a constraint violation.
                return "UPDATE OR ABORT `phrase_category_table` SET `category` = ?,`categoryMap` = ? WHERE `category` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, WordCategory value) {
                if (value.getCategory() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCategory());
                }
                String _tmp = categoryConverter.toJson3(value.getCategoryMap());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                if (value.getCategory() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCategory());
                }
            }
        };
    }

    /**
     * No extra type converters are declared for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final WordCategory[] entities,
            final Continuation<? super Unit> $completion) {
        // Delegates, so both entry points share one insert path.
        return insertCategories(entities, $completion);
    }

    public Object insertCategories(final WordCategory[] categories,
            Continuation<? super Unit> $completion) {
        // Runs the callable through Room's coroutine support with the transaction flag set.
        // setTransactionSuccessful must come before endTransaction in the finally block or the
        // batch is rolled back, so a failure on any entity undoes the whole array.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfWordCategory.insert(categories);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final WordCategory[] entities,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple runs the UPDATE once per entity. An entity whose category
                    // matches no row changes nothing, and the affected-row count it returns is
                    // discarded.
                    __updateAdapterOfWordCategory.handleMultiple(entities);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public List<WordCategory> getAllCategories() {
        final String _sql = "SELECT * FROM phrase_category_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room throws here if this blocking query is called inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Both column indexes are looked up once before the loop; a missing column throws
            // instead of yielding -1.
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfCategoryMap = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryMap");
            // Presized to the row count, since every row yields one item.
            final List<WordCategory> _result = new ArrayList<WordCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WordCategory _item;
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                final HashMap<String, String> _tmpCategoryMap;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCategoryMap)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCategoryMap);
                }
                // A NULL categoryMap column reaches fromJson3 as null, and the converter decides
                // what map that becomes.
                _tmpCategoryMap = categoryConverter.fromJson3(_tmp);
                _item = new WordCategory(_tmpCategory,_tmpCategoryMap);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if conversion throws, so the cursor is closed and the query object is
            // released back to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
