package util

import android.content.Context
import android.net.ConnectivityManager

object DeviceChecker {
    // True when the device reports a connected network.
    @Suppress("DEPRECATION")
    fun isInternetAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
