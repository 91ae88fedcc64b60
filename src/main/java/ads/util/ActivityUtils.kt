package ads.util

import android.app.Activity

object ActivityUtils {
    /** True when both activities run in the same task, that is, under the same root activity. */
    fun sameRootActivity(first: Activity, second: Activity): Boolean = first.taskId == second.taskId
}
