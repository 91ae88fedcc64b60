// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served). There is no
// config server here: a fetch brings nothing, so every key answers the default the app set.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseRemoteConfigValue(private val value: String?, private val source: Int) {
    fun asString(): String = value ?: ""
    /**
     * Only "true", in any case, reads as true and anything else as false; the library also takes
     * forms such as "1" or "yes" and throws on a value it cannot read.
     */
    fun asBoolean(): Boolean = value.equals("true", ignoreCase = true)
    fun asLong(): Long = value?.toLongOrNull() ?: 0L
    fun asDouble(): Double = value?.toDoubleOrNull() ?: 0.0
    fun getSource(): Int = source
}

class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
    val fetchTimeoutInSeconds: Long
) {
    class Builder {
        private var minimumFetchInterval = 43200L
        private var fetchTimeout = 60L
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { minimumFetchInterval = seconds }
        fun setFetchTimeoutInSeconds(seconds: Long) = apply { fetchTimeout = seconds }
        fun build() = FirebaseRemoteConfigSettings(minimumFetchInterval, fetchTimeout)
    }
}

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this.defaults) {
            this.defaults.clear()
            defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        }
        return Tasks.forResult(null)
    }

    /** Nothing is fetched, so nothing new is activated: the task answers false. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getValue(key: String): FirebaseRemoteConfigValue = synchronized(defaults) {
        defaults[key]?.let { FirebaseRemoteConfigValue(it, VALUE_SOURCE_DEFAULT) }
            ?: FirebaseRemoteConfigValue(null, VALUE_SOURCE_STATIC)
    }

    fun getAll(): Map<String, FirebaseRemoteConfigValue> = synchronized(defaults) {
        defaults.mapValues { FirebaseRemoteConfigValue(it.value, VALUE_SOURCE_DEFAULT) }
    }

    fun getString(key: String): String = getValue(key).asString()
    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()
    fun getLong(key: String): Long = getValue(key).asLong()
    fun getDouble(key: String): Double = getValue(key).asDouble()

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        private val instance = FirebaseRemoteConfig()

        // Answers the one instance without any FirebaseApp, whereas the library's getInstance
        // throws when the default app was never initialized.
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
