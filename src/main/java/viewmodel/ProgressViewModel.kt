package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.UserProgressRepository

/**
 * The progress track's user (energy, journey level, avatar) and the learning items of the user's
 * lesson level, for the review-box counts.
 */
class ProgressViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = UserProgressRepository.getInstance(application)

    val user = repository.userLiveData

    suspend fun loadCounts() = repository.observeLessonLevelCounts()
}
