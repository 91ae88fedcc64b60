package app.data.journey;

import Dd.d_2;

import androidx.lifecycle.LiveData;

import com.galnedex.db.journey_level.JourneyLevel;

import data.sync.BaseDao;

import java.util.List;

public interface JourneyLevelDao extends BaseDao {

    LiveData<List<JourneyLevel>> observeAll();

    Object getAll(d_2 continuation);

    /**
     * Completes with null when no row has the given level.
     */
    Object getByLevel(int level, d_2 continuation);
}
