package app.idiom.ui

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.data.UserProgressRepository
import app.idiom.dao.IdiomRepository
import app.language.WorkStateSettings
import app.resources.Strings
import com.galnedex.db.idioms.Idioms
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class IdiomViewModel(private val app: Application) :
    AndroidViewModel(app) {

    private val repository = IdiomRepository.getInstance(app)

    /** Currently selected idiom */
    val selectedIdiom = MutableLiveData<Idioms?>()

    /** Current progress value for UI observers */
    private val progressRepository = WorkStateSettings.getOrCreate(app)
    /**
     * asLiveData collects the work state flow only while the LiveData has active observers.
     */
    val progress = progressRepository.workStateFlow.asLiveData()

    /** Language the meanings are edited in: the chosen target language */
    val language = progressRepository.targetFlow.asLiveData()

    /** Select an idiom; null is ignored */
    fun selectIdiom(idiom: Idioms?) {
        idiom?.let {
            selectedIdiom.value = it
        }
    }

    /** Add a new idiom to the repository */
    fun addIdiom(idiom: Idioms?) {
        // launch returns at once, so the toast below appears before the insert runs, and also when
        // idiom is null. The insert is not cancelled with the dialog that owns this view model.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            idiom?.let {
                // The list shows the user's lesson level, so a new idiom is stored at that level.
                repository.insert(listOf(it.copy(idiomLevel = UserProgressRepository.getInstance(app).getCurrentUser().lessonLevel.name)))
            }
        }
        showToast(Strings.added)
    }

    /** Update existing idiom */
    fun updateIdiom(idiom: Idioms?) {
        // As with addIdiom, the toast is shown without waiting for this update, and also for a
        // null idiom, and the update is not cancelled with the dialog.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            idiom?.let {
                repository.updateIdioms(arrayOf(it))
            }
        }
        showToast(Strings.updated)
    }

    private fun showToast(messageId: Int) {
        Toast.makeText(app.applicationContext, app.applicationContext.getString(messageId), Toast.LENGTH_SHORT).show()
    }
}
