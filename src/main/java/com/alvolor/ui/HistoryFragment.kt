/*
 * Shows the translation history as a list. It observes the view model's history, passes each
 * update to a HistoryAdapter, and switches between the list and an empty message. Tapping a row
 * passes that entry to addHistory. Tapping speak sends the row's target text and language to
 * SpeechManager.speak.
 */
package com.alvolor.ui

import adapter.HistoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnedex.util.SpeechManager
import com.alvolor.repo.TranslateHistory
import app.binding.HistoryListBinding
import app.translate.TranslateViewModel

class HistoryFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading nonNullBinding outside that
     * window throws.
     */
    private var binding: HistoryListBinding? = null
    private val nonNullBinding get() = binding!!
    private val viewModel by viewModels<TranslateViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HistoryListBinding.inflate(inflater, container, false)
        return nonNullBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val history = HistoryAdapter()
        // Because the observer is tied to viewLifecycleOwner, updates stop before onDestroyView
        // clears the binding.
        viewModel.translateHistory.observe(viewLifecycleOwner){
            history.submitList(it)
            nonNullBinding.apply {
                // An empty list hides the RecyclerView and shows emptyText; any rows reverse that.
                historyList.visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
                emptyText.visibility = if(it.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        nonNullBinding.historyList.adapter = history
        nonNullBinding.historyList.addItemDecoration(DividerItemDecoration(activity,
            (nonNullBinding.historyList.layoutManager as LinearLayoutManager).orientation))
        history.setListener(object : HistoryAdapter.Listener{
            override fun onItemClick(history: TranslateHistory) {
                viewModel.addHistory(history)
            }

            override fun onSpeakClick(history: TranslateHistory) {
                SpeechManager.speak(activity, history.targetText, history.targetLng)
            }

        })
    }
}
