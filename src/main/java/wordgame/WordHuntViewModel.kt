/*
 * Exposes the word puzzle's user and its source and target languages as LiveData for the host
 * screen.
 */
package wordgame

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.data.UserProgressRepository
import app.language.LanguageSettings
import app.learning.model.Language
import com.galnedex.db.user.User

/** The user and the two languages of the word puzzle. */
class WordHuntViewModel(application: Application) : AndroidViewModel(application) {
    private val languages = WordHuntLanguages(application)
    val user: LiveData<User?> = UserProgressRepository.getInstance(application).userLiveData
    /**
     * prefs carries the source language and prefsExtra the target language; both flows are
     * collected only while observed.
     */
    val prefs: LiveData<Language> = languages.sourceFlow.asLiveData()
    val prefsExtra: LiveData<Language> = languages.targetFlow.asLiveData()

    /**
     * A private subclass whose only use here is to create the LanguageSettings instance.
     */
    private class WordHuntLanguages(context: Context) : LanguageSettings(context)
}
