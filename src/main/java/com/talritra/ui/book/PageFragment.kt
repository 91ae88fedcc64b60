/*
 * Shows one page of the book inside the reader pager and turns text selections into annotations,
 * translations or shared text. Each instance gets its position, title and author from the
 * arguments that newInstance writes and onCreate reads. It then submits a search whose history
 * supplies the saved highlights and underlines. Observers on the activity-scoped ReaderViewModel
 * set the page's HTML text, text size, typeface and message marking. Text accepted by
 * updatePageText is kept in pageText, so applyHistory can redraw it with this page's spans at any
 * time.
 */
package com.talritra.ui.book

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import bookreader.AnnotationType
import app.bookreader.LayoutIdRefs
import app.bookreader.NavGraphIds
import databinding.PageBinding
import com.talritra.model.HighlightData
import com.talritra.model.History
import com.talritra.ui.BaseFragment
import com.talritra.view.BookTextView
import app.reader2.ReaderViewModel
import helper.MessageHelper
import utils.ActivityUtils
import utils.LogUtils

class PageFragment : BaseFragment<PageBinding>(LayoutIdRefs.fragmentPage), BookTextView.SelectionListener {

    companion object {
        /**
         * Keys written by newInstance and read back in onCreate.
         */
        private val TAB_POSITION_KEY get() = "arg_tab_position"
        private val TITLE_KEY get() = "title"
        private val AUTHOR_KEY get() = "author"

        /**
         * The values travel in the fragment arguments, which are kept when the fragment is
         * recreated.
         */
        fun newInstance(position: Int, title: String, author: String): PageFragment {
            return PageFragment().apply {
                arguments = Bundle().apply {
                    putInt(TAB_POSITION_KEY, position)
                    putString(TITLE_KEY, title)
                    putString(AUTHOR_KEY, author)
                }
            }
        }
    }

    private val activityViewModel: ReaderViewModel by activityViewModels()

    /**
     * Adapter position of this page; only states with this number, or negative ones, are accepted.
     */
    private var tabPosition: Int = 0
    private var title: String? = null
    private var author: String? = null
    /**
     * Number of the last accepted state, negative after an end or error state; it is used when
     * saving annotations and when picking highlights.
     */
    private var pageNumber = 0
    /**
     * HTML of the last accepted state, kept so applyHistory can redraw the page from unmarked
     * text.
     */
    private var pageText = ""
    /**
     * This page's annotations from the latest history, also passed to highlightText by showText.
     */
    private var highlights: List<HighlightData> = emptyList()

    override fun onTextSelected(text: String) {

    }

    override fun onActionClicked(v: View, selectedText: String, start: Int, end: Int) {

            // Highlight, underline and note differ only in the AnnotationType they save;
            // actionClear saves the range with type -1; ids not listed are ignored.
            when (v.id) {
                NavGraphIds.actionHighlight -> {
                    bookViewModel.saveAnnotation(
                        title,
                        author,
                        pageNumber,
                        selectedText,
                        AnnotationType.HIGHLIGHT,
                        start,
                        end
                    )
                }

                NavGraphIds.actionUnderline -> {
                    bookViewModel.saveAnnotation(
                        title,
                        author,
                        pageNumber,
                        selectedText,
                        AnnotationType.UNDERLINE,
                        start,
                        end
                    )
                }

                NavGraphIds.actionNote -> {
                    bookViewModel.saveAnnotation(
                        title,
                        author,
                        pageNumber,
                        selectedText,
                        AnnotationType.NOTE,
                        start,
                        end
                    )
                }

                NavGraphIds.actionTranslate -> {
                    navigateInActivity(
                        NavGraphIds.navHost,
                        BookFragmentDirections.toTranslationDialog(
                            title!!,
                            author!!,
                            selectedText
                        )
                    )
                }
                NavGraphIds.actionSendText -> {
                    MessageHelper.sendText(activity, selectedText)
                }
                NavGraphIds.actionClear -> {
                    bookViewModel.saveAnnotation(
                        title,
                        author,
                        pageNumber,
                        selectedText,
                        -1,
                        start,
                        end
                    )
                }
            }
    }

