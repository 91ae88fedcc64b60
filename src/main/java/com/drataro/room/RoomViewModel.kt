/*
 * Exposes hangman words and game statistics from the database to the UI as LiveData, and runs
 * statistic writes on the IO dispatcher. The DAO from the database singleton feeds a repository
 * whose LiveData fields are passed through unchanged. successRate is derived from the success
 * count and the total count. Each write returns its launched Job, so callers can wait for it or
 * cancel it.
 */
package com.drataro.room

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.drataro.model.StatisticsModel
import com.drataro.model.WordModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RoomViewModel(application: Application) : AndroidViewModel(application) {

    private val radarDao = HangmanDatabase.getDatabase(application).dao()

    private val hangmanRepository = HangmanRepository(radarDao)
    val allWords: LiveData<List<WordModel>> = hangmanRepository.allWords
    val allStatistics: LiveData<Int> = hangmanRepository.allStatistics
    val successfullyFinishedSize: LiveData<Int> = hangmanRepository.successfullyFinishedSize
    val failedFinishedSize: LiveData<Int> = hangmanRepository.failedFinishedSize

    /**
     * Recomputes only when the success count emits, and reads the total's current value at that
     * moment. If the total has not loaded yet, or is 0, the result is an empty string. Example: 3
     * successes of 4 gives 0.75 * 100 = 75, shown as "% 75".
     */
    val successRate: LiveData<String> = Transformations.map(successfullyFinishedSize) { successFullySize ->
        return@map allStatistics.value?.let { allStatisticsCount ->
            if (allStatisticsCount == 0) "" else "% " + ((successFullySize / allStatisticsCount.toDouble()) * 100).toInt()
        } ?: ""
    }

    fun deleteAllStatistics(): Job = viewModelScope.launch(Dispatchers.IO) {
        hangmanRepository.deleteAllStatistics()
    }

    fun insertStaticModel(statisticsModel: StatisticsModel): Job = viewModelScope.launch(Dispatchers.IO) {
        hangmanRepository.insertStatistics(statisticsModel)
    }

}
