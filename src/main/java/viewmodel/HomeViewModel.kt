package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.data.UserProgressRepository

/** The home screen's user (energy, journey level) and the learning items for the review-box counts. */
class HomeViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = UserProgressRepository.getInstance(application)

    val userLiveData = repository.userLiveData

    suspend fun loadBoxes() = repository.observeLessonLevelCounts()
}
