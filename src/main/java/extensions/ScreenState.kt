package extensions

import android.app.Activity
import androidx.fragment.app.Fragment

/** True while the activity can still show results. */
fun isActive(activity: Activity?) = activity != null && !activity.isFinishing && !activity.isDestroyed

/** True while the fragment is attached to its activity. */
val Fragment.isFragmentAttached: Boolean
    get() = isAdded && activity != null
