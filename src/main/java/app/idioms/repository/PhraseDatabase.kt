/*
 * Wraps the phrase DAO of the shared CoreDatabase, and getInstance keeps one instance built on the
 * application context. Most methods forward straight to the DAO. insertPhrases and upsertPhrases
 * both call dao.insert, so they differ only in taking a List or an Array. resetPhrases loads every
 * row, changes three fields in memory and writes them all back in one update call.
 */
package app.idioms.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.data.UserProgressRepository
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import com.galnedex.db.CoreDatabase
import com.galnedex.db.phrases.Phrase

/**
 * The phrases table of CoreDatabase as the download, badge, quiz and phrase screens use it.
 */
class PhraseDatabase(private val context: Context) {
    private val dao: PhraseRepository = CoreDatabase.getDatabase(context).phraseDao()

    suspend fun getAllPhrases(): List<Phrase> = dao.loadLevels()

    suspend fun insertPhrases(phrases: List<Phrase>) = dao.insert(*phrases.toTypedArray())

    suspend fun upsertPhrases(phrases: Array<Phrase>) = dao.insert(*phrases)

    suspend fun updatePhrases(vararg phrases: Phrase) = dao.update(*phrases)

    // Clears box, known status and favourite flag of every stored phrase.
    suspend fun resetPhrases() {
        // An empty table gives an empty list, and update is then called with no rows.
        val phrases = dao.loadLevels()
        phrases.forEach {
            it.phraseBoxType = ReviewBox.UnBoxed_Words
            it.phraseKnownStatus = KnownStatus.UNKNOWN
            it.phraseIsFav = false
        }
        dao.update(*phrases.toTypedArray())
    }

    fun getLearned(): LiveData<Int> = dao.countPhrases(KnownStatus.LEARNED)

    // Phrases of a category at the user's lesson level.
    fun queryPhrasesByKey(category: String): LiveData<List<Phrase>> = liveData {
        // The user is looked up inside the liveData block, so the lookup runs off the caller only
        // once the result is observed. The DAO query is keyed by the level's enum name.
        val level = UserProgressRepository.getInstance(context).getCurrentUser().lessonLevel
        emitSource(dao.getTranslation(category, level.name))
    }

    suspend fun getPhrases(count: Int): List<Phrase> = dao.getRandomPhrase(count)

    companion object {
        @Volatile
        private var instance: PhraseDatabase? = null

        @Synchronized
        fun getInstance(context: Context): PhraseDatabase =
            instance ?: PhraseDatabase(context.applicationContext).also { instance = it }
    }
}
