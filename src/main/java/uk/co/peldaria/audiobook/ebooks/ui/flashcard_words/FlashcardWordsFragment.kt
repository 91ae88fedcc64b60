/*
 * Lists the user's flashcard phrases in a RecyclerView and lets them mark one as known. Once the
 * view is created, a loading dialog appears. observeData then collects the view model's word flow
 * off the main thread while the view is resumed, hides the loader and submits each list to the
 * adapter. A language chosen in FlashcardDialog sets the adapter's language code. Deleting an item
 * logs an analytics event and marks the phrase known behind a progress dialog.
 */
package uk.co.peldaria.audiobook.ebooks.ui.flashcard_words

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galnedex.db.common.data.LanguagePhrase
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.binding4.RecyclerLayoutBinding
import flashcards.FlashcardAdapter
import flashcards.FlashcardViewModel
import helpers.NavHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.language.LanguageSettings
import app.learning.model.Language
import core.LoadingDialog
import progress.ProgressDialog
import resources.Ids
import resources.LayoutIds
import uk.co.peldaria.audiobook.ebooks.ui.BaseFragment

class FlashcardWordsFragment : BaseFragment<RecyclerLayoutBinding>(LayoutIds.fragment_flashcard_words) {


    private val viewModel: FlashcardViewModel by viewModels()

    private val adapter by lazy {
        FlashcardAdapter(requireContext(), ::onItemDelete)
    }

    private val flashcardDialog by lazy {
        FlashcardDialog(requireContext())
    }



    private fun observeData() {
        // Collection restarts each time the view returns to RESUMED, calling loadWords again with
        // a fresh getElapsedTime value, and stops when the view leaves that state.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.loadWords(getElapsedTime()).collect {
                    // Dismissing the loader and submitting the list touch views, so they switch
                    // from the IO dispatcher onto the main one.
                    withContext(Dispatchers.Main){
                        loader.dismiss()
                        adapter.submitList(it)
                    }


                }
            }
        }
        NavHelper.observe(this,flashcardDialog.targetFlow.asLiveData(), ::submitWords)
    }

    private fun submitWords(l: Language){
        adapter.setLanguage(l.code)
    }

    /**
     * This is lazy because requireContext and requireActivity fail before the fragment is
     * attached. Both holder views are looked up in the activity's layout rather than the
     * fragment's.
     */
    private val loader by lazy {
        LoadingDialog(requireContext()).apply {
            setViews(
                requireActivity().findViewById<LinearLayout>(Ids.loader_holder),
                requireActivity().findViewById<LinearLayout>(Ids.ouput_holder)
            )
        }
    }

    private val progressDialog by lazy {
        ProgressDialog(requireActivity())
    }


    private fun onItemDelete(phrase: LanguagePhrase){
        progressDialog.runWithProgress{
            markPhraseKnown(phrase)
        }
    }

    private fun markPhraseKnown( phrase: LanguagePhrase){
        FirebaseAnalytics.getInstance(requireContext()).logEvent("box_known",null)
        viewModel.markKnown(phrase)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader is shown before observeData starts collecting, so the first emitted list is
        // what hides it.
        loader.show()
        binding.recyclerView.adapter = adapter
        observeData()
    }


    class FlashcardDialog(context: Context) : LanguageSettings(context)
}
