/*
 * Shows one full-screen list in a single RecyclerView, choosing by the isNew navigation argument
 * between paged Book entries and stored History entries. A click on either kind of entry navigates
 * to the detail screen with that entry's title and author. A Book click first goes through
 * viewModel.openBook and navigates only when its callback reports success. The History mode also
 * wires the back button to pop the back stack and shows a placeholder when the list is empty.
 */
package com.talritra.ui.home

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import app.ui.adapter.BaseListAdapter
import app.ui.adapter.BookAdapter
import app.ui.adapter.HistoryAdapter
import com.talritra.BookReaderActivity
import com.talritra.model.Book
import com.talritra.model.History
import com.talritra.ui.BaseFragment
import databinding.FragmentAllBinding
import app.bookreader.LayoutIdRefs
import app.bookreader.NavGraphIds

class AllFragment : BaseFragment<FragmentAllBinding>(LayoutIdRefs.fragmentAll) {
    /**
     * Resolved lazily by navArgs, so the arguments Bundle is read only on first access in
     * onViewCreated.
     */
    private val fragmentArgs by navArgs<AllFragmentArgs>()

    private fun getArgs(): AllFragmentArgs = fragmentArgs

    private fun setupBookList() {
        val click = object : BaseListAdapter.ItemClickListener<Book> {
            override fun onItemClick(item: Book, position: Int) {
                viewModel.openBook(item) { success ->
                    if (success) {
                        navigateInActivity(
                            NavGraphIds.actionAllToDetail,
                            AllFragmentDirections.create(item.name, item.author)
                        )
                    }
                }
            }
        }
        // The safe cast hands the adapter null when the host activity is not a BookReaderActivity.
        val adapter = BookAdapter(activity as? BookReaderActivity, viewModel, click)
        binding.bookList.adapter = adapter
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // adapter is not updated after the binding is gone.
        viewModel.bookList.observe(viewLifecycleOwner) { adapter.bind(it) }
    }

    @JvmName("bindBooks")
    private fun BookAdapter.bind(data: PagingData<Book>) {
        // The paging submission is tied to the view's lifecycle, not to the fragment's longer
        // lifecycle.
        submitData(viewLifecycleOwner.lifecycle, data)
    }

    private fun setupHistoryList() {
        val click = object : BaseListAdapter.ItemClickListener<History> {
            override fun onItemClick(item: History, position: Int) {
                navigateInActivity(
                    NavGraphIds.actionAllToDetail,
                    AllFragmentDirections.create(item.title, item.author)
                )
            }
        }
        // Both modes reuse binding.bookList, which works because onViewCreated sets up exactly one
        // of them.
        val adapter = HistoryAdapter(click,HistoryAdapter.HistoryType.ALL)
        binding.bookList.adapter = adapter
        binding.navBar.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        viewModel.pagedBooks.observe(viewLifecycleOwner) { books ->
            adapter.replaceItems(books)
            // Both null and empty lists show the noItem placeholder; any non-empty list hides it.
            binding.noItem.isVisible = books.isNullOrEmpty()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.toolbarTitle.isVisible = true
        // isNew true selects the paged book list, and false selects the history list.
        if (getArgs().isNew) {
            setupBookList()
        } else {
            setupHistoryList()
        }
    }
}
