/*
 * Declares access to the journey_level table: an observable list of all rows, plus suspend-style
 * reads of all rows or one level.
 */
package app.data.journey;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.LiveData;

import com.galnedex.db.journey_level.JourneyLevel;

import data.sync.BaseDao;

import java.util.List;

public interface JourneyLevelDao extends BaseDao<Object> {

    LiveData<List<JourneyLevel>> observeAll();

    Object getAll(Continuation<? super List<JourneyLevel>> continuation);

    Object getByLevel(int level, Continuation<? super JourneyLevel> continuation);
}
