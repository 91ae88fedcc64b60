/*
 * Adds a process-wide singleton over LanguageSettings that also stores one last-work-state string
 * in the same preferences file. The string is exposed as a Flow with a fixed fallback value.
 */
package app.language

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkStateSettings(private val context: Context) : LanguageSettings(context) {

    private val lastWorkStateKey: Preferences.Key<String> = stringPreferencesKey("last_work_state")

    companion object {

        private var instance: WorkStateSettings? = null

        // The method is synchronized so concurrent first calls cannot build two instances. The
        // first caller's context is kept, and later contexts are ignored.
        @Synchronized
        fun getOrCreate(context: Context): WorkStateSettings {

            if (instance == null) {
                instance = WorkStateSettings(context)
            }
            return instance!!
        }

        fun getInstance(context: Context) = getOrCreate(context)

    }

    /**
     * The new name overwrites the previous one, and any string is accepted.
     */
    suspend fun saveWorkState(workStateName: String) {
        context.dataStore.edit {
            it[lastWorkStateKey] = workStateName
        }
    }

     /**
      * This Flow re-emits on every change to the shared file, including language updates.
      */
     val workStateFlow: Flow<String> = object : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            context.dataStore.data.collect(
                WorkStateFlowCollector(
                    collector = collector,
                    workStateSettings = this@WorkStateSettings
                )
            )
        }

    }

    private class WorkStateFlowCollector(
        private val collector: FlowCollector<String>,
        private val workStateSettings: WorkStateSettings
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // The fallback is emitted until saveWorkState has been called once.
            val workState = value[workStateSettings.lastWorkStateKey] ?: "work_state_final"
            collector.emit(workState)
        }
    }
}
