/*
 * Keeps the flashcard screen's objects and data in a view model that outlives the view: the screen
 * stores its adapter and card-stack layout manager through the setters and reads them back after
 * recreation. loadPhrases streams the learning phrases of the four timed review boxes into
 * phrases. saveProgress reports practice to the repository on the IO dispatcher.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.data.UserProgressRepository
import app.flashcard.FlashcardAdapter
import app.learning.model.GameType
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import app.share.ShareStateViewModel
import com.galnedex.db.common.data.LanguagePhrase
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Holds the flashcard screen's adapter and layout manager across view recreation, the phrases in
 * the review boxes that are being learned, and the practice progress.
 */
class FlashcardsViewModel(application: Application) : ShareStateViewModel(application) {

    /**
     * Created on first use, which is the first call of loadPhrases or saveProgress.
     */
    private val repository by lazy { UserProgressRepository.getInstance(application) }
    private var adapter: FlashcardAdapter? = null
    private var layoutManager: CardStackLayoutManager? = null

    /**
     * A replay of one hands a new collector, such as a recreated view, the latest list at once.
     */
    private val phraseState = MutableSharedFlow<List<LanguagePhrase>>(replay = 1)
    val phrases: SharedFlow<List<LanguagePhrase>> = phraseState

    fun getAdapter() = adapter

    fun setAdapter(adapter: FlashcardAdapter) {
        this.adapter = adapter
    }

    fun getLayoutManager() = layoutManager

    fun setLayoutManager(layoutManager: CardStackLayoutManager) {
        this.layoutManager = layoutManager
    }

    fun loadPhrases() {
        viewModelScope.launch(Dispatchers.IO) {
            // The flow is collected until viewModelScope is cancelled, so each call of loadPhrases
            // starts a collection that lasts for the view model's life.
            repository.observeWordsByStatusAndLevels(
                listOf(ReviewBox.Every_Day, ReviewBox.Every_2Day, ReviewBox.Every_7Day, ReviewBox.Every_30Day),
                KnownStatus.LEARNING
            ).collect { phraseState.emit(it) }
        }
    }

    /** Counts ten practised cards towards the flashcard task; a completed level sets levelCompleted. */
    fun saveProgress() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateTaskProgress(GameType.FLASHCARD_PRACTICE, 10) {
                // postValue can be called from any thread, and this callback is handed over from a
                // coroutine on the IO dispatcher.
                mutableFlag.postValue(true)
            }
        }
    }
}
