/*
 * Keeps the learner's source and target languages in a Preferences DataStore as Gson JSON strings
 * and exposes each as a Flow. Each Flow falls back to a default taken from the device locale when
 * nothing is stored. An update logs an analytics event, writes the preference, and then can push
 * the choice to UserProgressRepository. The companion's many properties and functions all resolve
 * to the same two locale-based defaults, recomputed on each call.
 */
package app.language

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.data.UserProgressRepository
import app.learning.model.Language
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

abstract class LanguageSettings(private val appContext: Context) {

    /**
     * Each key holds the Gson JSON form of a Language constant, not the bare language code.
     */
    private val sourceKey = stringPreferencesKey("lng_source")
    private val targetKey = stringPreferencesKey("lng_target")

    /**
     * The repository is obtained only on the first cloud save, so updates with saveLanguageToCloud
     * false never create it.
     */
    private val settingsLazy = lazy { createSettings() }
    private val settings: UserProgressRepository
        get() = settingsLazy.value

    companion object {

        /**
         * Because this is a Context extension, WorkStateSettings reads and writes the same
         * preferences file through it.
         */
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "base_phrase_preferences")


        // First language matching the device locale other than English, or English if none matches.
        fun getDefaultLanguage(): Language {
            // With the locale set to English the filter rejects English, and the fallback still
            // returns English.
            return Language.entries.find {
                it.code == Locale.getDefault().language && it != Language.English
            } ?: Language.English
        }


        // Spanish when the device locale is English, English otherwise.
        fun getAlternateLanguage(): Language {
            val currentLang = Locale.getDefault().language

            return if (currentLang == Language.English.code) Language.Spanish else Language.English
        }

        /**
         * Without the JvmName, this getter would compile to getDefaultLanguage() and clash with
         * the function of that name, and likewise for the alternate getter below.
         */
        @get:JvmName("defaultLanguageValue")
        val defaultLanguage: Language get() = getDefaultLanguage()

        @get:JvmName("alternateLanguageValue")
        val alternateLanguage: Language get() = getAlternateLanguage()

        /**
         * These follow the device locale on each read, not the language the user saved.
         */
        val sourceLanguage: Language get() = getDefaultLanguage()

        val languageCode: String get() = getDefaultLanguage().code

        /**
         * Returns the companion object itself.
         */
        val instance get() = this

        fun defaultLanguage() = getDefaultLanguage()

        fun alternateLanguage() = getAlternateLanguage()

        fun currentLanguage() = getDefaultLanguage()

        fun defaultSourceLanguage() = getDefaultLanguage()

        fun defaultTargetLanguage() = getAlternateLanguage()
    }

    /**
     * Collection subscribes to the whole DataStore, so any edit to the file, including an
     * unrelated key, re-emits a language.
     */
    val sourceFlow: Flow<Language> = object : Flow<Language> {
        override suspend fun collect(collector: FlowCollector<Language>) {
            appContext.dataStore.data.collect(
                SourceFlowCollector(
                    collector = collector,
                    sourceKey = sourceKey,

                )
            )
        }
    }

    private class SourceFlowCollector(
        private val collector: FlowCollector<Language>,
        private val sourceKey: Preferences.Key<String>
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            val defaultLang = getDefaultLanguage()
            // The locale default is used only when the key is absent.
            val language = if (value[sourceKey] != null) {
                Gson().fromJson(value[sourceKey], Language::class.java)
            } else {
                defaultLang
            }
            collector.emit(language)
        }
    }

    val targetFlow: Flow<Language> = object : Flow<Language> {
        override suspend fun collect(collector: FlowCollector<Language>) {
            appContext.dataStore.data.collect(
                TargetFlowCollector(
                    collector = collector,
                    targetKey = targetKey,

                )
            )
        }
    }

    private class TargetFlowCollector(
        private val collector: FlowCollector<Language>,
        private val targetKey: Preferences.Key<String>
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // On a fresh install with a Spanish locale, the source defaults to Spanish and the
            // target to English.
            val defaultLang = getAlternateLanguage()
            val language = if (value[targetKey] != null) {
                Gson().fromJson(value[targetKey], Language::class.java)
            } else {
                defaultLang
            }
            collector.emit(language)
        }
    }

    /**
     * A null argument returns before logging or writing. The local write finishes before the
     * optional cloud update, so sourceFlow changes even when the cloud step is skipped.
     */
    suspend fun updateSrcLng(source: Language?, saveLanguageToCloud: Boolean = true) {
        if (source == null) return
        // The event name carries the enum name, for example
        // user_language_update_source_language:Spanish.
        FirebaseAnalytics.getInstance(appContext)
            .logEvent(
                "user_language_update_source_language:${source.name}", null
            )
        appContext.dataStore.edit {
            it[sourceKey] = Gson().toJson(source)
        }

        if (!saveLanguageToCloud) return
        settings.updateUser(srcLng = source)

    }

    suspend fun updateTargetLng(target: Language?, saveLanguageToCloud: Boolean = true) {
        if (target == null) return
        FirebaseAnalytics.getInstance(appContext)
            .logEvent(
                "user_language_update_target_language:${target.name}", null
            )
        appContext.dataStore.edit {
            it[targetKey] = Gson().toJson(target)
        }
        if (!saveLanguageToCloud) return
        settings.updateUser(targetLng = target)
    }

    private fun createSettings(): UserProgressRepository {
        return UserProgressRepository.getInstance(appContext)
    }
}
