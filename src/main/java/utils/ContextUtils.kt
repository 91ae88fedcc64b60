package utils

import android.content.Context

/** Checks that a dialog's context or activity can still be used. */
object ContextUtils {
    @JvmStatic
    fun isContextValid(context: Context?): Boolean = ActivityUtils.isAlive(context)

    @JvmStatic
    fun isActivityValid(context: Context?): Boolean = ActivityUtils.isAlive(context)
}
