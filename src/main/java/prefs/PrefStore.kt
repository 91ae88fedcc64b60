package prefs

import android.content.Context
import android.view.View
import app.language.LanguageSettings
import app.learning.model.Language
import com.galnedex.store.model.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Settings of the word lock screen: the language of the meanings, and whether they show. */
class PrefStore private constructor(context: Context) {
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

    private fun countryOf(code: String?) =
        Country.of(Language.entries.find { it.code == code } ?: LanguageSettings.getDefaultLanguage())

    companion object {
        private const val KEY_LNG = "ls_meaning_lng"
        private const val KEY_MEANING = "ls_meaning_visible"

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
