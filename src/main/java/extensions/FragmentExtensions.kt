package extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** Runs [navigate] only while [currentId] is the current destination, so a double tap does not navigate twice. */
fun Fragment.navigateSafely(currentId: Int, navigate: () -> Unit) {
    if (NavHostFragment.findNavController(this).currentDestination?.id == currentId) navigate()
}

/** Turns the view by [degrees] from where it stands. */
fun rotateView(view: View, degrees: Float) {
    view.animate().rotationBy(degrees).setDuration(300).start()
}
