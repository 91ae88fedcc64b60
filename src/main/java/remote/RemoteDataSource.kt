package remote

import android.content.Context
import kotlinx.coroutines.flow.Flow
import prefs.NotificationPrefs

/** The daily notification count the user chose in the settings, as it changes. */
class RemoteDataSource(context: Context) {
    private val prefs = NotificationPrefs(context)

    fun observeNotificationTime(): Flow<Int> = prefs.countFlow()
}
