package prefs

import android.content.Context
import android.view.View
import app.language.LanguageSettings
import app.learning.model.Language
import com.galnedex.store.model.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import util.TranslatePrefs

/** Settings of the word lock screen: the language of the meanings, and whether they show. */
class PrefStore private constructor(context: Context) {
    private val appContext = context
    private val prefs = context.getSharedPreferences("translate_prefs", Context.MODE_PRIVATE)
    private val lngCountry = MutableStateFlow(countryOf(prefs.getString(KEY_LNG, null)))

    /** The meaning language; the device language until one is chosen. */
    fun lngCountryFlow(): Flow<Country> = lngCountry

    suspend fun setLngCountry(country: Country) {
        prefs.edit().putString(KEY_LNG, country.lng).apply()
        lngCountry.value = country
    }

    fun meaningVisibility(): Int = if (prefs.getBoolean(KEY_MEANING, true)) View.VISIBLE else View.INVISIBLE

    fun toggleMeaning() {
        prefs.edit().putBoolean(KEY_MEANING, meaningVisibility() != View.VISIBLE).apply()
    }

    /** The lock screen's on/off flag, kept where the lock-screen settings keep it. */
    fun isLsEnabled() = TranslatePrefs.from(appContext).isEnabled()

    fun setLsEnabled(enabled: Boolean) = TranslatePrefs.from(appContext).setEnabled(enabled)

    /** Whether the lock-screen tutorial still shows. */
    fun isTutorialEnabled() = prefs.getBoolean(KEY_LS_TUTORIAL, true)

    fun setTutorialEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_LS_TUTORIAL, enabled).apply()
    }

    /** Whether the copy-popup tutorial still shows. */
    fun isCopyTutorialEnabled() = prefs.getBoolean(KEY_COPY_TUTORIAL, true)

    fun setCopyTutorialEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_COPY_TUTORIAL, enabled).apply()
    }

    private fun countryOf(code: String?) =
        Country.of(Language.entries.find { it.code == code } ?: LanguageSettings.getDefaultLanguage())

    companion object {
        private const val KEY_LNG = "ls_meaning_lng"
        private const val KEY_MEANING = "ls_meaning_visible"
        private const val KEY_LS_TUTORIAL = "ls_tutorial_enabled"
        private const val KEY_COPY_TUTORIAL = "copy_tutorial_enabled"

        @Volatile
        private var instance: PrefStore? = null

        @JvmStatic
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: PrefStore(context.applicationContext).also { instance = it }
        }

        @JvmStatic
        fun from(context: Context) = getInstance(context)
    }
}
