/*
 * Shared base for screens with a header. After the view is created, it shows the header image only
 * on one destination and sets the title from the current destination's label. The title also acts
 * as a back control. Subclasses get navigateIfCurrent, which navigates only while the controller
 * is still on the expected destination.
 */
package com.alvolor.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import translate.R

abstract class BaseFragment : Fragment() {

    companion object{
        // Finishes the activity on the root destination, otherwise goes back
        private fun handleBackClick(fragment: BaseFragment, view: View){
            fragment.findNavController().currentDestination?.apply {
                if(id == R.id.rootFragment){
                    fragment.activity?.finish()
                }else{
                    fragment.activity?.onBackPressed()
                }
            }?: fragment.activity?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val menu : ImageView? = view.findViewById(R.id.headerImage)
        val title : AppCompatTextView? = view.findViewById(R.id.headerTitle)
        // Both header views are optional; for layouts without them, the safe calls skip those
        // steps.
        menu?.apply {
            val isVisible = findNavController().currentDestination?.id == R.id.headerImageFragment
            visibility = if(isVisible) View.VISIBLE else View.GONE
        }
        // A destination without a label shows the default title string.
        val titleText = findNavController().currentDestination?.label?: getString(R.string.defaultTitle)
        title?.text = titleText
        title?.setOnClickListener {
            handleBackClick(this@BaseFragment, it)
        }
    }

    protected fun navigateIfCurrent(@IdRes currentNavigationFragmentId: Int, direction: NavDirections){
        // Navigating with directions that are not reachable from the current destination throws.
        // So this navigates only while the controller is still on currentNavigationFragmentId, and
        // it returns silently when there is no destination.
        val hashCode = findNavController().currentDestination?.id ?: return
        if(currentNavigationFragmentId == hashCode){
            findNavController().navigate(direction)
        }
    }
}
