/*
 * Fetches Firebase Remote Config and holds back an update dialog until that fetch has finished.
 * fetchConfig stores the defaults, applies settings and starts fetchAndActivate; its completion
 * marks a flag shared by the whole companion, logs timing to Analytics and runs any stored action.
 * checkForUpdate stores an action that shows the dialog and runs it at once if the fetch is
 * already done, so whichever of the two finishes second shows the dialog. In debuggable builds a
 * table of config values is logged and written to the cache directory, and a debug dialog comes
 * before the update dialog.
 */
package update.config

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import app.ads.AdDispatcher

import androidx.core.os.bundleOf

import util.ActivityUtils
import util.LogUtils

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

import com.github.lanvotor.update.DebugRcDialog
import com.github.lanvotor.update.UpdateDialog
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task

import java.io.File
import java.util.HashSet
import java.util.SortedSet
import java.util.TreeSet

class UpdateChecker(private var context: Context) {

    companion object {

        /**
         * Only ever set to true, so after the first completion every later checkForUpdate shows
         * its dialog immediately.
         */
        private var fetchCompleted = false
        /**
         * Set when the companion loads and again by each checkForUpdate, so the load time reported
         * to Analytics is measured from whichever of these came last.
         */
        private var fetchStartTime: Long = System.currentTimeMillis()

        /**
         * Holds at most one action: a second checkForUpdate before completion replaces the first,
         * and only the latest activity and listener are used.
         */
        private var pendingAction: Runnable? = null

        private var defaultValues: Map<String, Any>? = null

        var defaults: Map<String, Any>?
            get() {
                return defaultValues
            }
            set(value) {
                defaultValues = value
            }


        private fun applySettings(builder: FirebaseRemoteConfigSettings.Builder) {
            // A 3600-second minimum interval means fetches within an hour are served from cached
            // values; the 10-second timeout bounds each fetch attempt.
            val cacheExpiration: Long = 3600
            builder.setMinimumFetchIntervalInSeconds(cacheExpiration)
            builder.setFetchTimeoutInSeconds(10)
        }

        private fun onFetchComplete(
            consoleLog: Boolean, checker: UpdateChecker, task: Task<*>
        ) {

            // Set before the task is inspected, so a failed fetch still counts as finished and the
            // waiting dialog is still shown.
            fetchCompleted = true
            // A RuntimeExecutionException anywhere in this block is logged as a loading-error
            // event instead of propagating, and the pending action below still runs.
            try {
                if (task.isSuccessful) {
                    LogUtils.debug("Config params updated: " + task.result)
                    if (consoleLog) {
                        checker.logConfigTable()
                    }
                } else {
                    LogUtils.error("Config params failed : " + task.exception)
                }


                val loadTime = System.currentTimeMillis() - fetchStartTime

                Firebase.analytics
                    .logEvent("remote_config_loaded", bundleOf("time" to loadTime))

            } catch (e: RuntimeExecutionException) {
                e.printStackTrace()

                val loadTime = System.currentTimeMillis() - fetchStartTime
                Firebase.analytics
                    .logEvent("remote_config_loading_error", bundleOf("time" to loadTime))
                LogUtils.error("error : " + (e.message + (" or no internet connection")))

            }

            // Runs on the success, failure and exception paths alike; clearing it afterwards keeps
            // the dialog from being shown twice.
            pendingAction?.run()
            pendingAction = null
        }

        fun checkForUpdate(activity: AppCompatActivity, listener: UpdateDialog.Listener) {

            fetchStartTime = System.currentTimeMillis()


            pendingAction = Runnable {
                showUpdateDialog(activity, listener)
            }


            // Covers the case where the fetch finished before this call, since onFetchComplete
            // will not run again.
            if (fetchCompleted) {
                pendingAction?.run()
                pendingAction = null
            }
        }

        private fun showUpdateDialog(activity: AppCompatActivity, listener: UpdateDialog.Listener) {

            // In debug builds DialogListener ignores the debug dialog's result and then opens the
            // real update dialog with the caller's listener.
            if (ActivityUtils.isDebuggable(activity)) {
                DebugRcDialog.show(activity, DialogListener(activity, listener))
            } else {

                UpdateDialog.show(activity, listener)

            }
        }


        class DialogListener(
            private val activity: AppCompatActivity,
            private val listener: UpdateDialog.Listener
        ) : UpdateDialog.Listener {
            override fun onResult(result: Boolean) {
                UpdateDialog.show(activity, listener)
            }


        }
    }


