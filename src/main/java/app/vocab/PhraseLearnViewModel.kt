/*
 * Holds a swipe-driven deck of unknown phrases for a learning screen. setCategory starts
 * collecting a repository flow chosen by category and optional type. Each emission that arrives
 * before any card has been swiped becomes a deck of at most 25 cards in phraseList, and the
 * untrimmed list is published on phraseFlow. updateWordStatus takes the front card, sorts it into
 * practices or learns by swipe direction, and adds task progress for its word type; the empty
 * checks read those three lists.
 */
package app.vocab

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.data.UserProgressRepository
import app.learning.model.GameType
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import app.learning.model.WordType
import app.share.ShareStateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.galnedex.db.common.data.LanguagePhrase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import swipe.SwipeDirection

class PhraseLearnViewModel(application: Application) : ShareStateViewModel(application) {

    /**
     * Resolved on first use, so the repository is only fetched once a load, save or progress
     * update runs.
     */
    private val repository by lazy { UserProgressRepository.getInstance(application) }

    /**
     * Starts empty and afterwards holds the full list from the last accepted emission, not the
     * 25-card deck.
     */
    private val knownPhrasesState = MutableStateFlow<List<LanguagePhrase>>(emptyList())
    val phraseFlow: StateFlow<List<LanguagePhrase>> = knownPhrasesState
    /**
     * Only setLoading changes this flag; nothing else in this class reads or writes it.
     */
    private var loading = false

    fun isLoading() = loading

    fun setLoading(value: Boolean) {
        loading = value
    }

    /**
     * Once either list has an entry, the loaders' filters drop every later emission, so the deck
     * is not replaced mid-session.
     */
    private val practices = ArrayList<LanguagePhrase>()
    private val learns = ArrayList<LanguagePhrase>()

    /**
     * The first element is the card the next swipe acts on; each swipe removes it.
     */
    var phraseList: MutableList<LanguagePhrase> = ArrayList()

    /**
     * collect suspends until the flow completes, so this keeps running on the IO context from
     * setCategory. A non-empty category narrows the query; an empty one uses the category-free
     * query.
     */
    private suspend fun loadPhrases(category: String) {
        if (category.isNotEmpty()) {

            repository.observeCountsByFrequency(ReviewBox.UnBoxed_Words,category,KnownStatus.UNKNOWN)
                .filter { (practices + learns).isEmpty() }
                .collect { words ->
                    // Keep at most the first 25 words as the current deck
                    val elements = if (words.size >= 25)
                        // With 40 words this keeps indices 0 to 24; with 10 words it keeps all 10.
                        // toMutableList copies the view, so later removals leave words untouched.
                        words.subList(0, 25)
                    else
                        words.subList(0, words.size)
                    phraseList = elements.toMutableList()
                    // Emit the collected value to the knownPhrasesState StateFlow.
                    knownPhrasesState.emit(words)

                }
        }else{
            // need to fecht phrase by freq Status
            repository.observeWordsByFrequency(ReviewBox.UnBoxed_Words,KnownStatus.UNKNOWN)
                .filter { (practices + learns).isEmpty() }
                .collect { words ->
                    // Keep at most the first 25 words as the current deck
                    val elements = if (words.size >= 25)
                        words.subList(0, 25)
                    else
                        words.subList(0, words.size)
                    phraseList = elements.toMutableList()
                    // Emit the collected value to the knownPhrasesState StateFlow.
                    knownPhrasesState.emit(words)
                }
        }


    }

    /**
     * Same trimming as loadPhrases, but every query is limited to one WordType. Without a
     * category, the repository's three lists are joined phrases, then words, then idioms, so a
     * deck of 25 fills from phrases first.
     */
    private suspend fun loadPhrasesByType(category: String,type:WordType) {
        if (category.isNotEmpty()) {

            repository.observeCountsByFrequencyAndType(ReviewBox.UnBoxed_Words,category,KnownStatus.UNKNOWN,type)
                .filter { (practices + learns).isEmpty() }
                .collect { words ->

                    // Keep at most the first 25 words as the current deck
                    val elements = if (words.size >= 25)
                        words.subList(0, 25)
                    else
                        words.subList(0, words.size)
                    phraseList = elements.toMutableList()

                    // Emit the collected value to the knownPhrasesState StateFlow.
                    knownPhrasesState.emit(words)


                }

        }else{
            // need to fecht phrase by freq Status
            repository.observeFrequencyStatusType(ReviewBox.UnBoxed_Words,KnownStatus.UNKNOWN,type)
                .map { (phrases, words, idioms) -> phrases + words + idioms }
                .filter { (practices + learns).isEmpty() }
                .collect { words ->
                    // Keep at most the first 25 words as the current deck
                    val elements = if (words.size >= 25)
                        words.subList(0, 25)
                    else
                        words.subList(0, words.size)
                    phraseList = elements.toMutableList()
                    // Emit the collected value to the knownPhrasesState StateFlow.
                    knownPhrasesState.emit(words)
                }
        }
    }

