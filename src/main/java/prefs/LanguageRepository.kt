package prefs

import android.content.Context
import androidx.lifecycle.asFlow
import app.data.UserProgressRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The stored lesson level of the user, as its level code (A1 to C1). */
class LanguageRepository(private val context: Context) {

    fun observeLanguages(): Flow<String> =
        UserProgressRepository.getInstance(context).userLiveData.asFlow()
            .filterNotNull()
            .map { it.lessonLevel.name }
}
