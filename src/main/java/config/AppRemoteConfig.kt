package config

import android.content.Context

/**
 * Remote feature flags. No remote-config service runs here, so every flag keeps its default,
 * off, until [setEnabled] turns it on.
 */
class AppRemoteConfig private constructor() {
    private val flags = mutableMapOf<String, Boolean>()

    fun isEnabled(key: String): Boolean = flags[key] ?: false

    fun setEnabled(key: String, enabled: Boolean) {
        flags[key] = enabled
    }

    companion object {
        private val instance = AppRemoteConfig()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
