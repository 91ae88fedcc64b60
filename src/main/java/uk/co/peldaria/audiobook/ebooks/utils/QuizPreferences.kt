/*
 * Stores the first-launch time, and whether the tutorial was shown, in the private
 * "QuizPreferences" shared preferences behind a single shared instance. A stored time of 0 means
 * no launch was recorded, so isFirstLaunch stays true until markFirstLaunch writes the current
 * time.
 */
package uk.co.peldaria.audiobook.ebooks.utils

import android.content.Context
import android.content.SharedPreferences

class QuizPreferences(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(
        "QuizPreferences",
        Context.MODE_PRIVATE
    )

    fun getFirstLaunchTime(): Long {
        return prefs.getLong(KEY_FIRST_LAUNCH, 0L)
    }

    fun isFirstLaunch(): Boolean {
        return getFirstLaunchTime() == 0L
    }

    fun markFirstLaunch() {
        // apply writes to disk in the background but updates the in-memory value at once, so
        // isFirstLaunch returns false right after this call.
        prefs.edit()
            .putLong(KEY_FIRST_LAUNCH, System.currentTimeMillis())
            .apply()
    }

    fun isTutorialPending(): Boolean = !prefs.getBoolean(KEY_TUTORIAL_SHOWN, false)

    fun setTutorialShown() {
        prefs.edit().putBoolean(KEY_TUTORIAL_SHOWN, true).apply()
    }

    // The learning session is counted from the first launch, the only time this file keeps.
    fun getLastSessionTime(): Long = getFirstLaunchTime()

    companion object {
        private const val KEY_FIRST_LAUNCH = "app_first_launch"
        private const val KEY_TUTORIAL_SHOWN = "tutorial_shown"

        private var INSTANCE: QuizPreferences? = null

        fun getInstance(context: Context): QuizPreferences {
            if (INSTANCE == null) {
                INSTANCE = QuizPreferences(context)
            }
            return INSTANCE!!
        }
    }
}
