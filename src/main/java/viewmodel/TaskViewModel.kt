package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.data.UserProgressRepository
import com.galnedex.db.user.User

/** Journey levels and the user for the task dialog. */
class TaskViewModel(app: Application) : AndroidViewModel(app) {
    private val repository = UserProgressRepository.getInstance(app)

    val journeyLevels = repository.journeyLevelsLiveData

    // The user row is seeded when the database is created, so observers get a stored user.
    @Suppress("UNCHECKED_CAST")
    val user = repository.userLiveData as LiveData<User>
}
