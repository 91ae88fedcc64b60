/*
 * Bottom sheet that lists a book's highlights or translated words under two tabs, and tapping a
 * row deletes that item. onCreate passes the navigation args to HistoryViewModel, and
 * onViewCreated wires the tab clicks and observes the view model's history LiveData. A tab click
 * marks the tapped tab as selected and recolours both tabs. It then records selectedTab and pushes
 * it to the view model. The view model's next emission reaches bindHistory, which swaps the
 * RecyclerView adapter to the matching list. selectedTab is the state that updateTabColors writes
 * and bindHistory reads.
 */
package com.talritra.ui.dialog.history

import app.ui.adapter.BaseListAdapter.ItemClickListener
import app.ui.adapter.HighlightAdapter
import app.ui.adapter.TranslatedWordAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.talritra.BookReaderActivity
import com.talritra.model.HighlightData
import com.talritra.model.History
import com.talritra.model.TranslatedWord
import com.talritra.ui.dialog.history.HistoryViewModel.HistoryTab
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding3.FragmentHistoryBinding
import decoration.SpacingDecoration
import history.args.HistoryDialogArgs
import resources.Colors
import resources.R
import resources.Themes
import utils.isActive

class HistoryDialog : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Backing field set in onCreateView; the binding getter throws if it is read while this is
     * null.
     */
    private var _binding: FragmentHistoryBinding? = null
    /**
     * Clicking a word row deletes that word through the view model instead of opening it;
     * highlights behave the same below.
     */
    private val wordListener = object : ItemClickListener<TranslatedWord> {
        override fun onItemClick(item: TranslatedWord, position: Int) {
            viewModel.deleteWord(item)
        }
    }
    private val highlightListener = object : ItemClickListener<HighlightData> {
        override fun onItemClick(item: HighlightData, position: Int) {
            viewModel.deleteHighlight(item)
        }
    }
    /**
     * Both adapters live as long as the fragment; bindHistory only changes which one the
     * RecyclerView shows.
     */
    private val wordAdapter = TranslatedWordAdapter(wordListener)
    private val highlightAdapter = HighlightAdapter(highlightListener)
    private val args by navArgs<HistoryDialogArgs>()
    private val viewModel: HistoryViewModel by viewModels()
    /**
     * Starts on highlights to match the tab marked selected in onViewCreated and the view model's
     * initial tab.
     */
    private var selectedTab: HistoryTab = HistoryTab.HIGHLIGHTS

    override fun getTheme(): Int = Themes.dialog

    private val binding: FragmentHistoryBinding
        get() = _binding!!

    override fun onClick(view: View?) {
        // Returns early when isActive reports the activity as inactive, before requireActivity and
        // the cast below can run.
        if (!isActive(activity)) {
            return
        }

        // Each tab compares the clicked view's id to its own, so a click on either tab leaves
        // exactly one selected.
        binding.highlightsTab.isSelected = view?.id == R.id.highlightsTab
        binding.wordsTab.isSelected = view?.id == R.id.wordsTab
        val selectedColor = ContextCompat.getColor(requireActivity(), Colors.selectedTab)
        val tabTextColor = ContextCompat.getColor(requireActivity(), Colors.tabText)

        (activity as BookReaderActivity).runWhenConfigured {
            updateTabColors(selectedColor, tabTextColor)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setBookInfo(args.title, args.author)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.highlightsTab.setOnClickListener(this)
        binding.wordsTab.setOnClickListener(this)
        // Only the selection flag is set here; tab text colours are first applied by
        // updateTabColors after a click.
        binding.highlightsTab.isSelected = true

        binding.recyclerView.addItemDecoration(SpacingDecoration(Color.LTGRAY, 1))

        // Using viewLifecycleOwner ties the observer to the view, so it stops when the view is
        // destroyed.
        viewModel.getHistory().observe(viewLifecycleOwner) { history ->
            bindHistory(history)
        }
    }

    private fun updateTabColors(selectedTextColor: Int, unselectedTextColor: Int) {
        with(binding) {
            highlightsTab.setTextColor(
                if (highlightsTab.isSelected) {
                    selectedTextColor
                } else {
                    unselectedTextColor
                }
            )
            wordsTab.setTextColor(
                if (wordsTab.isSelected) {
                    selectedTextColor
                } else {
                    unselectedTextColor
                }
            )
        }

        // selectedTab must be assigned before setTab, because setTab makes the view model emit
        // again and bindHistory reads selectedTab to pick the list.
        selectedTab = if (binding.highlightsTab.isSelected) {
            HistoryTab.HIGHLIGHTS
        } else {
            HistoryTab.WORDS
        }
        viewModel.setTab(selectedTab)
    }

    /**
     * A null history leaves the current adapter and items unchanged. For example, with WORDS
     * selected, the word adapter is attached and filled from h.translatedWords.
     */
    private fun bindHistory(history: History?) {
        history?.let { h ->
            if (selectedTab == HistoryTab.HIGHLIGHTS) {
                binding.recyclerView.adapter = highlightAdapter
                highlightAdapter.replaceItems(History.highlightItems(h.highlightData))
            } else {
                binding.recyclerView.adapter = wordAdapter
                wordAdapter.replaceItems(History.wordItems(h.translatedWords))
            }
        }
    }
}
