/*
 * Exposes word lists and game counts from the Room database as LiveData for the UI. It derives a
 * percentage string from two of those counts and writes new results through the repository off the
 * main thread.
 */
package com.drataro.room

import storage.StatisticsRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.drataro.model.StatisticsModel

class StatisticsViewModel(app: Application) : AndroidViewModel(app) {
    private val dao = HangmanDatabase.getDatabase(app).dao()
    private val repository = StatisticsRepository(dao)

    val words: LiveData<List<com.drataro.model.WordModel>> = repository.getWords()
    val wonGames: LiveData<Int> = repository.getWonGames()
    val totalGames: LiveData<Int> = repository.getTotalGames()
    val finishedGames: LiveData<Int> = repository.getFinishedGames()
    val abandonedGames: LiveData<Int> = repository.getAbandonedGames()

    // Kazanma yüzdesi (finishedGames ya da totalGames değişince yeniden hesaplanır)
    val finishedPercent: LiveData<String> = totalGames.switchMap { total -> finishedGames.map { won ->
        // Empty when total is zero, which avoids dividing by zero.
        if (total == 0) return@map ""
        // The result is truncated toward zero: 2 out of 3 gives 66.67, which is shown as "% 66".
        val pct = (won.toDouble() / total * 100).toInt()
        "% $pct"
    } }

    /**
     * The insert runs on the IO dispatcher in viewModelScope, so it is cancelled with the
     * ViewModel. The returned Job lets a caller wait for it or cancel it.
     */
    fun saveStatistics(statisticsModel: StatisticsModel): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repository.insert(statisticsModel)
        }
    }
}
