/*
 * Every context check funnels into isAlive, which unwraps the context to its activity and tests
 * that activity. The other names only delegate, so a change to isAlive, isActivityActive or
 * isFragmentActive changes every method that calls it.
 */
package utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment

/** Checks that a screen is still usable before it is touched. */
object ActivityUtils {
    /**
     * Follows baseContext through wrappers until an Activity appears; a chain that ends in a
     * non-wrapper context gives null.
     */
    private fun Context.activity(): Activity? {
        var c: Context? = this
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    @JvmStatic
    fun isActivityActive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /** A context is alive unless it belongs to a finishing or destroyed activity. */
    @JvmStatic
    fun isAlive(context: Context?): Boolean {
        if (context == null) return false
        // A context with no activity behind it, such as the application context, counts as alive.
        val activity = context.activity() ?: return true
        return isActivityActive(activity)
    }

    @JvmStatic
    fun isValid(context: Context?): Boolean = isAlive(context)

    /**
     * A fragment fails when it is null, not added, detached or being removed.
     */
    @JvmStatic
    fun isFragmentActive(fragment: Fragment?): Boolean =
        fragment != null && fragment.isAdded && !fragment.isDetached && !fragment.isRemoving

    @JvmStatic
    fun isFragmentAlive(fragment: Fragment?): Boolean = isFragmentActive(fragment)

    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean = isActivityActive(activity)

    @JvmStatic
    fun isContextAlive(context: Context?): Boolean = isAlive(context)
    @JvmStatic
    fun isActivityValid(context: Context?): Boolean = isAlive(context)

    @JvmStatic
    fun isActive(context: Context?): Boolean = isAlive(context)

    /** The context is still attached to a live screen. */
    @JvmStatic
    fun isConnected(context: Context?): Boolean = isAlive(context)

    @JvmStatic
    fun isContextValid(context: Context?): Boolean = isAlive(context)

    @JvmStatic
    fun isAvailable(context: Context?): Boolean = isAlive(context)
}
