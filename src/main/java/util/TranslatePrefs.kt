package util

import android.content.Context

/** Whether the word lock screen is on, and whether it has been shown once since it was turned on. */
class TranslatePrefs(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("translate_ls", Context.MODE_PRIVATE)

    fun isEnabled() = prefs.getBoolean(KEY_ENABLED, false)

    fun setEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).putBoolean(KEY_SETUP, false).apply()
    }

    suspend fun isLockScreenEnabled() = isEnabled()

    fun isSetupDone() = prefs.getBoolean(KEY_SETUP, false)

    fun setSetupDone() {
        prefs.edit().putBoolean(KEY_SETUP, true).apply()
    }

    companion object {
        private const val KEY_ENABLED = "ls_enabled"
        private const val KEY_SETUP = "ls_setup_done"

        @JvmStatic
        fun from(context: Context) = TranslatePrefs(context)
    }
}