    //state observers
    private fun observeViewModel(view: View) {

        // pageStateLiveData is activity-scoped, so every live page receives each state; a page takes
        // only its own page's text, or an end or error message.
        activityViewModel.pageStateLiveData.observe(viewLifecycleOwner) {
            updatePageText(it)
        }

        activityViewModel.pagesLiveData.observe(viewLifecycleOwner) {
            // The pagesLiveData value is converted to Float and used as the text size.
            binding.bookTextView.setTextSize(it.toFloat())
        }

        activityViewModel.historyLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                try {
                    // The value is a font resource id; a missing resource is logged under
                    // FontError and the current typeface stays.
                    binding.bookTextView.typeface = ResourcesCompat.getFont(view.context, it)
                } catch (e: Resources.NotFoundException) {
                    LogUtils.log(
                        "FontError",
                        "Font resource not found : $it"
                    )
                    e.message?.let { error -> LogUtils.log("FontError", error) }
                }
            }
        }
        activityViewModel.messageLiveData.observe(viewLifecycleOwner) {
            showText(it)
        }


        bookViewModel.searchResults.observe(viewLifecycleOwner) {
            // Each new history redraws this page's annotations; a null history leaves none.
            applyHistory(it)
        }
    }

    private fun updatePageText(it: Pair<Int, String>?) {
        if (ActivityUtils.isFragmentAlive(this)) {
            // Example: the page at position 3 takes state 3 and any negative state, but ignores
            // state 4, which belongs to its neighbour.
            if (it != null && (it.first == tabPosition || it.first < 0)) {
                // pageNumber and pageText are stored before the view is set, so a later
                // applyHistory uses the same page.
                pageNumber = it.first
                pageText = it.second
                binding.bookTextView.setHtmlContent(it.second)
            }
        }
    }

    //text functions
    private fun applyHistory(history: History?) {
        val highData = history?.highlightData
        // Example: with saved entries on pages 2 and 5, the page whose pageNumber is 5 keeps only
        // the page-5 entries.
        highlights = if (history != null && highData != null) {
            highData.filter { highs ->
                highs.pageNumber == pageNumber
            }
        } else {
            emptyList()
        }
        // Resets to this page's unmarked text before applying spans, so removed annotations don't
        // remain; before the page is loaded the text is empty.
        binding.bookTextView.setHtmlContent(pageText)
        highlights.forEach { high ->
            if (high.isUnderLine) {
                binding.bookTextView.setUnderline(high.selectionStart, high.selectionEnd)
            } else {
                binding.bookTextView.setBackgroundHighlight(
                    high.bgColor,
                    high.selectionStart,
                    high.selectionEnd
                )
            }
        }
    }

    private fun showText(it: String?) {
        if (ActivityUtils.isFragmentAlive(this)) {
            // The latest message is passed together with this page's highlights.
            binding.bookTextView.highlightText(
                it,
                highlights
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they are removed when the page's view is
        // destroyed.
        observeViewModel(view)
        val textview = binding.bookTextView
        // Selection callbacks, onTextSelected and onActionClicked, come back to this fragment.
        textview.setListener(this@PageFragment)
        binding.bookTextView.text
    }

    override fun onStop() {
        super.onStop()
        // Sends an empty message to the shared view model each time this page stops.
        activityViewModel.showMessage("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabPosition = it.getInt(TAB_POSITION_KEY, 0)
            // Missing keys give position 0 and an empty title and author rather than null.
            title = it.getString(TITLE_KEY, "")
            author = it.getString(AUTHOR_KEY, "")
        }
        // Each page submits its own search, and its searchResults observer passes the resulting
        // history to applyHistory.
        bookViewModel.submitSearch(title, author)
    }
}
