/*
 * Supplies fragments with a shared toolbar of nav icon, search view and title, looked up by
 * NavGraphIds ids, and feeds typed search text into the fragment's ReaderViewModel query. The base
 * Fragment inflates the layout. onViewCreated binds it and wires the listeners, onResume fills the
 * title, and onDestroyView drops the binding. searchActive is tracked here rather than read from
 * the SearchView, so toggleSearch and the nav icon must both flip it.
 */
package com.talritra.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talritra.BookReaderActivity
import androidx.navigation.NavDirections
import app.reader.ReaderViewModel
import app.bookreader.NavGraphIds

/**
 * T must be the generated binding of this layout, because onViewCreated casts the bind result to
 * T.
 */
abstract class BaseFragment<T : ViewDataBinding> (
    @LayoutRes layoutRes: Int
): Fragment(layoutRes),
    SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    private var _binding: T? = null
    private var navIcon: ImageView? = null
    private var searchView: SearchView? = null
    private var titleView: TextView? = null
    private var searchActive = false

    /**
     * viewModels() scopes the instance to this fragment; bookViewModel returns this same object.
     */
    protected val viewModel: ReaderViewModel by viewModels()

    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    protected val binding: T get() = _binding!!
    
    protected fun getBookActivity(): BookReaderActivity? = activity as? BookReaderActivity

    protected val bookActivity: BookReaderActivity?
        @JvmName("bookActivityOrNull") get() = getBookActivity()

    /** The library side of the reader, under the name the book pages use. */
    protected val bookViewModel: ReaderViewModel get() = viewModel
    
    /**
     * Does nothing when the host is not a BookReaderActivity.
     */
    protected fun navigateInActivity(destinationId: Int, direction: NavDirections) {
        getBookActivity()?.navigateIfOnDestination(destinationId, direction)
    }

    /** Toggles the search view; called when the search button is pressed */
    protected fun toggleSearch() {
        if (searchActive) {
            searchView?.onActionViewCollapsed()
        } else {
            searchView?.onActionViewExpanded()
        }
        searchActive = !searchActive
        // clears previous query for toggle
        viewModel.setQuery("")
    }

    /** Called when the navigation icon is pressed. */
    private fun onNavIconPressed() {
        // Handle search state
        if (searchView != null && searchActive) {
            // A press while search is open only closes it, and the query is left as it was.
            searchView?.onActionViewCollapsed()
            searchActive = !searchActive
            return
        }
        // Leave the activity on the home destination, otherwise go up
        if (findNavController().currentDestination?.id == NavGraphIds.home) {
            activity?.finish()
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts every fragment instance with no query.
        viewModel.setQuery(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onClose(): Boolean {
        // Returning false below lets SearchView run its own close handling after this.
        viewModel.setQuery(null)
        titleView?.let {
            // show title only if not on the home destination
            it.visibility =
                if (findNavController().currentDestination?.id == NavGraphIds.home) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }
        // Returning false leaves the default close behaviour in place.
        return false
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves submission to SearchView's default action.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Each keystroke reaches the view model, so filtering follows typing live.
        viewModel.setQuery(newText)
        return true
    }

    override fun onResume() {
        super.onResume()
        (arguments?.getString("title")
            ?: findNavController().currentDestination?.label)?.let {
                titleView?.text = it
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the plainly inflated layout through the data-binding mapper; the binding lives only
        // until onDestroyView.
        _binding = DataBindingUtil.bind<T>(view)!!

        navIcon = view.findViewById(NavGraphIds.navIcon)
        searchView = view.findViewById(NavGraphIds.searchView)
        titleView = view.findViewById(NavGraphIds.title)
        // Selected state lets a marquee-ellipsized title scroll.
        titleView?.isSelected = true
        view.findViewById<TextView>(NavGraphIds.searchButton)?.setOnClickListener {
            toggleSearch()
        }
        searchView?.run {
            // The fragment itself is the listener, so the overrides above receive the events.
            setOnQueryTextListener(this@BaseFragment)
            setOnCloseListener(this@BaseFragment)
            setOnSearchClickListener {
                // Opening search hides the title; onClose shows it again except on home.
                titleView?.visibility = View.GONE
            }
        }
        navIcon?.setOnClickListener {
            onNavIconPressed()
        }
    }
}
