/*
 * A bottom-sheet dialog for choosing a font and a seek bar value. It shares the activity's
 * ReaderViewModel with the reader screen. While it is open, it mirrors the view model: the history
 * value selects a font in the list and scrolls to it, and the pages value sets the seek bar. The
 * chosen seek bar value and font are sent back through loadPageRange only when the sheet is
 * dismissed.
 */
package com.talritra.ui.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.bookreader.AppThemes
import app.reader2.ReaderViewModel
import app.ui.adapter.FontAdapter
import app.ui.binding3.FragmentTextEditBinding
import app.ui.binding3.recyclerView
import app.ui.binding3.seekBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TextEditDialog : BottomSheetDialogFragment() {
    private var _binding: FragmentTextEditBinding? = null
    private val binding: FragmentTextEditBinding get() = _binding!!
    private val viewModel: ReaderViewModel by activityViewModels()
    /**
     * The adapter is created on first use and then kept for the dialog's lifetime, across view
     * recreations.
     */
    private val adapterLazy = lazy(::createAdapter)
    private val adapter: FontAdapter get() = adapterLazy.value

    override fun getTheme(): Int = AppThemes.BOTTOM_SHEET

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTextEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Nothing is sent back if no style is selected in the adapter.
        adapter.selectedStyle?.let {
            viewModel.loadPageRange(binding.seekBar.progress, it.font)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        // The minimum can only be set on API level 26 and above; older versions keep the seek
        // bar's default minimum.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.seekBar.min = 16
        }
        viewModel.historyLiveData.observe(viewLifecycleOwner) {
            scrollToSelected(it!!)
        }
        viewModel.pagesLiveData.observe(viewLifecycleOwner) {
            updateProgress(it)
        }
    }

    private fun scrollToSelected(position: Int) {
        adapter.selectFont(position)
        // Scrolls to the adapter's resulting selected position rather than to the position passed
        // in.
        binding.recyclerView.scrollToPosition(adapter.selectedPosition)
    }

    private fun updateProgress(progress: Int) {
        binding.seekBar.progress = progress
    }

    private fun createAdapter(): FontAdapter = FontAdapter()
}
