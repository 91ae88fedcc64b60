package util

import android.content.Context
import android.content.pm.ApplicationInfo

object ActivityUtils {
    /** True when the app is built debuggable. */
    fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** False for a null context, or one whose activity is finishing or destroyed. */
    fun isContextValid(context: Context?): Boolean = helpers.ActivityUtils.isValidContext(context)
}
