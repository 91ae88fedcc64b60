/*
 * Gives data-binding fragments a binding that exists only between onViewCreated and onDestroyView,
 * plus helpers for navigation and the host activity. Subclasses read binding only inside that
 * window, or bindingOrNull when it may have ended. getElapsedTime and mainActivity fall back to 0
 * and null when the host is not MainActivity.
 */
package uk.co.peldaria.audiobook.ebooks.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity

abstract class BaseFragment<T : ViewDataBinding>(layoutId: Int) : Fragment(layoutId) {
    private var _binding: T? = null

    protected val bindingOrNull: T? get() = _binding

    // Navigates only while the current destination is the given one
    fun navigateIfCurrent(id : Int, directions : NavDirections){
        // With no current destination, nothing happens and no exception is thrown.
        findNavController().currentDestination?.let {
            if(it.id == id){
                findNavController().navigate(directions)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone after this point, so dropping the reference keeps the fragment from
        // holding it.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the inflated layout is not a data-binding layout.
        _binding = DataBindingUtil.bind<T>(view)!!
    }

    fun getElapsedTime(): Long {
        return mainActivity?.getLastSessionTime() ?: 0L
    }

    /**
     * This throws NullPointerException if it is read before onViewCreated or after onDestroyView.
     */
    protected val binding: T
        get() = _binding!!

    val mainActivity: MainActivity?
        get() = activity as? MainActivity

}