    fun fetchConfig(byDefaults: Map<String, Any>) {
        // logConfigTable later reads remote values through this checker, so it is set before the
        // fetch is started.
        AdDispatcher.enabledChecker = PremiumManager.getInstance(context)


        FirebaseApp.initializeApp(context)

        val consoleLog = ActivityUtils.isDebuggable(context)

        val firebaseRemoteConfig = Firebase.remoteConfig
        // Kept in the companion so that logConfigTable can compare each key's default with its
        // remote value.
        defaults = byDefaults


        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings { applySettings(this) })
        firebaseRemoteConfig.setDefaultsAsync(byDefaults)


        Firebase.analytics
            .logEvent("remote_config_load_started", null)
        var task: Task<Boolean> = firebaseRemoteConfig.fetchAndActivate()

        // Passes this instance so that logConfigTable, if it runs, uses this checker's context for
        // the cache file.
        task.addOnCompleteListener { onFetchComplete(consoleLog, this, it) }

    }


    /**
     * Splits the text into 3900-character pieces to stay under logcat's per-entry limit. Example:
     * 8000 characters gives n = 2; pieces 0–3900 and 3900–7800 are logged, and at i = 2 the end
     * 11700 passes the length, so the last 200 characters are logged.
     */
    private fun logLongMessage(message: String) {

        val end = 3900
        val len = message.length
        val n = len / end
        for (i in 0..n) {
            var size = end * (i + 1)
            if (size >= len) {
                size = end * i
                val just = message.substring(size)
                LogUtils.debug(just)
                continue
            }
            val just = message.substring(end * i, size)
            LogUtils.debug(just)
            if (i == n) break
        }
    }

    private fun logConfigTable() {
        val pink = "▣ "
        val gray = "▢ "

        if (defaultValues == null) {
            LogUtils.warning("Default values empty!")
            return
        }

        val defaultKeys = HashSet<String>()
        val remoteKeys = HashSet<String>()


        // defaultKeys gathers the keys whose active value came from the remote source; any key not
        // in it is shown with the gray icon.
        val allValues = Firebase.remoteConfig.getAll()

        allValues.forEach { (key, value) ->
            if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                defaultKeys.add(key)
            }
        }
        remoteKeys.addAll(Firebase.remoteConfig.getAll().keys)
        val defaults: MutableSet<String> = (defaults?.keys ?: emptySet())
            .toMutableSet()
        remoteKeys.addAll(defaults)


        var maxKeyLength = 0
        // Example: keys of length 3 and then 5 set the width to 4 and then 6.
        for (key in remoteKeys) {
            if (key.length > maxKeyLength) {
                maxKeyLength = key.length + 1
            }
        }

        val default = StringBuilder()
        val differents = StringBuilder()
        val pinks = StringBuilder()
        // Rows come only from the default keys, in sorted order; keys that exist only remotely
        // widen the column but get no row.
        val sortedKeys: SortedSet<String> = TreeSet<String>(defaultValues?.keys)


        for (key in sortedKeys) {
            val value = defaultValues?.get(key)


            val bgIsDefault = !defaultKeys.contains(key)
            val keyIcon = if (bgIsDefault) gray else pink
            val remoteValue = if (!bgIsDefault)
                AdDispatcher.enabledChecker?.getConfigValue(key)?.asString() ?: ""
            else ""
            // True when a remote value exists and differs from the default; for example default
            // "true" and remote "false" adds "(false) ******" to the row.
            val isConfigsEqual = remoteValue.isNotEmpty() && value?.toString() != remoteValue
            val keyString = StringBuilder()

            keyString.append("\n").append(keyIcon)
                .append(String.format("%-" + maxKeyLength + "s", key)).append(": ")
                .append(String.format("%s", value))
            if (isConfigsEqual) {
                keyString.append(String.format("\t\t(%s)", remoteValue)).append(" ******")
            }

            // Rows are grouped as default-sourced first, then remote values that differ, then
            // remote values that match.
            if (!bgIsDefault) {

                if (isConfigsEqual) differents.append(keyString) else pinks.append(keyString)
            } else {
                default.append(keyString)
            }
        }
        val finalString =
            StringBuilder("\n").append("-|-KEY".padEnd(maxKeyLength + 2, '-'))
                .append(
                    String.format(
                        "%s", "|-default (remote if different)-"
                    )
                ).append(default).append("\n").append(differents).append("\n").append(pinks)
                .append("\n").append("------------------\n")
        logLongMessage(finalString.toString())
        // The whole table overwrites a file named after the package in the cache directory.
        File(context.cacheDir, context.packageName).writeText(finalString.toString())

    }
}
