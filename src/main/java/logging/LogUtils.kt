package logging

import android.util.Log

/** Debug and warning lines under a tag. */
object LogUtils {
    fun log(message: String, tag: String) {
        Log.d(tag, message)
    }

    fun warn(message: String, tag: String) {
        Log.w(tag, message)
    }
}

fun log(message: String, tag: String = "log") = LogUtils.log(message, tag)
