/*
 * Attaches a ListenerHolder and a Boolean flag to any View through tags, so listeners can be
 * registered per view and notified across a subtree.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children

private val listenerTagKey = R.id.ViewNotifierTagListener
private val flagTagKey = R.id.ViewNotifierTagFlag

fun View.addListener(listener: ViewListener) {
    getOrCreateHolder().add(listener)
}

/**
 * allViews yields the view itself plus every descendant, while notifyChildren reaches only direct
 * children, and both create empty holders on views that had none.
 */
fun View.notifyDescendants() {
    allViews.forEach {
        it.getOrCreateHolder().notifyListeners()
    }
}

fun ViewGroup.notifyChildren() {
    children.forEach {
        it.getOrCreateHolder().notifyListeners()
    }
}

// Holder is stored as a view tag and created on first access
private fun View.getOrCreateHolder(): ListenerHolder =
    (getTag(listenerTagKey) as? ListenerHolder)
        ?: ListenerHolder()
            .also { setTag(listenerTagKey, it) }

fun View.isFlagSet(): Boolean =
    (getTag(flagTagKey) as? Boolean)
        ?: false

/**
 * The view's own flag is not checked, and non-View parents such as the window root are skipped.
 */
fun View.hasFlaggedAncestor(): Boolean =
    ancestors
        .filterIsInstance<View>()
        .any(View::isFlagSet)

fun View.removeListener(listener: ViewListener) {
    getOrCreateHolder().remove(listener)
}

fun View.setFlag(flag: Boolean) {
    setTag(flagTagKey, flag)
}
