package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.UserProgressRepository
import app.learning.model.GameType
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import app.share.ShareStateViewModel
import app.word.dao.WordDatabase
import com.galnedex.db.words.Words
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The word puzzle's round: a random set of words, energy and journey progress. levelCompleted turns true
 * when the progress completes a journey level.
 */
class GameViewModel(application: Application) : ShareStateViewModel(application) {
    private val repository = UserProgressRepository.getInstance(application)
    private val wordDatabase = WordDatabase.getInstance(application)
    private val _gameWords = MutableLiveData<List<Words>>()
    val gameWords: LiveData<List<Words>> = _gameWords
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    fun loadWords() {
        viewModelScope.launch {
            _loading.value = true
            _gameWords.value = withContext(Dispatchers.IO) { wordDatabase.getWords(WORD_COUNT) }
            _loading.value = false
        }
    }

    /** A missed word goes to the daily review box (the shown word object is left as it is). */
    fun markMissed(word: Words) {
        val missed = word.copy(wordBoxType = ReviewBox.Every_Day, wordKnownStatus = KnownStatus.LEARNING)
        viewModelScope.launch(Dispatchers.IO) { wordDatabase.upsertWords(arrayOf(missed)) }
    }

    fun addEnergy(amount: Int) {
        viewModelScope.launch(Dispatchers.IO) { repository.addEnergy(amount) }
    }

    suspend fun increaseProgress(count: Int) = withContext(Dispatchers.IO) {
        repository.updateTaskProgress(GameType.PLAY_WORD_HUNT, count) { mutableFlag.postValue(true) }
    }

    companion object {
        private const val WORD_COUNT = 10
    }
}
