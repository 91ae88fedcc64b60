/*
 * Persists reading progress and tutorial flags in a Preferences DataStore. The phrase and word
 * positions are stored as Gson JSON strings of PageReminderModel and read back through flows that
 * emit null until something is saved, while the tutorial flags default to false. Writes go through
 * the suspend save methods, and getInstance shares one object so one DataStore serves the file.
 */
package app.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.language.LanguageSettings
import com.google.gson.Gson
import com.ixmevel.repo.PageReminderModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PhrasePreferences(context: Context) : LanguageSettings(context) {
    companion object {
        @Volatile
        private var instance: PhrasePreferences? = null

        /**
         * Synchronized so parallel first calls create one instance; the context from the first
         * call is the one kept, and later contexts are ignored.
         */
        @Synchronized
        fun getInstance(context: Context): PhrasePreferences {
            if (instance == null) {
                instance = PhrasePreferences(context)
            }
            return instance!!
        }
    }

    private val appContext: Context = context
    private val DATASTORE_NAME: String = "ph_phrase_preferences"
    /**
     * The delegate ties the DataStore to this file name; DataStore expects only one active
     * instance per file in a process.
     */
    private val Context.phraseDataStore: DataStore<Preferences> by preferencesDataStore(name = DATASTORE_NAME)

    /**
     * The key used here is declared below, but the map body runs only when the flow is collected,
     * after construction has set it. A missing value hands Gson a null string, which yields null.
     */
    val phrasePositionFlow: Flow<PageReminderModel?> = appContext.phraseDataStore.data.map { preferences ->
        Gson().fromJson(preferences[KEY_LAST_PHRASE_POSITION], PageReminderModel::class.java)
    }
    val wordPositionFlow: Flow<PageReminderModel?> = appContext.phraseDataStore.data.map { preferences ->
        Gson().fromJson(preferences[KEY_LAST_WORD_POSITION], PageReminderModel::class.java)
    }
    private val KEY_LAST_PHRASE_POSITION: Preferences.Key<String> = stringPreferencesKey("last_phrase_position")
    private val KEY_LAST_WORD_POSITION: Preferences.Key<String> = stringPreferencesKey("last_word_position")


    /**
     * Emits false until saveCardTutorialShown has stored a value.
     */
    val cardTutorialFlow: Flow<Boolean> = appContext.phraseDataStore.data.map { preferences ->
        preferences[KEY_CARD_TUTORIAL] ?: false
    }
    private val KEY_CARD_TUTORIAL: Preferences.Key<Boolean> = booleanPreferencesKey("card_tutorial_showed")

    private val tutorialShownFlow: Flow<Boolean> = appContext.phraseDataStore.data.map { preferences ->
        preferences[KEY_TUTORIAL_SHOWN] ?: false
    }
    private val KEY_TUTORIAL_SHOWN: Preferences.Key<Boolean> = booleanPreferencesKey("tutorial_shown")

    suspend fun saveLastPhrase(phraseIndex: Int, wordIndex: Int, phrase: String?) {
        appContext.phraseDataStore.edit { preferences ->
            preferences[KEY_LAST_PHRASE_POSITION] = Gson().toJson(PageReminderModel(phraseIndex, wordIndex, phrase))
        }
    }

    suspend fun saveLastWordPosition(phraseIndex: Int, wordIndex: Int, phrase: String?) {
        appContext.phraseDataStore.edit { preferences ->
            preferences[KEY_LAST_WORD_POSITION] = Gson().toJson(PageReminderModel(phraseIndex, wordIndex, phrase))
        }
    }

    suspend fun saveCardTutorialShown(shown: Boolean) {
        appContext.phraseDataStore.edit { preferences ->
            preferences[KEY_CARD_TUTORIAL] = shown
        }
    }

}
