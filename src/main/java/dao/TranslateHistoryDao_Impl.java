/*
 * Runs the translation history queries against a RoomDatabase. Inserts and deletes each go through
 * an entity adapter inside one transaction, so a batch of rows commits or rolls back together.
 * getAll returns LiveData that reruns its query whenever history changes. The two existence checks
 * share queryFlag, which binds string arguments and reads a single 0-or-1 result.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alvolor.repo.TranslateHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Room access code for TranslateHistoryDao, in the form Room's compiler writes it. */
public final class TranslateHistoryDao_Impl implements TranslateHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TranslateHistory> __insertionAdapterOfTranslateHistory;

  private final EntityDeletionOrUpdateAdapter<TranslateHistory> __deletionAdapterOfTranslateHistory;

  public TranslateHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslateHistory = new EntityInsertionAdapter<TranslateHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT fails on a constraint clash instead of replacing the row. nullif stores NULL
        // for an id of 0 and stores any other id as given.
        return "INSERT OR ABORT INTO `history` (`src_text`,`target_text`,`src_lng`,`target_lng`,`is_fav`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TranslateHistory entity) {
        // Positions 1 to 6 follow the column list of the insert above; is_fav is written as 1 or
        // 0.
        statement.bindString(1, entity.getSrcText());
        statement.bindString(2, entity.getTargetText());
        statement.bindString(3, entity.getSrcLng());
        statement.bindString(4, entity.getTargetLng());
        statement.bindLong(5, entity.isFav() ? 1 : 0);
        statement.bindLong(6, entity.getId());
      }
    };
    this.__deletionAdapterOfTranslateHistory = new EntityDeletionOrUpdateAdapter<TranslateHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `history` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final TranslateHistory entity) {
        // Rows are matched on id alone, so only the entity's id affects which row is deleted.
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final TranslateHistory... history) {
    __db.assertNotSuspendingTransaction();
    // If one insert aborts, the exception skips setTransactionSuccessful, and endTransaction rolls
    // back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTranslateHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TranslateHistory... history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTranslateHistory.handleMultiple(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TranslateHistory>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY id DESC", 0);
    // The query is acquired once and reused each time history changes while the LiveData is
    // observed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"history"}, false, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Columns are found by name, so their order in SELECT * does not matter; a missing column
        // throws.
        final int _src = CursorUtil.getColumnIndexOrThrow(_cursor, "src_text");
        final int _target = CursorUtil.getColumnIndexOrThrow(_cursor, "target_text");
        final int _srcLng = CursorUtil.getColumnIndexOrThrow(_cursor, "src_lng");
        final int _targetLng = CursorUtil.getColumnIndexOrThrow(_cursor, "target_lng");
        final int _fav = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fav");
        final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final List<TranslateHistory> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // Any nonzero is_fav reads as true.
          _result.add(new TranslateHistory(_cursor.getString(_src), _cursor.getString(_target),
              _cursor.getString(_srcLng), _cursor.getString(_targetLng), _cursor.getInt(_fav) != 0,
              _cursor.getInt(_id)));
        }
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }

  @Override
  public boolean exists(final String srcText, final String targetText) {
    return queryFlag("SELECT EXISTS(SELECT 1 FROM history WHERE src_text = ? AND target_text = ?)", srcText, targetText);
  }

  @Override
  public boolean isFavorite(final String word) {
    return queryFlag("SELECT EXISTS(SELECT 1 FROM history WHERE src_text = ? AND is_fav = 1)", word);
  }

  private boolean queryFlag(final String sql, final String... args) {
    // The argument count must match the placeholders: exists passes two and isFavorite passes one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      _statement.bindString(i + 1, args[i]);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // EXISTS yields one row of 0 or 1; an empty cursor would still give false.
      return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
    } finally {
      _cursor.close();
      // The pooled statement is released only after the cursor is closed.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed; every column maps to a string, an integer or a boolean.
    return Collections.emptyList();
  }
}
