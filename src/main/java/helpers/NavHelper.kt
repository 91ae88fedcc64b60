package helpers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

object NavHelper {
    /** Observes data for the fragment's view lifetime. */
    fun <T> observe(fragment: Fragment, data: LiveData<T>, onChanged: (T) -> Unit) {
        data.observe(fragment.viewLifecycleOwner) { onChanged(it) }
    }
}
