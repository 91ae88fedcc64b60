/*
 * Keeps the daily notification count in a Jetpack DataStore preferences file. Reads come back as a
 * flow that emits again after each edit.
 */
package prefs

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A top-level delegate, so the process holds one DataStore for this file name however many
 * NotificationPrefs are made.
 */
private val Context.notificationStore by preferencesDataStore("notification_preferences")

/** The number of daily quiz notifications a day (1 to 4); 1 until the user picks one. */
class NotificationPrefs(private val context: Context) {

    private val countKey = intPreferencesKey("daily_notification_count")

    fun countFlow(): Flow<Int> = context.notificationStore.data.map { it[countKey] ?: 1 }

    // Stores the count as given, with no check of the 1 to 4 range; countFlow emits it once the
    // edit commits.
    suspend fun updateCount(count: Int) {
        context.notificationStore.edit { it[countKey] = count }
    }
}
