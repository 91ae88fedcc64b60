/*
 * Declares the reads and writes on the words table that WordDatabase and the quiz screens call, on
 * top of the shared BaseDao writes. Methods returning LiveData hand back an observable list or
 * count that the caller watches rather than reads once. Methods taking a Continuation and
 * returning Object are Kotlin suspend functions as Java sees them, so their result arrives through
 * the continuation. getWordsLimited instead returns its list directly.
 */
package app.word.dao;

import androidx.lifecycle.LiveData;

import app.learning.model.CefrLevel;
import app.learning.model.KnownStatus;
import app.learning.model.ReviewBox;
import app.learning.model.WordType;

import com.galnedex.db.words.Words;

import data.sync.BaseDao;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room access for the words table; WordDaoImpl is the generated implementation.
 */
public interface WordDao extends BaseDao<Words> {
    LiveData<List<Words>> getWordsByStatusLevel(KnownStatus status, CefrLevel level);

    LiveData<List<Words>> getFavoriteWords();

    LiveData<List<Words>> getWordsByLevelName(String levelName);

    LiveData<List<Words>> getWordsByLevel(CefrLevel level);

    LiveData<List<Words>> getWordsByLevelAndBox(CefrLevel level, ReviewBox box);

    /**
     * Unlike the CefrLevel overloads, this takes the level as a String; WordDatabase passes a
     * CefrLevel's name for such parameters.
     */
    LiveData<List<Words>> getWordsByBoxTypesAndLevel(List<ReviewBox> boxTypes, String levelName);

    LiveData<List<Words>> getWordsByCategoryLevel(String category, String levelName);

    LiveData<List<Words>> getWordsByLevelBoxCategoryStatus(CefrLevel level, ReviewBox box, String category, KnownStatus status);

    LiveData<List<Words>> getWordsByLevelBoxStatus(CefrLevel level, ReviewBox box, KnownStatus status);

    LiveData<List<Words>> getWordsByLevelBoxStatusType(CefrLevel level, ReviewBox box, KnownStatus status, WordType wordType);

    LiveData<List<Words>> getWordsByLevelBoxCategoryStatusType(CefrLevel level, ReviewBox box, String category, KnownStatus status, WordType wordType);

    /**
     * A LiveData count that the caller observes; WordDatabase.getLearned passes
     * KnownStatus.LEARNED.
     */
    LiveData<Integer> countWordsByStatus(KnownStatus status);

    LiveData<List<Words>> getWordsByBoxTypesStatusLevel(List<ReviewBox> boxTypes, KnownStatus status, String levelName);

    /**
     * Returns a plain list and blocks the calling thread until the query finishes, so call it off
     * the main thread.
     */
    List<Words> getWordsLimited(CefrLevel level, ReviewBox box, KnownStatus status, int limit);

    /**
     * A suspend function; the Boolean answer comes back through the continuation.
     */
    Object existsInCategoryLevel(String category, String levelName, Continuation<? super Boolean> continuation);

    /**
     * Takes two boxes to leave out and a level name as a String.
     */
    Object getWordsExcludingBoxes(ReviewBox firstExcludedBox, ReviewBox secondExcludedBox, String levelName, Continuation<? super List<Words>> continuation);

    Object getRandomWords(int limit, Continuation<? super List<Words>> continuation);

    Object getAllWords(Continuation<? super List<Words>> continuation);

    Object getRandomWordSample(int limit, Continuation<? super List<Words>> continuation);

    Object getWordsByTwoStatusesAndLevel(KnownStatus status1, KnownStatus status2, CefrLevel level, Continuation<? super List<Words>> continuation);

    Object getWordsByLevelAndStatus(CefrLevel level, KnownStatus status, Continuation<? super List<Words>> continuation);
}
