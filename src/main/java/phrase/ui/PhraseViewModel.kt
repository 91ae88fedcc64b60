/*
 * Publishes the learned and known phrases from the user progress repository as a StateFlow, and
 * saves phrases reset to an unboxed, unknown state. loadPhrases collects repository emissions on
 * the IO dispatcher until the view model is cleared. savePhrase writes first, then calls
 * loadPhrases.
 */
package phrase.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.data.UserProgressRepository
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import com.galnedex.db.common.data.LanguagePhrase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhraseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created on first use, so no repository is fetched until a load or save needs it.
     */
    private val repository: UserProgressRepository by lazy { createRepository(application) }

    private fun createRepository(application: Application): UserProgressRepository

            = UserProgressRepository.getInstance(application)

    private val _publicPhrases = MutableStateFlow<List<LanguagePhrase>>(emptyList())

    fun getPublicPhrases(): StateFlow<List<LanguagePhrase>> = _publicPhrases

    fun loadPhrases() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.observeLearnedAndKnown().collect { phrases ->
                    _publicPhrases.value = phrases
                }
            }
        }
    }

    fun savePhrase(item: LanguagePhrase) {
        item.boxType = ReviewBox.UnBoxed_Words
        item.knownStatus = KnownStatus.UNKNOWN

        viewModelScope.launch {
            // join makes the reload start only after the write has finished.
            launch(Dispatchers.IO) { repository.saveLanguagePhrase(item) }.join()
            loadPhrases()
        }
    }
}
