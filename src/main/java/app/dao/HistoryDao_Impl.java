/*
 * Implements HistoryDao on Room's runtime classes: the insert and update adapters bind the sixteen
 * columns through bindHistory, and readHistory turns a cursor row back into a History. The
 * invalidation tracker reruns the three LiveData queries whenever the history table changes. find,
 * insert and update run on the calling thread, and the two writes run inside a transaction. Rows
 * are keyed by title and author, both in the WHERE clauses and in the update's match.
 */
package app.dao;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talritra.model.HighlightData;
import com.talritra.model.History;
import com.talritra.model.TranslatedWord;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO of the "history" table. Highlights and translated words are stored as JSON text and read
 * back as ArrayLists, which the repository changes in place.
 */
public final class HistoryDao_Impl implements HistoryDao {
  /**
   * One shared Gson; the type tokens keep the element types, so lists are read back as
   * HighlightData and TranslatedWord objects rather than as maps.
   */
  private static final Gson GSON = new Gson();
  private static final Type HIGHLIGHTS = new TypeToken<ArrayList<HighlightData>>() {}.getType();
  private static final Type WORDS = new TypeToken<ArrayList<TranslatedWord>>() {}.getType();

  private final RoomDatabase __db;
  private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;
  private final EntityDeletionOrUpdateAdapter<History> __updateAdapterOfHistory;

