package logging

import android.app.Application
import android.util.Log

/** Log priorities, as android.util.Log numbers them. */
enum class LogLevel(val priority: Int) {
    VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR), ASSERT(Log.ASSERT)
}

/** The app's logger: writes to logcat at or above the level it was set up with. */
class Logger private constructor(private val minLevel: LogLevel) {
    fun isLoggable(level: LogLevel): Boolean = level.priority >= minLevel.priority

    fun log(level: LogLevel, tag: String, message: String) {
        Log.println(level.priority, tag, message)
    }

    companion object {
        @Volatile private var instance = Logger(LogLevel.ASSERT)

        fun init(application: Application, level: LogLevel) {
            instance = Logger(level)
        }

        fun current(): Logger = instance
    }
}

/** A log tag made from the object's class name. */
fun classTag(any: Any): String = any.javaClass.simpleName.ifEmpty { "Anonymous" }
