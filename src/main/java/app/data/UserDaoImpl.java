/*
 * Implements the User store on Room: three statement adapters turn a User into bound SQLite
 * parameters for insert-or-replace, delete by id and update by id, and two read paths turn the
 * first row of the user table back into a User. Writes run as suspending calls, each inside its
 * own transaction, so a batch either lands whole or is rolled back. Both reads use the same
 * column-to-field mapping: two converter objects turn the journey level and settings columns to
 * and from text, and private switch helpers store Language and CefrLevel as their constant names.
 * The converters and adapters are built once per instance and shared by every call.
 */
package app.data;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import app.learning.model.CefrLevel;
import app.learning.model.Language;
import app.valtetia.ValteTiaSettings;

import com.galnedex.db.converters.JourneyLevelConverter;
import com.galnedex.db.converters.ValteTiaSettingsConverter;
import com.galnedex.db.journey_level.JourneyLevel;
import com.galnedex.db.user.User;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class UserDaoImpl implements UserDao {
  // Database handle used by every adapter, transaction and query in this class; the adapters take
  // it in the constructor, so it must be set first.
  private final RoomDatabase __db;

  // Binds all twelve columns of a User for the insert-or-replace statement.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Binds only the id, which is all the delete statement needs.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Binds the twelve columns plus the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Shared by the insert and update binds and by both read paths, so text written and text read
  // always pass through the same instance.
  private final JourneyLevelConverter journeyLevelConverter = new JourneyLevelConverter();

  private final ValteTiaSettingsConverter valteTiaSettingsConverter = new ValteTiaSettingsConverter();

  // Builds the three adapters up front; each one compiles its SQL lazily from createQuery and
  // reuses it across calls.
  public UserDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row whose id already exists is deleted and replaced rather than failing, so inserting
        // a User with a known id overwrites it; the column order here fixes bind indexes 1 to 12
        // below.
        return "INSERT OR REPLACE INTO `user` (`id`,`userName`,`reachedJourneyLevel`,`lessonLevel`,`energy`,`badgeTypeModelNameForAvatar`,`defaultAvatar`,`learnedWordsCount`,`valteTiaSettings`,`srcLng`,`targetLng`,`dataVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final User entity) {
        // Bind indexes are 1-based and must follow the column list above; swapping two binds would
        // silently write values into the wrong columns.
        statement.bindLong(1, entity.getId());
        if (entity.getUserName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserName());
        }
        // The converter's result may be null, so a null level or a null conversion is stored as
        // SQL NULL instead of text.
        final String _tmp = journeyLevelConverter.toJson2(entity.getReachedJourneyLevel());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // No null check: lessonLevel is treated as required, and a constant with no case in the
        // helper throws IllegalArgumentException, aborting the whole write.
        statement.bindString(4, __CefrLevel_enumToString(entity.getLessonLevel()));
        statement.bindLong(5, entity.getEnergy());
        if (entity.getBadgeTypeModelNameForAvatar() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBadgeTypeModelNameForAvatar());
        }
        if (entity.getDefaultAvatar() == null) {
          statement.bindNull(7);
        } else {
          // The avatar is a nullable Integer; it is only unboxed after the null check, which
          // avoids a NullPointerException.
          statement.bindLong(7, entity.getDefaultAvatar());
        }
        statement.bindLong(8, entity.getLearnedWordsCount());
        final String _tmp_1 = valteTiaSettingsConverter.toJson5(entity.getValteTiaSettings());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        // Source and target language share one helper, so both columns hold the same spelling of a
        // constant, for example Central_khmer stored as "Central_khmer".
        statement.bindString(10, __Language_enumToString(entity.getSrcLng()));
        statement.bindString(11, __Language_enumToString(entity.getTargetLng()));
        statement.bindLong(12, entity.getDataVersion());
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id matters for deletion; the other fields of the passed User are ignored.
        return "DELETE FROM `user` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final User entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Thirteen placeholders: the first twelve set the columns and the thirteenth selects the
        // row, so a User with id 7 binds 7 at index 1 and index 13 and keeps its id. OR ABORT
        // makes a constraint conflict fail the statement instead of replacing rows.
        return "UPDATE OR ABORT `user` SET `id` = ?,`userName` = ?,`reachedJourneyLevel` = ?,`lessonLevel` = ?,`energy` = ?,`badgeTypeModelNameForAvatar` = ?,`defaultAvatar` = ?,`learnedWordsCount` = ?,`valteTiaSettings` = ?,`srcLng` = ?,`targetLng` = ?,`dataVersion` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final User entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUserName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserName());
        }
        final String _tmp = journeyLevelConverter.toJson2(entity.getReachedJourneyLevel());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindString(4, __CefrLevel_enumToString(entity.getLessonLevel()));
        statement.bindLong(5, entity.getEnergy());
        if (entity.getBadgeTypeModelNameForAvatar() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBadgeTypeModelNameForAvatar());
        }
        if (entity.getDefaultAvatar() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getDefaultAvatar());
        }
        statement.bindLong(8, entity.getLearnedWordsCount());
        final String _tmp_1 = valteTiaSettingsConverter.toJson5(entity.getValteTiaSettings());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        statement.bindString(10, __Language_enumToString(entity.getSrcLng()));
        statement.bindString(11, __Language_enumToString(entity.getTargetLng()));
        statement.bindLong(12, entity.getDataVersion());
        // The WHERE id uses the same getter as index 1, so the update cannot move a row to a
        // different id.
        statement.bindLong(13, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final User[] users, final Continuation<? super Unit> continuation) {
    // The true flag marks the work as transactional, so Room runs the callable off the caller's
    // thread and the call suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole array goes in one transaction: if any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of the batch.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUser.insert(users);
          // Must come after the insert and before endTransaction in finally; without it the commit
          // would never happen.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final User[] users, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each User is matched by id; a User with no row changes nothing and raises no error,
          // and the total of changed rows returned here is discarded.
          __updateAdapterOfUser.handleMultiple(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadFirstUser(final Continuation<? super User> continuation) {
    // LIMIT 1 without ORDER BY, so the row returned is whichever one SQLite yields first, not one
    // chosen by id.
    final String _sql = "SELECT * FROM user LIMIT 1";
    // Borrows a pooled query with zero arguments; it is handed back in the finally block once the
    // single read is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine be signalled to the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened for this read; the coroutine resumes with the
    // User or with null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<User>() {
      @Override
      @Nullable
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent, so a table missing any of the twelve
          // columns fails here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfReachedJourneyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "reachedJourneyLevel");
          final int _cursorIndexOfLessonLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonLevel");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfBadgeTypeModelNameForAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeModelNameForAvatar");
          final int _cursorIndexOfDefaultAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAvatar");
          final int _cursorIndexOfLearnedWordsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "learnedWordsCount");
          final int _cursorIndexOfValteTiaSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "valteTiaSettings");
          final int _cursorIndexOfSrcLng = CursorUtil.getColumnIndexOrThrow(_cursor, "srcLng");
          final int _cursorIndexOfTargetLng = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLng");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "dataVersion");
          final User _result;
          // moveToFirst returns false on an empty table, which is the only way this method yields
          // null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final JourneyLevel _tmpReachedJourneyLevel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReachedJourneyLevel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReachedJourneyLevel);
            }
            // The converter is called even when the column is NULL, receiving null, so how a
            // missing level maps to a JourneyLevel is decided there.
            _tmpReachedJourneyLevel = journeyLevelConverter.fromJson2(_tmp);
            final CefrLevel _tmpLessonLevel;
            // Read without a null check; text that matches no case in the helper, including a
            // different letter case, throws IllegalArgumentException and fails the load.
            _tmpLessonLevel = __CefrLevel_stringToEnum(_cursor.getString(_cursorIndexOfLessonLevel));
            final int _tmpEnergy;
            _tmpEnergy = _cursor.getInt(_cursorIndexOfEnergy);
            final String _tmpBadgeTypeModelNameForAvatar;
            if (_cursor.isNull(_cursorIndexOfBadgeTypeModelNameForAvatar)) {
              _tmpBadgeTypeModelNameForAvatar = null;
            } else {
              _tmpBadgeTypeModelNameForAvatar = _cursor.getString(_cursorIndexOfBadgeTypeModelNameForAvatar);
            }
            final Integer _tmpDefaultAvatar;
            if (_cursor.isNull(_cursorIndexOfDefaultAvatar)) {
              _tmpDefaultAvatar = null;
            } else {
              // Kept as a boxed Integer so a stored NULL stays null rather than becoming 0.
              _tmpDefaultAvatar = _cursor.getInt(_cursorIndexOfDefaultAvatar);
            }
            final int _tmpLearnedWordsCount;
            _tmpLearnedWordsCount = _cursor.getInt(_cursorIndexOfLearnedWordsCount);
            final ValteTiaSettings _tmpValteTiaSettings;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValteTiaSettings)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValteTiaSettings);
            }
            _tmpValteTiaSettings = valteTiaSettingsConverter.fromJson5(_tmp_1);
            final Language _tmpSrcLng;
            _tmpSrcLng = __Language_stringToEnum(_cursor.getString(_cursorIndexOfSrcLng));
            final Language _tmpTargetLng;
            _tmpTargetLng = __Language_stringToEnum(_cursor.getString(_cursorIndexOfTargetLng));
            final int _tmpDataVersion;
            _tmpDataVersion = _cursor.getInt(_cursorIndexOfDataVersion);
            // Argument order matches the User constructor, not the cursor; the indexes looked up
            // above make the column order of SELECT * irrelevant.
            _result = new User(_tmpId,_tmpUserName,_tmpReachedJourneyLevel,_tmpLessonLevel,_tmpEnergy,_tmpBadgeTypeModelNameForAvatar,_tmpDefaultAvatar,_tmpLearnedWordsCount,_tmpValteTiaSettings,_tmpSrcLng,_tmpTargetLng,_tmpDataVersion);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when mapping throws, so the cursor and the pooled query are always returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData observeFirstUser() {
    final String _sql = "SELECT * FROM user LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable whenever the user table is marked changed, and only while the
    // LiveData has active observers; the false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"user"}, false, new Callable<User>() {
      @Override
      @Nullable
      public User call() throws Exception {
        // Each refresh opens a fresh cursor over the same query object, which is why the query
        // cannot be released after one read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfReachedJourneyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "reachedJourneyLevel");
          final int _cursorIndexOfLessonLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonLevel");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfBadgeTypeModelNameForAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeTypeModelNameForAvatar");
          final int _cursorIndexOfDefaultAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAvatar");
          final int _cursorIndexOfLearnedWordsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "learnedWordsCount");
          final int _cursorIndexOfValteTiaSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "valteTiaSettings");
          final int _cursorIndexOfSrcLng = CursorUtil.getColumnIndexOrThrow(_cursor, "srcLng");
          final int _cursorIndexOfTargetLng = CursorUtil.getColumnIndexOrThrow(_cursor, "targetLng");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "dataVersion");
          final User _result;
          // An empty table emits null to observers, so they must handle a missing user, for
          // example before the first insert.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final JourneyLevel _tmpReachedJourneyLevel;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReachedJourneyLevel)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReachedJourneyLevel);
            }
            _tmpReachedJourneyLevel = journeyLevelConverter.fromJson2(_tmp);
            final CefrLevel _tmpLessonLevel;
            _tmpLessonLevel = __CefrLevel_stringToEnum(_cursor.getString(_cursorIndexOfLessonLevel));
            final int _tmpEnergy;
            _tmpEnergy = _cursor.getInt(_cursorIndexOfEnergy);
            final String _tmpBadgeTypeModelNameForAvatar;
            if (_cursor.isNull(_cursorIndexOfBadgeTypeModelNameForAvatar)) {
              _tmpBadgeTypeModelNameForAvatar = null;
            } else {
              _tmpBadgeTypeModelNameForAvatar = _cursor.getString(_cursorIndexOfBadgeTypeModelNameForAvatar);
            }
            final Integer _tmpDefaultAvatar;
            if (_cursor.isNull(_cursorIndexOfDefaultAvatar)) {
              _tmpDefaultAvatar = null;
            } else {
              _tmpDefaultAvatar = _cursor.getInt(_cursorIndexOfDefaultAvatar);
            }
            final int _tmpLearnedWordsCount;
            _tmpLearnedWordsCount = _cursor.getInt(_cursorIndexOfLearnedWordsCount);
            final ValteTiaSettings _tmpValteTiaSettings;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfValteTiaSettings)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfValteTiaSettings);
            }
            _tmpValteTiaSettings = valteTiaSettingsConverter.fromJson5(_tmp_1);
            final Language _tmpSrcLng;
            _tmpSrcLng = __Language_stringToEnum(_cursor.getString(_cursorIndexOfSrcLng));
            final Language _tmpTargetLng;
            _tmpTargetLng = __Language_stringToEnum(_cursor.getString(_cursorIndexOfTargetLng));
            final int _tmpDataVersion;
            _tmpDataVersion = _cursor.getInt(_cursorIndexOfDataVersion);
            _result = new User(_tmpId,_tmpUserName,_tmpReachedJourneyLevel,_tmpLessonLevel,_tmpEnergy,_tmpBadgeTypeModelNameForAvatar,_tmpDefaultAvatar,_tmpLearnedWordsCount,_tmpValteTiaSettings,_tmpSrcLng,_tmpTargetLng,_tmpDataVersion);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per refresh; the query stays acquired for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The query is reused on every refresh, so it is only released once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Writes each Language as its exact constant name, matching the switch in
  // __Language_stringToEnum; a constant added to Language without a case here reaches default and
  // makes every insert or update of a User using it throw.
  private String __Language_enumToString(@NonNull final Language _value) {
    switch (_value) {
      case English:
      return "English";
      case Spanish:
      return "Spanish";
      case Indian:
      return "Indian";
      case Russian:
      return "Russian";
      case Portuguese:
      return "Portuguese";
      case Arabic:
      return "Arabic";
      case German:
      return "German";
      case French:
      return "French";
      case Indonesian:
      return "Indonesian";
      case Korean:
      return "Korean";
      case Turkish:
      return "Turkish";
      case Greek:
      return "Greek";
      case Italian:
      return "Italian";
      case Punjabi:
      return "Punjabi";
      case Persian:
      return "Persian";
      case Malay:
      return "Malay";
      case Dutch:
      return "Dutch";
      case Habrew:
      return "Habrew";
      case Polish:
      return "Polish";
      case Swahili:
      return "Swahili";
      case Tamil:
      return "Tamil";
      case Urdu:
      return "Urdu";
      case Marathi:
      return "Marathi";
      case Gujarati:
      return "Gujarati";
      case Georgian:
      return "Georgian";
      case Uzbek:
      return "Uzbek";
      case Azerbaijani:
      return "Azerbaijani";
      case Serbian:
      return "Serbian";
      case Mongolian:
      return "Mongolian";
      case Central_khmer:
      return "Central_khmer";
      case Romanian:
      return "Romanian";
      case Bengali:
      return "Bengali";
      case Vietnamese:
      return "Vietnamese";
      case Thai:
      return "Thai";
      case Japanese:
      return "Japanese";
      case Chinese:
      return "Chinese";
      case Nepal:
      return "Nepal";
      case Philippines:
      return "Philippines";
      case Myanmar:
      return "Myanmar";
      case Ukraine:
      return "Ukraine";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the writer: matching is exact and case-sensitive, so "english" or a trimmed or
  // padded name throws, and any stored text written by something else must use these spellings,
  // for example "Habrew" and "Nepal" as they stand.
  private Language __Language_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "English":
      return Language.English;
      case "Spanish":
      return Language.Spanish;
      case "Indian":
      return Language.Indian;
      case "Russian":
      return Language.Russian;
      case "Portuguese":
      return Language.Portuguese;
      case "Arabic":
      return Language.Arabic;
      case "German":
      return Language.German;
      case "French":
      return Language.French;
      case "Indonesian":
      return Language.Indonesian;
      case "Korean":
      return Language.Korean;
      case "Turkish":
      return Language.Turkish;
      case "Greek":
      return Language.Greek;
      case "Italian":
      return Language.Italian;
      case "Punjabi":
      return Language.Punjabi;
      case "Persian":
      return Language.Persian;
      case "Malay":
      return Language.Malay;
      case "Dutch":
      return Language.Dutch;
      case "Habrew":
      return Language.Habrew;
      case "Polish":
      return Language.Polish;
      case "Swahili":
      return Language.Swahili;
      case "Tamil":
      return Language.Tamil;
      case "Urdu":
      return Language.Urdu;
      case "Marathi":
      return Language.Marathi;
      case "Gujarati":
      return Language.Gujarati;
      case "Georgian":
      return Language.Georgian;
      case "Uzbek":
      return Language.Uzbek;
      case "Azerbaijani":
      return Language.Azerbaijani;
      case "Serbian":
      return Language.Serbian;
      case "Mongolian":
      return Language.Mongolian;
      case "Central_khmer":
      return Language.Central_khmer;
      case "Romanian":
      return Language.Romanian;
      case "Bengali":
      return Language.Bengali;
      case "Vietnamese":
      return Language.Vietnamese;
      case "Thai":
      return Language.Thai;
      case "Japanese":
      return Language.Japanese;
      case "Chinese":
      return Language.Chinese;
      case "Nepal":
      return Language.Nepal;
      case "Philippines":
      return Language.Philippines;
      case "Myanmar":
      return Language.Myanmar;
      case "Ukraine":
      return Language.Ukraine;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Stores the five CefrLevel constants A1 to C1 as their names; any other constant throws on
  // write.
  private String __CefrLevel_enumToString(@NonNull final CefrLevel _value) {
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

  // Reads only the five names A1 to C1; anything else in the lessonLevel column, such as "C2",
  // throws and fails the whole read.
  private CefrLevel __CefrLevel_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "A1":
      return CefrLevel.A1;
      case "A2":
      return CefrLevel.A2;
      case "B1":
      return CefrLevel.B1;
      case "B2":
      return CefrLevel.B2;
      case "C1":
      return CefrLevel.C1;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Returns the shared immutable empty list from Collections; adding to it throws
  // UnsupportedOperationException.
  public static List<Class<?>> emptyUserList() {
    return Collections.emptyList();
  }
}
