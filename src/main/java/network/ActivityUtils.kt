package network

import android.content.Context
import util.DeviceChecker

/** Network state for the screens that need it. */
object ActivityUtils {
    fun isConnected(context: Context): Boolean = DeviceChecker.isInternetAvailable(context)
}