    /**
     * Runs in its own IO coroutine, so the swipe handler does not wait for the progress write. The
     * callback posts true to mutableFlag.
     */
    private fun launchLoadCategory(
        type: WordType,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each of the three WordType values maps to its own learn-new game type.
            val gameType = when (type) {
                WordType.word -> {
                     GameType.LEARN_NEW_WORDS
                }
                WordType.phrase -> {
                     GameType.LEARN_NEW_PHRASE
                }
                WordType.idiom -> {
                     GameType.LEARN_NEW_IDIOMS
                }
            }

            repository.updateTaskProgress(gameType, 1) {
                mutableFlag.postValue(true)
            }
        }
    }

    /**
     * A null or other direction does nothing. An empty deck also skips updateCompleted. Status and
     * box changes stay on the in-memory object; insertPhrase is the method that writes a phrase
     * through the repository.
     */
    fun updateWordStatus(direction: SwipeDirection?, updateCompleted: () -> Unit) {
        viewModelScope.launch {
            when (direction) {
                SwipeDirection.Left -> {
                    val word = phraseList.firstOrNull()
                    word?.let {
                        it.boxType = ReviewBox.UnBoxed_Words
                        it.knownStatus = KnownStatus.KNOWN
                        // dejamos en lista KNOWN (NO permanente)
                        practices.add(it)
                        // Runs after the card is recorded, so the captured word stays usable for
                        // the progress call below.
                        phraseList.removeFirst()
                        launchLoadCategory(word.type)
                        updateCompleted()
                    }
                }
                SwipeDirection.Right -> {
                    val word = phraseList.firstOrNull()
                    word?.let {
                        it.boxType = ReviewBox.Every_Day
                        it.knownStatus = KnownStatus.LEARNING
                        // lo mandamos al box para estudiar
                        //mandado, tambien se va a la lista learnings
                        learns.add(it)
                        phraseList.removeFirst()
                        launchLoadCategory(word.type)
                        updateCompleted()
                    }
                }
                else -> {}
            }
        }
    }



    /**
     * True while no card has been swiped right.
     */
    fun isLearningListEmpty():Boolean{
        if(learns.isEmpty()) return true
        else return false
    }


    /**
     * True only when the deck is used up and no card has been swiped either way.
     */
    fun isAllListsEmpty(): Boolean {
        if (phraseList.isEmpty() && practices.isEmpty() && learns.isEmpty()) return true
        else return false
    }

    /**
     * A non-null type must exactly match a WordType constant name, or valueOf throws
     * IllegalArgumentException before any coroutine starts.
     */
    fun setCategory(category: String,type: String?) {
        val words : WordType  ?= if (type != null) WordType.valueOf(type) else null
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (words != null)
                    loadPhrasesByType(category,words)
                else
                    loadPhrases(category)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the scope also stops any collector still running from setCategory.
        viewModelScope.cancel()
    }

    /**
     * Returns at once; the save runs in a child IO coroutine with no completion callback.
     */
    fun insertPhrase(word: LanguagePhrase) {
        viewModelScope.launch {
            launch(Dispatchers.IO) {
                repository.saveLanguagePhrase(word)
            }
        }
    }

    /**
     * Waits 1500 ms off the main thread and then calls updateCompleted in the scope's own context.
     * It reloads nothing itself.
     */
    fun refreshPhrases(updateCompleted: () -> Unit) {
        viewModelScope.launch {
            val returnWords = launch(Dispatchers.IO) {
                delay(1500)
            }
            returnWords.join()
            updateCompleted()
        }
    }
}
