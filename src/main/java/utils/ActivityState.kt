package utils

import android.app.Activity

/** True while the activity exists and is neither finishing nor destroyed. */
fun isActive(activity: Activity?): Boolean =
    activity != null && !activity.isFinishing && !activity.isDestroyed
