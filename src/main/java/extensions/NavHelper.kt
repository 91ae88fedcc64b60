package extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object NavHelper {
    fun findNavController(fragment: Fragment): NavController? = fragment.findNavController()

    /** Observes data for the fragment's view lifetime. */
    fun <T> observe(fragment: Fragment, data: LiveData<T>, onChanged: (T) -> Unit) {
        data.observe(fragment.viewLifecycleOwner) { onChanged(it) }
    }
}

/** The fragment's nav controller, or null when it is not inside a nav host. */
fun Fragment.findNavController(): NavController? =
    runCatching { NavHostFragment.findNavController(this) }.getOrNull()

/** The same, for callers that pass the fragment. */
@JvmName("findNavControllerOf")
fun findNavController(fragment: Fragment): NavController? = fragment.findNavController()

/** Observes data for the fragment's view lifetime. */
fun <T> Fragment.handleEvent(data: LiveData<T>, onChanged: (T) -> Unit) {
    data.observe(viewLifecycleOwner) { onChanged(it) }
}
