package nav

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object NavHelper {
    /** The fragment's nav controller, or null when it is not inside a nav host. */
    fun navController(fragment: Fragment): NavController? =
        runCatching { NavHostFragment.findNavController(fragment) }.getOrNull()

    /** Observes data for the fragment's view lifetime. */
    fun <T> observe(fragment: Fragment, data: LiveData<T>, onChanged: (T) -> Unit) {
        data.observe(fragment.viewLifecycleOwner) { onChanged(it) }
    }
}
