/*
 * Log wrappers that share one tag, so all their lines can be filtered together.
 */
package util

import android.util.Log

/** Log lines of the remote-config checker. */
object LogUtils {
    private const val TAG = "UpdateChecker"

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun warning(message: String) {
        Log.w(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }
}
