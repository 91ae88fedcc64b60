package state

import android.app.Activity
import androidx.fragment.app.Fragment

/** Checks that a screen can still take UI updates. */
object ActivityUtils {
    fun isActivityAlive(activity: Activity?) = activity != null && !activity.isFinishing && !activity.isDestroyed

    fun isFragmentAlive(fragment: Fragment) = fragment.isAdded && !fragment.isRemoving && fragment.view != null
}
