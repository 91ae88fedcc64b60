/*
 * Lists phrases in a recycler view whose adapter is attached once the view exists. Two flows are
 * observed for the view's lifetime: the target language code and the phrase list. The adapter
 * sends item actions back to the view model's savePhrase.
 */
package phrase.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.language.LanguageSettings
import app.ui.binding4.RecyclerLayoutBinding
import helpers.NavHelper
import resources.LayoutIds
import uk.co.peldaria.audiobook.ebooks.ui.BaseFragment

/** The learned box's items, learned or known; removing one puts it back among the unknown items. */
class LearnedWordsFragment : BaseFragment<RecyclerLayoutBinding>(LayoutIds.fragment_flashcard_words) {
    private val viewModel: PhraseViewModel by viewModels()
    /**
     * Lazy because requireContext() only works once the fragment is attached; it is first built in
     * onViewCreated.
     */
    private val adapter by lazy { PhraseAdapter(requireContext(), viewModel::savePhrase) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        // An anonymous LanguageSettings subclass is made on each view creation just to read its
        // target-language flow. Only the code reaches the adapter.
        NavHelper.observe(this, object : LanguageSettings(requireContext()) {}.targetFlow.asLiveData()) { adapter.setLangCode(it.code) }
        NavHelper.observe(this, viewModel.getPublicPhrases().asLiveData(), adapter::setPhrases)
        viewModel.loadPhrases()
    }
}
