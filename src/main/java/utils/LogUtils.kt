/*
 * Debug-level log lines under a tag given by the caller.
 */
package utils

import android.util.Log

object LogUtils {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
