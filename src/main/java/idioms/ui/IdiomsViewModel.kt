/*
 * Holds the idiom screen's state: a category filter and a flag that is true only while the filter
 * is ALL, both as LiveData. Writes go to the idiom repository on the IO dispatcher inside
 * viewModelScope. observeIdioms reads the current user's lesson level and combines the filter with
 * two repository streams into one Flow of triples. addIdiom also reports progress to the user
 * repository, and its callback posts mutableFlag, which comes from ShareStateViewModel. setFilter
 * assigns LiveData values directly, so it has to run on the main thread.
 */
package idioms.ui

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import app.idiom.dao.IdiomRepository
import app.data.UserProgressRepository
import app.learning.model.GameType
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import app.share.ShareStateViewModel

import com.galnedex.db.idioms.Idioms

import filter.CategoryFilter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class IdiomsViewModel(app: Application) : ShareStateViewModel(app) {
    private val idiomRepository =
        IdiomRepository.getInstance(app)
    val userRepository = UserProgressRepository.getInstance(app)
    val categoryFilter = MutableLiveData(CategoryFilter.ALL)
    val allSelected = MutableLiveData(true)


    fun saveIdioms(idioms: Idioms) {
        viewModelScope.launch(Dispatchers.IO) {
            idiomRepository.updateIdioms(arrayOf(idioms))
        }

    }


    fun addIdiom(idiom: Idioms) {
        viewModelScope.launch(Dispatchers.IO) {
            // The idiom is moved into the daily review box as LEARNING before it is saved, and
            // then one unit of progress is counted for the SENT_NEW_WORDS_TO_BOX task.
            idiom.idiomBoxType = ReviewBox.Every_Day
            idiom.idiomKnownStatus = KnownStatus.LEARNING
            idiomRepository.updateIdioms(arrayOf(idiom))
            // postValue is used because this callback runs inside the IO coroutine, not on the
            // main thread.
            userRepository.updateTaskProgress(GameType.SENT_NEW_WORDS_TO_BOX, 1) {
                mutableFlag.postValue(true)
            }
        }

    }

    fun refreshIdioms() {
        viewModelScope.launch(Dispatchers.IO) {
            idiomRepository.clearAll()
        }
    }

    /**
     * Suspends only to load the current user, and reads the lesson level once, so a later level
     * change does not switch the streams that the returned Flow follows.
     */
    suspend fun observeIdioms(): Flow<Triple<CategoryFilter, List<Idioms>, List<Idioms>>> {
        val user = userRepository.getCurrentUser()
        Log.d("TAG3", "idioms: user.lessonLevel.name:${user.lessonLevel.name}")
        val filterFlow = categoryFilter.asFlow()
        val wordsFlow = idiomRepository.getByLevel(user.lessonLevel.name).asFlow()
        // The third element of the triple comes from the favourite idioms of the user's level.
        val favoritesFlow = idiomRepository.getUnlearnedByLevel(user.lessonLevel.name).asFlow()
        // combine emits only after each of the three sources has emitted at least once, then again
        // whenever any of them changes, so a filter toggle re-emits the latest lists.
        return combine(filterFlow, wordsFlow, favoritesFlow) { filter, words, favorites ->
            Triple(filter, words, favorites)
        }

    }

    fun setFilter(categoryFilter: CategoryFilter? = null) {
        // Without an explicit filter, switches between ALL and FAVORITES
        val toggled = if (this.categoryFilter.value == CategoryFilter.ALL) {
            CategoryFilter.FAVORITES
        } else {
            CategoryFilter.ALL
        }
        this.categoryFilter.value = categoryFilter ?: toggled
        // Example: with ALL set, setFilter() picks FAVORITES and allSelected becomes false;
        // setFilter(ALL) sets ALL whatever the current value is.
        allSelected.value = this.categoryFilter.value == CategoryFilter.ALL

    }


}
