package helpers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityUtils {
    /** False for a null context, or one whose activity is finishing or destroyed. */
    fun isValidContext(context: Context?): Boolean {
        var current = context ?: return false
        while (current is ContextWrapper && current !is Activity) {
            current = current.baseContext ?: break
        }
        return current !is Activity || !(current.isFinishing || current.isDestroyed)
    }

    /** False for a null activity, or one that is finishing or destroyed. */
    fun isActive(activity: Activity?): Boolean = activity != null && isValidContext(activity)
}
