package common

import android.app.Activity

object ActivityUtils {
    /** False for a null activity, or one that is finishing or destroyed. */
    fun isUsable(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