  public HistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the parameter indices 1 to 16 used by bindHistory.
        return "INSERT OR ABORT INTO `history` (`title`,`bookPath`,`author`,`category`,`lastModified`,`pages`,`size`,`lastPage`,`imagePath`,`onlinePrice`,`date`,`highlightData`,`translatedWords`,`description`,`about_author`,`publishDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final History entity) {
        bindHistory(statement, entity);
      }
    };
    this.__updateAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The last two parameters, 17 and 18, select the row; the first sixteen are the new
        // values.
        return "UPDATE OR ABORT `history` SET `title` = ?,`bookPath` = ?,`author` = ?,`category` = ?,`lastModified` = ?,`pages` = ?,`size` = ?,`lastPage` = ?,`imagePath` = ?,`onlinePrice` = ?,`date` = ?,`highlightData` = ?,`translatedWords` = ?,`description` = ?,`about_author` = ?,`publishDate` = ? WHERE `title` = ? AND `author` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final History entity) {
        bindHistory(statement, entity);
        // The row is matched on the entity's own title and author, so if the title has changed no
        // row matches and nothing is updated; title and author therefore cannot be changed through
        // update.
        statement.bindString(17, entity.getTitle());
        statement.bindString(18, entity.getAuthor());
      }
    };
  }

  /**
   * Both adapters use this; index n binds the n-th column of the insert statement, and the two
   * lists are turned into JSON text with their type tokens.
   */
  private static void bindHistory(final SupportSQLiteStatement statement, final History entity) {
    statement.bindString(1, entity.getTitle());
    statement.bindString(2, entity.getBookPath());
    statement.bindString(3, entity.getAuthor());
    statement.bindString(4, entity.getCategory());
    statement.bindLong(5, entity.getLastModified());
    statement.bindString(6, entity.getPages());
    statement.bindString(7, entity.getSize());
    statement.bindLong(8, entity.getLastPage());
    statement.bindString(9, entity.getImagePath());
    statement.bindString(10, entity.getOnlinePrice());
    statement.bindLong(11, entity.getDate());
    statement.bindString(12, GSON.toJson(entity.getHighlightData(), HIGHLIGHTS));
    statement.bindString(13, GSON.toJson(entity.getTranslatedWords(), WORDS));
    statement.bindString(14, entity.getDescription());
    statement.bindString(15, entity.getAbout_author());
    statement.bindString(16, entity.getPublishDate());
  }

  /**
   * Gives an empty list for a NULL column or for the JSON literal null, so a History never carries
   * a null list; for example, a column holding "[]" and a NULL column both read back as an empty
   * ArrayList.
   */
  private static <T> ArrayList<T> readList(final String json, final Type type) {
    final ArrayList<T> list = json == null ? null : GSON.<ArrayList<T>>fromJson(json, type);
    return list == null ? new ArrayList<T>() : list;
  }

  /**
   * Columns are found by name, so the column order of SELECT * does not matter, but a missing
   * column throws; the arguments must follow the History constructor's parameter order.
   */
  private static History readHistory(final Cursor c) {
    return new History(
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "title")),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "bookPath")),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "author")),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "category")),
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "lastModified")),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "pages")),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "size")),
        c.getInt(CursorUtil.getColumnIndexOrThrow(c, "lastPage")),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "imagePath")),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "onlinePrice")),
        c.getLong(CursorUtil.getColumnIndexOrThrow(c, "date")),
        HistoryDao_Impl.<HighlightData>readList(c.getString(CursorUtil.getColumnIndexOrThrow(c, "highlightData")), HIGHLIGHTS),
        HistoryDao_Impl.<TranslatedWord>readList(c.getString(CursorUtil.getColumnIndexOrThrow(c, "translatedWords")), WORDS),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "description")),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "about_author")),
        c.getString(CursorUtil.getColumnIndexOrThrow(c, "publishDate")));
  }

  private List<History> queryList(final RoomSQLiteQuery statement) {
    // The cursor is read directly, with no copy and no cancellation signal, and is closed in
    // finally even when a row fails to parse.
    final Cursor cursor = DBUtil.query(__db, statement, false, null);
    try {
      final List<History> result = new ArrayList<History>(cursor.getCount());
      while (cursor.moveToNext()) {
        result.add(readHistory(cursor));
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  private History queryOne(final RoomSQLiteQuery statement) {
    final Cursor cursor = DBUtil.query(__db, statement, false, null);
    try {
      // Only the first row is read; no match gives null.
      return cursor.moveToFirst() ? readHistory(cursor) : null;
    } finally {
      cursor.close();
    }
  }

  /**
   * Acquires a pooled statement; the caller must release it, as find does.
   */
  private static RoomSQLiteQuery byKeys(final String title, final String author) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM history WHERE title = ? AND author = ?", 2);
    statement.bindString(1, title);
    statement.bindString(2, author);
    return statement;
  }

  @Override
  public LiveData<List<History>> getAll() {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY date DESC", 0);
    // false means the callable runs outside a transaction; while the LiveData is observed, the
    // callable reruns on each history invalidation and reuses the one statement.
    return __db.getInvalidationTracker().createLiveData(new String[] {"history"}, false, new Callable<List<History>>() {
      @Override
      public List<History> call() {
        return queryList(statement);
      }
    });
  }

  @Override
  public LiveData<History> findLive(final String title, final String author) {
    final RoomSQLiteQuery statement = byKeys(title, author);
    return __db.getInvalidationTracker().createLiveData(new String[] {"history"}, false, new Callable<History>() {
      @Override
      public History call() {
        return queryOne(statement);
      }
    });
  }

  @Override
  public LiveData<List<History>> search(final String query) {
    // The query is bound twice, once per LIKE, and any % or _ inside it still acts as a wildcard;
    // for "sea", a title such as "The Old Sea" matches, since SQLite's LIKE ignores ASCII case.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM history WHERE title LIKE '%' || ? || '%' OR author LIKE '%' || ? || '%' ORDER BY date DESC", 2);
    statement.bindString(1, query);
    statement.bindString(2, query);
    return __db.getInvalidationTracker().createLiveData(new String[] {"history"}, false, new Callable<List<History>>() {
      @Override
      public List<History> call() {
        return queryList(statement);
      }
    });
  }

  @Override
  public History find(final String title, final String author) {
    // Room's guard against this blocking call running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final RoomSQLiteQuery statement = byKeys(title, author);
    try {
      return queryOne(statement);
    } finally {
      // Returns the statement to the pool after the read, including when the read fails.
      statement.release();
    }
  }

  @Override
  public void insert(final History history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __insertionAdapterOfHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final History history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so zero matching rows is
      // not an error.
      __updateAdapterOfHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because the JSON conversion is done in this class rather than by registered type
   * converters.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
