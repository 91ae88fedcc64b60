/*
 * Turns preference flows into LiveData, keeps a mode string that decides which database answers
 * category queries, and launches coroutines that save positions, flags and card changes. A
 * category set through setCategory goes into categoryLive, and switchMap then reruns queryByKey,
 * which reads mode at that moment. Box and favourite edits change the passed object in place, then
 * upsert it on the IO dispatcher.
 */
package ui.words

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.learning.model.GameType
import app.learning.model.KnownStatus
import app.learning.model.Language
import app.learning.model.ReviewBox
import app.data.UserProgressRepository
import app.idioms.repository.PhraseDatabase
import app.phrase.category.PhraseCategoryDatabase
import app.share.ShareStateViewModel
import app.storage.PhrasePreferences
import app.word.dao.WordDatabase
import com.galnedex.db.category.model.WordCategory
import com.galnedex.db.common.data.LanguagePhrase
import com.galnedex.db.phrases.Phrase
import com.galnedex.db.words.Words
import data.sync.DataSyncRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WordViewModel(private val app: Application) : ShareStateViewModel(app) {

    /**
     * The property initialisers below read repository, so it is created while the view model is
     * built; the other lazy instances wait until first use.
     */
    private val repository by lazy { PhrasePreferences.getInstance(app) }
    private val wordRepo by lazy { WordDatabase.getInstance(app) }
    private val phraseRepo by lazy { PhraseDatabase.getInstance(app) }
    private val prefs by lazy { PhraseCategoryDatabase.getInstance(app) }
    private val syncManager by lazy { UserProgressRepository.getInstance(app) }

    val wordsLive = repository.sourceFlow.asLiveData()

    val favoritesLive = repository.targetFlow.asLiveData()
    val learningLive = repository.phrasePositionFlow.asLiveData()
    val phrasesLive = repository.wordPositionFlow.asLiveData()
    val countLive = repository.cardTutorialFlow.asLiveData()
    val prefsLive = prefs.prefsLive

    /**
     * Any value other than "word" sends queries to the phrase database.
     */
    private var mode = "phrase"

    fun setMode(newMode: String) { mode = newMode }
    fun getMode() = mode
    fun saveMode() { prefs.saveMode(mode) }

    private val syncRepo by lazy { DataSyncRepository.getInstance(app) }

    /**
     * The languages are passed unchanged, and the job is cancelled along with viewModelScope.
     */
    fun syncRecords(from: Language?, to: Language?) {
        viewModelScope.launch { syncRepo.startSync(from,to) }
    }

    /* ───────────────── 分类联动 ───────────────── */
    val categoryLive = MutableLiveData<String>()

    // 按当前模式（单词 / 短语）查询所选分类
    val phrasesByCategory = categoryLive.switchMap { q -> queryByKey(q) }

    /**
     * Mode is read only when categoryLive emits, so setMode alone does not requery. For example,
     * setMode("word") followed by setCategory(c) queries wordRepo.
     */
    private fun queryByKey(s: String) =
        if (mode == "word") wordRepo.queryWordsByKey(s)
        else phraseRepo.queryPhrasesByKey(s)

    /**
     * Assigning value must happen on the main thread, and it triggers phrasesByCategory at once.
     */
    fun setCategory(category: WordCategory) {
        categoryLive.value = category.category
    }

    /**
     * The mode parameter shadows the field, so the saved mode comes from the caller, not from
     * setMode.
     */
    fun loadWordsPage(page: Int, position: Int, mode: String) {
        viewModelScope.launch {
            repository.saveLastPhrase(page, position, mode)
        }
    }

    fun loadPhrasesPage(page: Int, position: Int, mode: String) {
        viewModelScope.launch {
            repository.saveLastWordPosition(page, position, mode)
        }
    }

    /**
     * The flag is stored through saveCardTutorialShown.
     */
    fun setAutoSync(h: Boolean) {
        viewModelScope.launch {
            repository.saveCardTutorialShown(h)
        }
    }

    /* ───────────────── Box 操作 ───────────────── */
    fun addToBox(words: LanguagePhrase) {
        // This runs off the main thread, which is why the progress callback uses postValue. Any
        // other LanguagePhrase subtype is ignored.
        viewModelScope.launch(Dispatchers.IO) {
            if (words is Words) {
                words.wordBoxType = ReviewBox.Every_Day
                words.wordKnownStatus = KnownStatus.LEARNING
                wordRepo.upsertWords(arrayOf(words))
                syncManager.updateTaskProgress(GameType.SENT_NEW_WORDS_TO_BOX, 1) {
                    mutableFlag.postValue(true)
                } // +1 word
            } else if (words is Phrase) {
                words.phraseBoxType = ReviewBox.Every_Day
                words.phraseKnownStatus = KnownStatus.LEARNING
                phraseRepo.upsertPhrases(arrayOf(words))
                syncManager.updateTaskProgress(GameType.SENT_NEW_PHRASE_TO_BOX, 1) {
                    mutableFlag.postValue(true)
                } // +1 idiom
            }
        }
    }

    /**
     * Each call flips the stored flag, so two calls restore the original value.
     */
    fun toggleFavorite(words: LanguagePhrase) {
        viewModelScope.launch(Dispatchers.IO) {
            if (words is Words) {
                words.wordIsFav = !words.wordIsFav
                wordRepo.upsertWords(arrayOf(words))
            } else if (words is Phrase) {
                words.phraseIsFav = !words.phraseIsFav
                phraseRepo.upsertPhrases(arrayOf(words))
            }
        }
    }
}
