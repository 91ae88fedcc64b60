/*
 * Runs a quiz round of up to 20 phrases taken from the due review boxes, paired with a shuffled
 * list of unknown phrases from the unboxed box, and moves each answered phrase one review box
 * forward or back. scheduleUpdate combines two repository flows and fills phrases and
 * sourcePhrases only while no round is loaded, then reports back on the main thread. submitAnswer
 * checks the answer against the current phrase, records the box change, logs an analytics event
 * and saves the phrase before calling back. currentIndex is shared by the meaning getters and
 * submitAnswer, and this class never advances it. Energy is read once at construction and changed
 * by skipWord and reviewWords.
 */
package ui.quiz

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.UserProgressRepository
import app.idiom.dao.IdiomRepository
import app.idioms.repository.PhraseDatabase
import app.language.LanguageSettings
import app.learning.model.KnownStatus
import app.learning.model.Language
import app.learning.model.ReviewBox
import app.learning.model.ReviewBox.Companion.boxName
import app.learning.model.ReviewBox.Companion.nextBox
import app.learning.model.ReviewBox.Companion.previousBox
import app.word.dao.WordDatabase
import com.galnedex.db.common.data.LanguagePhrase
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordQuizViewModel(application: Application) : AndroidViewModel(application) {

    private val phraseRepository = UserProgressRepository.getInstance(application)
    var phrases: List<LanguagePhrase> = emptyList()
    var sourcePhrases: List<LanguagePhrase> = emptyList()

    var primaryLanguage: Language = LanguageSettings.defaultLanguage
    var secondaryLanguage: Language = LanguageSettings.alternateLanguage

    var currentIndex = 0

    val learnedPhrases = ArrayList<LanguagePhrase>()
    val unlearnedPhrases = ArrayList<LanguagePhrase>()
    /**
     * Each entry holds the box before the answer, the box after it, and whether the answer was
     * correct.
     */
    val pendingChanges = ArrayList<Triple<ReviewBox, ReviewBox, Boolean>>()
    private val streakLiveData = MutableLiveData<Any>()
    private val energyData = MutableLiveData<Int>()
    val energyLiveData: LiveData<Int> get() = energyData
    val statsRepository = WordDatabase.getInstance(application)
    val settingsRepository = PhraseDatabase.getInstance(application)
    val boxRepository = IdiomRepository.getInstance(application)

    /**
     * This throws when phrases is empty or currentIndex is out of range, unlike sourceMeaning.
     */
    val primaryMeaning get() = phrases[currentIndex].meanings[primaryLanguage.code]
    val secondaryMeaning get() = phrases[currentIndex].meanings[secondaryLanguage.code]
    /**
     * The shuffled source list is read at the same index, so this meaning usually belongs to a
     * different phrase than primaryMeaning. It is null past the end of the shorter source list.
     */
    val sourceMeaning get() = sourcePhrases.getOrNull(currentIndex)?.meanings?.get(secondaryLanguage.code)

    init {
        loadEnergy()
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    private fun loadEnergy() {
        viewModelScope.launch(Dispatchers.IO) {
            energyData.postValue(phraseRepository.getCurrentUser().energy)
        }
    }

    /**
     * This returns as soon as the inner coroutine starts, so callers do not wait for the save.
     * onSaved runs only after the IO save job has joined and a further 200 ms delay.
     */
    private suspend fun savePhrase(phrase: LanguagePhrase, onSaved: () -> Unit) {
        viewModelScope.launch {
            val saveJob = launch(Dispatchers.IO) {
                phraseRepository.saveLanguagePhrase(phrase)
            }
            saveJob.join()
            delay(200)
            onSaved()
        }
    }

    /**
     * Applies updates to phrase and source phrase lists in the background and invokes [onDone] on the main thread.
     */
    private fun applyPhraseListsInBackground(
        allPhrases: List<LanguagePhrase>,
        allSourcePhrases: List<LanguagePhrase>,
        onDone: () -> Unit
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The round is capped at 20. For example, 35 shuffled due phrases yield the first
                // 20, and 12 yield all 12.
                phrases = if (allPhrases.size >= 20) allPhrases.subList(0, 20) else allPhrases
                // The source list may hold fewer phrases than the round. It is cut to at most the
                // same size before shuffling.
                sourcePhrases = allSourcePhrases.toList()
                    .take(phrases.size).shuffled()
                // onDone is switched back to the main dispatcher, so the callback can touch views.
                withContext(Dispatchers.Main) {
                    onDone()
                }
            }
        }
    }

    fun skipWord() {
        viewModelScope.launch(Dispatchers.IO) {
            // Skipping costs 5 energy. energyLiveData is not re-posted here, because it is only
            // posted by loadEnergy in init.
            phraseRepository.consumeEnergy(5)
        }
    }

    fun reviewWords() {
        viewModelScope.launch(Dispatchers.IO) {
            phraseRepository.addEnergy(5)
        }
    }

    suspend fun fetchUser() = phraseRepository.observeLevelStats()

    fun scheduleUpdate(dueAt: Long, onReady: () -> Unit) {

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The due boxes are worked out from dueAt, and the words in them become the
                // round's phrases.
                val unboxedFlow = phraseRepository.observeWordsForLevels(phraseRepository.dueReviewBoxes(dueAt))
                val scheduledFlow = phraseRepository.observeWordsByStatusAndLevels(
                    listOf(ReviewBox.UnBoxed_Words),
                    KnownStatus.UNKNOWN
                )
                // collect keeps running on every emission until viewModelScope is cancelled. Once
                // phrases is filled, the guard below turns later emissions into no-ops.
                combine(unboxedFlow, scheduledFlow) { t1, t2 -> Pair(t1, t2) }.collect { stats ->
                    // Only fill the quiz when no round is in progress
                    if (phrases.isNotEmpty()) return@collect
                    val phraseList = ArrayList<LanguagePhrase>(
                        stats.first.shuffled()
                    )
                    val sourceList = ArrayList<LanguagePhrase>(
                        stats.second.shuffled()
                    )
                    applyPhraseListsInBackground(phraseList, sourceList
                    ) {
                        onReady.invoke()
                    }
                }
            }
        }
    }


    fun submitAnswer(answer: String, updateCompleted: (Boolean, ReviewBox) -> Unit) {
        viewModelScope.launch {
            val phrase = phrases.getOrNull(currentIndex) ?: return@launch
            // This is an exact string comparison, so differences in case or whitespace count as a
            // wrong answer.
            val correct = phrase.meanings[secondaryLanguage.code] == answer
            if (correct) {
                // If moving forward reaches Learned_Words, the phrase is also marked LEARNED
                // before its box changes.
                val progressStage = phrase.boxType.nextBox()
                if (progressStage == ReviewBox.Learned_Words) {
                    phrase.knownStatus = KnownStatus.LEARNED
                }
                // nextBox is called again here, which gives the same target as progressStage.
                pendingChanges.add(Triple(phrase.boxType, phrase.boxType.nextBox(), true))
                phrase.boxType = progressStage
                learnedPhrases.add(phrase)
            } else {
                // A wrong answer moves the phrase back one box. The pending change is recorded
                // before boxType is overwritten, so it keeps the old box.
                pendingChanges.add(Triple(phrase.boxType, phrase.boxType.previousBox(), false))
                phrase.boxType = phrase.boxType.previousBox()
                unlearnedPhrases.add(phrase)
            }
            // The event name comes from the box after the move, not the box before it.
            FirebaseAnalytics.getInstance(getApplication<Application>()).logEvent(phrase.boxType.boxName(), null)

            // The callback receives the updated box and the correctness flag only after the save
            // and the delay have finished.
            savePhrase(phrase) {
                updateCompleted(correct, phrase.boxType)
            }
        }
    }
}
