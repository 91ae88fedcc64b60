package app.badge;

import com.galnedex.db.badge.BadgeTypeModel;

import data.sync.BaseDao;

import java.util.List;

/**
 * Room access for the badges table. Insert and update are declared by BaseDao.
 */
public interface BadgeDao extends BaseDao<Object> {

    /** Reads every row of the badges table. */
    List<BadgeTypeModel> getAllBadges();
}
