/*
 * Home screen with two snapping carousels, one of paged books and one of history entries, plus
 * buttons for importing and for browsing everything. The gallery button requests permission and
 * then opens the system content picker filtered to EPUB. The picked Uri flows through importBook:
 * FileStorage resolves it to a file, EpubReader parses the stream, and the view model receives
 * both the file's path and the parsed book. The two prompt buttons open AllFragment in new-book or
 * history mode with a matching title string. Clicking a book or a history item leads to the detail
 * screen.
 */
package com.talritra.ui.home

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.adapter.BaseListAdapter
import app.ui.adapter.BookAdapter
import app.ui.adapter.HistoryAdapter
import com.talritra.BookReaderActivity
import com.talritra.model.Book
import com.talritra.model.History
import com.talritra.ui.BaseFragment
import databinding.FragmentHomeBinding
import io.documentnode.epub4j.epub.EpubReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permission.PermissionRequester
import app.bookreader.LayoutIdRefs
import app.bookreader.NavGraphIds
import app.bookreader.Strings
import app.dao.FileStorage
import util.Utility
import java.io.FileNotFoundException

class HomeFragment :
    BaseFragment<FragmentHomeBinding>(LayoutIdRefs.fragmentHome), BaseListAdapter.ItemClickListener<Book> {


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. The Uri is null when picking is cancelled.
     */
    private val launcher = registerForActivityResult(GetContent()) {
        // Src: FilePicker
        importBook(it)
    }

    private fun importBook(fileUri: Uri?) {
        // Returns without any message whenever FileStorage.fromUri yields null.
        val inputEpub = FileStorage.fromUri(activity, fileUri) ?: return
        val parser = EpubReader()
        // A FileNotFoundException while opening or parsing is logged and reported to the user with
        // the fileError string.
        try {
            val book = parser.readEpub(inputEpub.inputStream())
            viewModel.importBook(inputEpub.absolutePath, book)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Utility.showMessage(activity,Strings.fileError)
        }
    }

    /**
     * Opens file picker with filters for '.epub' files.
     */
    private fun openFilePicker() = PermissionRequester.request(activity, action = {
        try {
            // launch throws IllegalStateException if the launcher is unusable in the current
            // state; that case is only logged.
            launcher.launch("application/epub+zip")
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }, mimeType = "application/epub+zip")

    private fun navigateToPrompt(isNew: Boolean, title: String) {
        navigateInActivity(NavGraphIds.actionFromHome,HomeFragmentDirections.actionToAllFragment(isNew, title))
    }

    private fun onGalleryClick(v: View) {
        openFilePicker()
    }

    private fun onPromptClick(v: View) {
        // Only the newButton id gives isNew true; the shared listener also serves promptOpen,
        // which gives false and the openBook prompt title.
        val isNew = v.id == NavGraphIds.newButton
        val title = getString((if (isNew) Strings.newBookPrompt else Strings.openBookPrompt))
        // Navigation runs inside the runWhenConfigured callback, and nothing happens at all when
        // bookActivity is null.
        bookActivity?.runWhenConfigured {
            navigateToPrompt(isNew, title)
        }
    }

    override fun onItemClick(item: Book, position: Int) {

        // openBook runs in the fragment's coroutine scope, and navigation to the detail screen
        // happens only when its callback reports success.
        lifecycleScope.launch {
            viewModel.openBook(item, action = { success ->
                if (success) {
                    navigateInActivity(
                        NavGraphIds.actionFromHome,
                        HomeFragmentDirections.actionToDetailFragment(item.name, item.author)
                    )
                }
            })
        }
    }

    private fun BookAdapter.bind(bookData: PagingData<Book>) {
        submitData(viewLifecycleOwner.lifecycle, bookData)
    }

    /**
     * Replaces the history items, then scrolls back to the first item after 100 ms. The view
     * lifecycle scope cancels that pending scroll if the view is destroyed first.
     */
    private fun HistoryAdapter.update(history: List<History>) {
        replaceItems(history)
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            binding.historyList.smoothScrollToPosition(0)
        }
        binding.layNoItem.isVisible = history.isNullOrEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The fragment itself is the click listener for recent books, through its onItemClick
        // override.
        val recentAdapter = BookAdapter(activity as? BookReaderActivity, viewModel,this)
        viewModel.bookList.observe(viewLifecycleOwner) {
            recentAdapter.bind(it)
        }
        binding.recentList.adapter = recentAdapter


        // Snaps the horizontal list so that one item settles in place after each fling.
        PagerSnapHelper().attachToRecyclerView(binding.recentList)
        binding.galleryBar.btnGallery.also {
            it.isVisible = true
            it.setOnClickListener(::onGalleryClick)
        }
        val historyAdapter = HistoryAdapter(object : BaseListAdapter.ItemClickListener<History> {
            override fun onItemClick(item: History, position: Int) {
                // The item is stamped with the current time before it is saved.
                item.date = System.currentTimeMillis()
                viewModel.saveHistory(item, action = {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        navigateInActivity(
                            NavGraphIds.actionFromHome,
                            HomeFragmentDirections.actionToDetailFragment(item.title, item.author)
                        )
                    }
                })
            }
        })
        binding.historyList.adapter = historyAdapter
        PagerSnapHelper().attachToRecyclerView(binding.historyList)
        viewModel.pagedBooks.observe(viewLifecycleOwner) { books ->
            historyAdapter.update(books)
        }

        // One listener serves both prompt buttons; onPromptClick tells them apart by view id.
        val evClick = View.OnClickListener {
            onPromptClick(it)
        }
        binding.promptNew.setOnClickListener(evClick)
        binding.promptOpen.setOnClickListener(evClick)

    }
}
