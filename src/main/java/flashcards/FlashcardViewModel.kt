package flashcards

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.data.UserProgressRepository
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import com.galnedex.db.common.data.LanguagePhrase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The flashcard word list: the due learning items, and marking one as known.
 */
class FlashcardViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = UserProgressRepository.getInstance(application)

    suspend fun loadWords(minCreatedAt: Long): Flow<List<LanguagePhrase>> =
        repository.observeDueWords(minCreatedAt)

    /** A known item leaves the review boxes, as a left swipe does. */
    fun markKnown(phrase: LanguagePhrase) {
        phrase.boxType = ReviewBox.UnBoxed_Words
        phrase.knownStatus = KnownStatus.KNOWN
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveLanguagePhrase(phrase)
        }
    }
}
