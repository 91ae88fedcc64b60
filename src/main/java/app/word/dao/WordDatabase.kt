/*
 * Wraps the words dao of CoreDatabase in one app-wide instance for the download, badge, quiz and
 * word screens. Reads and writes are suspend functions that callers run in a coroutine, and
 * observable queries come back as LiveData. resetWords and getWordsByLevel load every word and
 * then update or filter them in memory.
 */
package app.word.dao

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.data.UserProgressRepository
import app.learning.model.CefrLevel
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import com.galnedex.db.CoreDatabase
import com.galnedex.db.words.Words

/**
 * The words table of CoreDatabase as the download, badge, quiz and word screens use it.
 */
class WordDatabase(private val context: Context) {
    /**
     * Opened once per instance from the CoreDatabase singleton.
     */
    private val dao: WordDao = CoreDatabase.getDatabase(context).wordsDao()

    suspend fun getAllWords(): List<Words> = dao.getAllWords()

    /**
     * Spreads the list into the vararg insert; upsertWords makes the same dao.insert call with an
     * array.
     */
    suspend fun insertWords(words: List<Words>) = dao.insert(*words.toTypedArray())

    suspend fun upsertWords(words: Array<Words>) = dao.insert(*words)

    suspend fun updateWords(vararg words: Words) = dao.update(*words)

    // Clears box, known status and favourite flag of every stored word.
    suspend fun resetWords() {
        // Reads every word, changes all of them in memory, then writes them back in a single
        // update call.
        val words = dao.getAllWords()
        words.forEach {
            it.wordBoxType = ReviewBox.UnBoxed_Words
            it.wordKnownStatus = KnownStatus.UNKNOWN
            it.wordIsFav = false
        }
        dao.update(*words.toTypedArray())
    }

    fun getLearned(): LiveData<Int> = dao.countWordsByStatus(KnownStatus.LEARNED)

    // Words of a category at the user's lesson level.
    fun queryWordsByKey(category: String): LiveData<List<Words>> = liveData {
        // The liveData block runs when the result is first observed, so the level is read once
        // then; emitSource afterwards follows the dao query for that level.
        val level = UserProgressRepository.getInstance(context).getCurrentUser().lessonLevel
        emitSource(dao.getWordsByCategoryLevel(category, level.name))
    }

    suspend fun getWords(count: Int): List<Words> = dao.getRandomWords(count)

    /**
     * Loads the whole table and compares each wordLevel with the enum's name.
     */
    suspend fun getWordsByLevel(level: CefrLevel): List<Words> =
        dao.getAllWords().filter { it.wordLevel == level.name }

    companion object {
        @Volatile
        private var instance: WordDatabase? = null

        @Synchronized
        fun getInstance(context: Context): WordDatabase =
            instance ?: WordDatabase(context.applicationContext).also { instance = it }
    }
}
