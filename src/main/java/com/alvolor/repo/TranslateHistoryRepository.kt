/*
 * Sits between callers and the history DAO. Reads come through one LiveData of all rows, fetched
 * once at construction. Writes are launched on the IO dispatcher, so insert and save return at
 * once with no result. insert always writes; save first checks for an existing row.
 */
package com.alvolor.repo

import android.app.Application
import androidx.lifecycle.LiveData
import dao.TranslateHistoryDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TranslateHistoryRepository(private var application: Application) {

    private val database : TranslateHistoryDatabase = TranslateHistoryDatabase.getDatabase(application)
    var dao : TranslateHistoryDao = database.getHistoryDao()
        private set
    val historyLiveData : LiveData<List<TranslateHistory>> = dao.getAll()

    fun insert(vararg translateHistory: TranslateHistory){
        CoroutineScope(Dispatchers.IO).launch {
            dao.insert(*translateHistory)
        }
    }

    fun save(vararg translateHistory: TranslateHistory) {
        CoroutineScope(Dispatchers.IO).launch {
            // Only runs when no entry with the same source and target text exists
            if(!dao.exists(translateHistory[0].srcText, translateHistory[0].targetText)){
                dao.insert(*translateHistory)
            }
        }
    }
}
