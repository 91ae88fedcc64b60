package app.badge;

import D3.i_2;
import D3.j_2;
import D3.r_2;
import D3.u_2;

import H3.k_2;

import F3.a_2;
import F3.b_2;
import Dd.d_2;
import xd.N_2;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;

import com.galnedex.db.badge.BadgeTypeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The badge type is stored as the text of its constant name, and isGained as 1 or 0.
 */
public final class BadgeDaoImpl implements BadgeDao {
    private final r_2 database;

    private final j_2 insertAdapter;

    private final i_2 deleteAdapter;

    private final i_2 updateAdapter;

    public BadgeDaoImpl(r_2 __db) {
        this.database = __db;
        this.insertAdapter = new j_2(__db) {
            @Override
            protected String e() {
                // INSERT OR REPLACE overwrites a conflicting row instead of failing. nullif turns
                // an id of 0 into NULL.
                return "INSERT OR REPLACE INTO `badges` (`name`,`badgeDetailType`,`isGained`,`requiredConsecutiveDays`,`requiredAnswer`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void i(k_2 statement, Object value) {
                bindValues(statement, (BadgeTypeModel) value);
            }

            // Indexes 1 to 6 must follow the column order in the INSERT text. Moving one without
            // the other binds values to the wrong columns.
            protected void bindValues(k_2 statement, BadgeTypeModel entityBadgeType) {
                if (entityBadgeType.getName() == null) {
                    statement.L0(1);
                } else {
                    statement.n0(1, entityBadgeType.getName());
                }
                if (entityBadgeType.getBadgeDetailType() == null) {
                    statement.L0(2);
                } else {
                    // The type is known to be non-null here, so badgeTypeToString never receives
                    // null.
                    statement.n0(2, BadgeDaoImpl.this.badgeTypeToString(entityBadgeType.getBadgeDetailType()));
                }
                // getAllBadges reads any nonzero value back as true.
                statement.x0(3, entityBadgeType.isGained() ? 1L : 0L);
                statement.x0(4, entityBadgeType.getRequiredConsecutiveDays());
                statement.x0(5, entityBadgeType.getRequiredAnswer());
                statement.x0(6, entityBadgeType.getId());
            }
        };
        this.deleteAdapter = new i_2(__db) {
            @Override
            protected String e() {
                // Only the id is matched, so the model's other fields have no effect on the
                // delete.
                return "DELETE FROM `badges` WHERE `id` = ?";
            }

            @Override
            protected void i(k_2 statement, Object value) {
                bindValues(statement, (BadgeTypeModel) value);
            }

            protected void bindValues(k_2 statement, BadgeTypeModel entityBadgeType) {
                statement.x0(1, entityBadgeType.getId());
            }
        };
        this.updateAdapter = new i_2(__db) {
            @Override
            protected String e() {
                // UPDATE OR ABORT cancels the statement on a constraint conflict instead of
                // replacing rows.
                return "UPDATE OR ABORT `badges` SET `name` = ?,`badgeDetailType` = ?,`isGained` = ?,`requiredConsecutiveDays` = ?,`requiredAnswer` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void i(k_2 statement, Object value) {
                bindValues(statement, (BadgeTypeModel) value);
            }

            protected void bindValues(k_2 statement, BadgeTypeModel entityBadgeType) {
                if (entityBadgeType.getName() == null) {
                    statement.L0(1);
                } else {
                    statement.n0(1, entityBadgeType.getName());
                }
                if (entityBadgeType.getBadgeDetailType() == null) {
                    statement.L0(2);
                } else {
                    statement.n0(2, BadgeDaoImpl.this.badgeTypeToString(entityBadgeType.getBadgeDetailType()));
                }
                statement.x0(3, entityBadgeType.isGained() ? 1L : 0L);
                statement.x0(4, entityBadgeType.getRequiredConsecutiveDays());
                statement.x0(5, entityBadgeType.getRequiredAnswer());
                statement.x0(6, entityBadgeType.getId());
                // Parameters 6 and 7 both take the id, so the row is found by its own id and keeps
                // that id.
                statement.x0(7, entityBadgeType.getId());
            }
        };
    }

    public Object insertBadges(BadgeTypeModel[] badges, d_2 $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<N_2>() {
            @Override
            public N_2 call() {
                // The whole array goes through one insertAdapter.k call. D() is skipped if k
                // throws, while i() in finally runs on both paths.
                BadgeDaoImpl.this.database.e();
                try {
                    BadgeDaoImpl.this.insertAdapter.k(badges);
                    BadgeDaoImpl.this.database.D();
                    return N_2.a;
                } finally {
                    BadgeDaoImpl.this.database.i();
                }
            }
        }, $completion);
    }

    public Object updateBadges(BadgeTypeModel[] badges, d_2 $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<N_2>() {
            @Override
            public N_2 call() {
                // This has the same order as insertBadges. D() is reached only when
                // updateAdapter.k returns normally.
                BadgeDaoImpl.this.database.e();
                try {
                    BadgeDaoImpl.this.updateAdapter.k(badges);
                    BadgeDaoImpl.this.database.D();
                    return N_2.a;
                } finally {
                    BadgeDaoImpl.this.database.i();
                }
            }
        }, $completion);
    }

    /**
     * The cast needs an array created as BadgeTypeModel[]. A plain Object[] throws
     * ClassCastException.
     */
    @Override
    public Object insert(Object[] object, d_2 continuation) {
        return insertBadges((BadgeTypeModel[]) object, continuation);
    }

    @Override
    public Object update(Object[] object, d_2 continuation) {
        return updateBadges((BadgeTypeModel[]) object, continuation);
    }

    /**
     * This runs on the calling thread, not through CoroutinesRoom, and the query has no bound
     * arguments.
     */
    @Override
    public List getAllBadges() {
        int _argIndex = 0;
        final u_2 _statement = u_2.b("SELECT * FROM badges", _argIndex);
        this.database.d();
        final Cursor _cursor = b_2.c(this.database, _statement, false, null);
        try {
            // Column positions are looked up once, by name, so reading rows does not depend on the
            // column order of SELECT *.
            int _cursorIndexOfName = a_2.e(_cursor, "name");
            int _cursorIndexOfBadgeDetailType = a_2.e(_cursor, "badgeDetailType");
            int _cursorIndexOfIsGained = a_2.e(_cursor, "isGained");
            int _cursorIndexOfRequiredConsecutiveDays = a_2.e(_cursor, "requiredConsecutiveDays");
            int _cursorIndexOfRequiredAnswer = a_2.e(_cursor, "requiredAnswer");
            int _cursorIndexOfId = a_2.e(_cursor, "id");
            final List _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final BadgeType _tmpBadgeDetailType;
                // A NULL type column gives a null type. An unknown string throws, and the whole
                // read fails.
                if (_cursor.isNull(_cursorIndexOfBadgeDetailType)) {
                    _tmpBadgeDetailType = null;
                } else {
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
            // This runs even when mapping a row throws, so the cursor is closed and the statement
            // released on both paths.
            _cursor.close();
            _statement.release();
        }
    }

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
            // Unreachable with the ten current constants. A constant added without a case ends
            // here.
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _enum);
        }
        return _tmp;
    }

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
                // Any stored text that does not match a current constant name fails here,
                // including rows whose constant was renamed.
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
        return _tmp;
    }

    /**
     * Collections.emptyList is immutable, so adding to the result throws
     * UnsupportedOperationException.
     */
    public static List emptyBadges() {
        return Collections.emptyList();
    }
}
