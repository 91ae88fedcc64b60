/*
 * Shows the details for one book. On view creation it reads title and author from the navigation
 * arguments, starts a search with them through the view model, and wires the toolbar and the books
 * button. The button passes navigation to the hosting activity's runWhenConfigured callback, which
 * then opens the books destination with the same title and author.
 */
package com.talritra.ui.detail

import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.bookreader.LayoutIdRefs
import app.bookreader.NavGraphIds
import history.args.HistoryDialogArgs
import app.ui.binding3.FragmentDetailBinding
import com.talritra.BookReaderActivity
import com.talritra.ui.BaseFragment

class DetailFragment : BaseFragment<FragmentDetailBinding>(
    LayoutIdRefs.FRAGMENT_DETAIL
) {
    companion object {
        private fun onNavigationClick(fragment: DetailFragment, view: View) {
            fragment.findNavController().navigateUp()
        }

        private fun onButtonClick(fragment: DetailFragment, view: View) {
            // The fragment may no longer have an activity, in which case the click does nothing.
            val activity: BookReaderActivity? = fragment.getBookActivity()
            activity?.runWhenConfigured {
                fragment.navigateToBooks()
            }
        }
    }

    // Navigation arguments, read lazily from the fragment's arguments bundle.
    private val argsLazy = NavArgsLazy(HistoryDialogArgs::class) {
        // Throws an error with this message if the fragment was opened without an arguments
        // bundle.
        checkNotNull(arguments) { "Fragment $this has null arguments" }
    }

    private val args: HistoryDialogArgs get() = argsLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Setting the lifecycle owner lets the binding observe the view model's LiveData while
            // the view is alive.
            lifecycleOwner = this@DetailFragment
            viewModel = this@DetailFragment.viewModel
            this@DetailFragment.viewModel.submitSearch(
                args.title,
                args.author
            )
            toolbar.setNavigationOnClickListener {
                onNavigationClick(this@DetailFragment, it)
            }
            booksButton.setOnClickListener {
                onButtonClick(this@DetailFragment, it)
            }
        }
    }

    private fun navigateToBooks() = navigateInActivity(
        NavGraphIds.BOOKS_DESTINATION,
        DetailFragmentDirections.toBooksFragment(
            args.title,
            args.author
        )
    )
}
