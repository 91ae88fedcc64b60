/*
 * Declares idiom queries filtered by mixes of level, review box, known status, word type and
 * category. Methods that return Object and take a trailing Continuation are Kotlin suspend
 * functions seen from Java, and their list or Unit result arrives through the continuation. The
 * other methods return LiveData. Some methods take the level as a CefrLevel and others as a
 * String, so callers must pass it in the form each method declares.
 */
package app.idiom.dao;

import androidx.lifecycle.LiveData;

import app.learning.model.CefrLevel;
import app.learning.model.KnownStatus;
import app.learning.model.ReviewBox;
import app.learning.model.WordType;

import com.galnedex.db.idioms.Idioms;

import data.sync.BaseDao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access for the ei_idioms table; IdiomDaoImpl is the generated implementation.
 */
public interface IdiomDao extends BaseDao<Object> {
    Object getAll(Continuation<? super List<Idioms>> continuation);

    LiveData<List<Idioms>> getByLevel(CefrLevel level);

    LiveData<List<Idioms>> getByLevelAndBox(CefrLevel level, ReviewBox box);

    LiveData<List<Idioms>> getByLevelBoxStatusAndType(CefrLevel level, ReviewBox box, KnownStatus status, WordType type);

    /**
     * Known status comes before level here, but getByStatusAndLevel below takes level first.
     */
    LiveData<List<Idioms>> getByKnownStatusAndLevel(KnownStatus knownStatus, CefrLevel level);

    Object getByStatusAndLevel(CefrLevel level, KnownStatus status, Continuation<? super List<Idioms>> continuation);

    LiveData<List<Idioms>> getFavouritesByLevel(String level);

    /**
     * Suspends and returns nothing; callers reload any favourites list afterwards through the
     * LiveData queries.
     */
    Object clearFavourites(Continuation<? super Unit> continuation);

    LiveData<List<Idioms>> getByLevelSortedByIdiom(String level);

    LiveData<List<Idioms>> getByBoxTypesAndLevel(List<? extends ReviewBox> boxTypes, String level);

    LiveData<List<Idioms>> findByLevelBoxAndStatus(CefrLevel level, ReviewBox interval, KnownStatus status);

    LiveData<List<Idioms>> findByLevelBoxCategoryAndStatus(CefrLevel level, ReviewBox interval, String category, KnownStatus status);

    LiveData<List<Idioms>> findByLevelBoxCategoryStatusAndType(CefrLevel level, ReviewBox interval, String category, KnownStatus status, WordType entryType);

    LiveData<List<Idioms>> findByBoxTypesStatusAndLevel(List<? extends ReviewBox> boxTypes, KnownStatus status, String level);

    LiveData<Integer> countByKnownStatus(KnownStatus status);
}
