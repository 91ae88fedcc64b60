/*
 * Persists a nullable personalization consent flag as a string in a private preferences file,
 * reading and writing it through one shared tracker.
 */
package app.consent

import android.content.Context

class ConsentTracker(private val context: Context) {
    private val editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
    private val prefs = context.applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    /**
     * Gives "true", "false", or "" both after storing null and when nothing was stored.
     */
    fun getPersonalization(): String? = prefs.getString(personalizationKey, "")
    fun setPersonalization(value: Boolean?) {
        editor.putString(personalizationKey, value?.toString() ?: "").apply()
    }

    companion object Factory {
        private const val prefsName = "zaltetor_consent_tracker"
        private const val personalizationKey = "zaltetor_personalization"
        private var instance: ConsentTracker? = null

        /**
         * Only the first call's context is used until setInstance(null) clears the instance.
         */
        fun obtain(context: Context): ConsentTracker? {
            if (getInstance() == null) {
                setInstance(ConsentTracker(context))
            }
            return getInstance()
        }

        fun getInstance() = instance

        fun setInstance(tracker: ConsentTracker?) {
            instance = tracker
        }
    }
}
