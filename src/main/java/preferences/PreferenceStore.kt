package preferences

import android.content.Context
import app.language.LanguageSettings
import app.learning.model.Language

/**
 * The book reader's translation language, stored as its index in Language.values(). Until one is
 * chosen it is the device's language, or the alternate one when that is English (the books' language).
 */
class PreferenceStore private constructor(private val context: Context) {
    private val prefs = context.getSharedPreferences("br_reader_language", Context.MODE_PRIVATE)

    private fun language(): Language {
        val default = LanguageSettings.getDefaultLanguage().takeIf { it != Language.English }
            ?: LanguageSettings.getAlternateLanguage()
        return Language.values().getOrNull(prefs.getInt(KEY_INDEX, -1)) ?: default
    }

    fun saveLanguageIndex(index: Int) {
        prefs.edit().putInt(KEY_INDEX, index).apply()
    }

    fun currentLanguageName(): String = context.getString(language().nameResId)

    /** The code of the language that selections are translated into. */
    fun getTargetLanguage(): String = language().code

    /** The key under which translated words keep their meaning: the target language code. */
    val key: String get() = getTargetLanguage()

    /** Whether the translation models under these keys (such as "en_fr") have been downloaded. */
    fun isDownloaded(vararg keys: String) = keys.all { prefs.getBoolean(it, false) }

    fun setDownloaded(vararg keys: String) {
        val editor = prefs.edit()
        keys.forEach { editor.putBoolean(it, true) }
        editor.apply()
    }

    companion object {
        private const val KEY_INDEX = "language_index"

        fun create(context: Context) = PreferenceStore(context.applicationContext)
    }
}
