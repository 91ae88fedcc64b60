/*
 * Stores BadgeTypeModel rows in the Room table badges. Batch insert and update run as suspending
 * calls inside a transaction, while getAllBadges is a blocking read that maps every row back into
 * a model. The three statement adapters are built once in the constructor against the given
 * RoomDatabase and reused on each call. BadgeType values cross the database boundary as their
 * constant names through badgeTypeToString and stringToBadgeType, so both converters must list the
 * same ten names as the enum. The generic insert and update from BaseDao cast their Object arrays
 * and forward to the typed methods.
 */
package app.badge;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import com.galnedex.db.badge.BadgeTypeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BadgeDaoImpl implements BadgeDao {
    /**
     * Every adapter, transaction and query below goes through this one database object.
     */
    private final RoomDatabase database;

    private final EntityInsertionAdapter insertAdapter;

    private final EntityDeletionOrUpdateAdapter deleteAdapter;

    private final EntityDeletionOrUpdateAdapter updateAdapter;

    public BadgeDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so BadgeCatalog entries, all built
                // with id 0, are not written with 0 as their id. OR REPLACE deletes a row that
                // conflicts on a unique key and writes the new one, instead of aborting the batch.
                return "INSERT OR REPLACE INTO `badges` (`name`,`badgeDetailType`,`isGained`,`requiredConsecutiveDays`,`requiredAnswer`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object value) {
                bindValues(statement, (BadgeTypeModel) value);
            }

            // Parameter positions follow the column list in the query: 1 name, 2 type, 3 isGained,
            // 4 day count, 5 answer count, 6 id. A null name or type is bound as SQL NULL. The
            // null check on type also keeps badgeTypeToString from switching on null.
            protected void bindValues(SupportSQLiteStatement statement, BadgeTypeModel entityBadgeType) {
                if (entityBadgeType.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entityBadgeType.getName());
                }
                if (entityBadgeType.getBadgeDetailType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, BadgeDaoImpl.this.badgeTypeToString(entityBadgeType.getBadgeDetailType()));
                }
                // SQLite has no boolean type, so isGained is stored as 1 or 0. getAllBadges reads
                // any nonzero value back as true.
                statement.bindLong(3, entityBadgeType.isGained() ? 1L : 0L);
                statement.bindLong(4, entityBadgeType.getRequiredConsecutiveDays());
                statement.bindLong(5, entityBadgeType.getRequiredAnswer());
                statement.bindLong(6, entityBadgeType.getId());
            }
        };
        // Deletes by id only, and every other field of the passed model is ignored.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `badges` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object value) {
                bindValues(statement, (BadgeTypeModel) value);
            }

            protected void bindValues(SupportSQLiteStatement statement, BadgeTypeModel entityBadgeType) {
                statement.bindLong(1, entityBadgeType.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            protected String createQuery() {
                // The id is bound twice. Position 6 rewrites id with the same value and position 7
                // selects the row, so an update never moves a row to a different id. A model whose
                // id matches no row changes nothing. OR ABORT makes a constraint conflict fail the
                // statement, so the batch in updateBadges is not committed.
                return "UPDATE OR ABORT `badges` SET `name` = ?,`badgeDetailType` = ?,`isGained` = ?,`requiredConsecutiveDays` = ?,`requiredAnswer` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object value) {
                bindValues(statement, (BadgeTypeModel) value);
            }

            protected void bindValues(SupportSQLiteStatement statement, BadgeTypeModel entityBadgeType) {
                if (entityBadgeType.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entityBadgeType.getName());
                }
                if (entityBadgeType.getBadgeDetailType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, BadgeDaoImpl.this.badgeTypeToString(entityBadgeType.getBadgeDetailType()));
                }
                statement.bindLong(3, entityBadgeType.isGained() ? 1L : 0L);
                statement.bindLong(4, entityBadgeType.getRequiredConsecutiveDays());
                statement.bindLong(5, entityBadgeType.getRequiredAnswer());
                statement.bindLong(6, entityBadgeType.getId());
                // This binds the same first six values as the insert adapter, plus the WHERE id at
                // position 7.
                statement.bindLong(7, entityBadgeType.getId());
            }
        };
    }

    /**
     * CoroutinesRoom.execute receives inTransaction true and this Callable, and returns the
     * coroutine result for $completion. An empty array still begins and commits a transaction that
     * writes nothing.
     */
    public Object insertBadges(BadgeTypeModel[] badges, Continuation $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The whole array goes through one insertAdapter.insert call. setTransactionSuccessful is
                // skipped if insert throws, while endTransaction in finally runs on both paths.
                BadgeDaoImpl.this.database.beginTransaction();
                try {
                    BadgeDaoImpl.this.insertAdapter.insert(badges);
                    BadgeDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BadgeDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Each model updates the row whose id equals its own id. The changed-row count from
     * handleMultiple is dropped and Unit is returned.
     */
    public Object updateBadges(BadgeTypeModel[] badges, Continuation $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // This has the same order as insertBadges. setTransactionSuccessful is reached only when
                // updateAdapter.handleMultiple returns normally.
                BadgeDaoImpl.this.database.beginTransaction();
                try {
                    BadgeDaoImpl.this.updateAdapter.handleMultiple(badges);
                    BadgeDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BadgeDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Bridges BaseDao's Object-typed method. The array's runtime type must be BadgeTypeModel[]; a
     * plain Object[] holding models still fails this cast with ClassCastException.
     */
    @Override
    public Object insert(Object[] object, Continuation continuation) {
        return insertBadges((BadgeTypeModel[]) object, continuation);
    }

    /**
     * The same cast rule as insert applies, forwarding to updateBadges.
     */
    @Override
    public Object update(Object[] object, Continuation continuation) {
        return updateBadges((BadgeTypeModel[]) object, continuation);
    }

    @Override
    public List getAllBadges() {
        int _argIndex = 0;
        // The statement takes zero bound arguments, and the acquired statement goes back to Room's
        // pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM badges", _argIndex);
        // This is Room's guard against running this blocking read inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // false asks for no copied cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop, so the read does not
            // depend on the table's column order. A missing column throws here, before any row is
            // read.
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfBadgeDetailType = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeDetailType");
            int _cursorIndexOfIsGained = CursorUtil.getColumnIndexOrThrow(_cursor, "isGained");
            int _cursorIndexOfRequiredConsecutiveDays = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredConsecutiveDays");
            int _cursorIndexOfRequiredAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredAnswer");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The list is sized to the row count up front.
            final List _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final BadgeType _tmpBadgeDetailType;
                if (_cursor.isNull(_cursorIndexOfBadgeDetailType)) {
                    _tmpBadgeDetailType = null;
                } else {
                    // An unknown stored string makes stringToBadgeType throw, which ends the whole
                    // read. The finally block still closes the cursor.
                    _tmpBadgeDetailType = this.stringToBadgeType(_cursor.getString(_cursorIndexOfBadgeDetailType));
                }
                final boolean _tmpIsGained;
                int _tmp_1 = _cursor.getInt(_cursorIndexOfIsGained);
                _tmpIsGained = _tmp_1 != 0;
                final int _tmpRequiredConsecutiveDays;
                _tmpRequiredConsecutiveDays = _cursor.getInt(_cursorIndexOfRequiredConsecutiveDays);
                final int _tmpRequiredAnswer;
                _tmpRequiredAnswer = _cursor.getInt(_cursorIndexOfRequiredAnswer);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final BadgeTypeModel _item = new BadgeTypeModel(_tmpName, _tmpBadgeDetailType, _tmpIsGained, _tmpRequiredConsecutiveDays, _tmpRequiredAnswer, _tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes the exact constant name, for example STRIKE_WEEKLY becomes "STRIKE_WEEKLY".
     * stringToBadgeType must accept the same strings so that a row reads back as the value it was
     * written with.
     */
    private String badgeTypeToString(BadgeType _enum) {
        String _tmp;
        switch (_enum) {
            case STRIKE_DAILY:
                _tmp = "STRIKE_DAILY";
                break;
            case STRIKE_WEEKLY:
                _tmp = "STRIKE_WEEKLY";
                break;
            case STRIKE_MONTHLY:
                _tmp = "STRIKE_MONTHLY";
                break;
            case STRIKE_UNIQUE:
                _tmp = "STRIKE_UNIQUE";
                break;
            case WORD_BEGINNER:
                _tmp = "WORD_BEGINNER";
                break;
            case WORD_INTERMEDIATE:
                _tmp = "WORD_INTERMEDIATE";
                break;
            case IDIOM_BEGINNER:
                _tmp = "IDIOM_BEGINNER";
                break;
            case IDIOM_INTERMEDIATE:
                _tmp = "IDIOM_INTERMEDIATE";
                break;
            case PHRASE_BEGINNER:
                _tmp = "PHRASE_BEGINNER";
                break;
            case PHRASE_INTERMEDIATE:
                _tmp = "PHRASE_INTERMEDIATE";
                break;
            // Reached only by a BadgeType constant with no case above. Adding an enum value
            // without a case here makes insert and update of that badge throw.
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _enum);
        }
        return _tmp;
    }

    /**
     * This is the inverse of badgeTypeToString. Matching is exact and case-sensitive, so
     * "strike_daily" falls to the default. getAllBadges passes only non-null strings, because
     * switching on a null String throws NullPointerException.
     */
    private BadgeType stringToBadgeType(String value) {
        BadgeType _tmp;
        switch (value) {
            case "STRIKE_DAILY":
                _tmp = BadgeType.STRIKE_DAILY;
                break;
            case "STRIKE_WEEKLY":
                _tmp = BadgeType.STRIKE_WEEKLY;
                break;
            case "STRIKE_MONTHLY":
                _tmp = BadgeType.STRIKE_MONTHLY;
                break;
            case "STRIKE_UNIQUE":
                _tmp = BadgeType.STRIKE_UNIQUE;
                break;
            case "WORD_BEGINNER":
                _tmp = BadgeType.WORD_BEGINNER;
                break;
            case "WORD_INTERMEDIATE":
                _tmp = BadgeType.WORD_INTERMEDIATE;
                break;
            case "IDIOM_BEGINNER":
                _tmp = BadgeType.IDIOM_BEGINNER;
                break;
            case "IDIOM_INTERMEDIATE":
                _tmp = BadgeType.IDIOM_INTERMEDIATE;
                break;
            case "PHRASE_BEGINNER":
                _tmp = BadgeType.PHRASE_BEGINNER;
                break;
            case "PHRASE_INTERMEDIATE":
                _tmp = BadgeType.PHRASE_INTERMEDIATE;
                break;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
        return _tmp;
    }

    /**
     * Returns the shared immutable list from Collections.emptyList, so adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyBadges() {
        return Collections.emptyList();
    }
}
