package helpers

import android.app.Activity

/** Whether an activity can still show a dialog. */
object ActivityState {
    fun isAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
