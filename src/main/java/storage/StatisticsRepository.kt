/*
 * Turns the DAO's single-row count lists into plain numbers and passes words and inserts through
 * unchanged.
 */
package storage

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.drataro.model.StatisticsModel
import com.drataro.model.WordModel

/** Counts of the hangman statistics: one row per won or lost game. */
class StatisticsRepository(private val dao: StatisticsDao) {
    fun getWords(): LiveData<List<WordModel>> = dao.getWords()
    /**
     * COUNT(*) returns one row even on an empty table, so first() gives 0 there instead of
     * failing.
     */
    fun getWonGames(): LiveData<Int> = dao.count(true).map { it.first() }
    fun getTotalGames(): LiveData<Int> = dao.count().map { it.first() }
    fun getFinishedGames(): LiveData<Int> = dao.count(true).map { it.first() }
    fun getAbandonedGames(): LiveData<Int> = dao.count(false).map { it.first() }
    fun insert(model: StatisticsModel) = dao.insert(model)
}
