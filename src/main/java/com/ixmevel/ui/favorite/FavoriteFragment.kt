/*
 * Shows favorited phrases of one word type in a list, observing the view model's query for the
 * type taken from the navigation args. Each emitted list goes to the adapter together with the
 * source and target language codes. The fragment receives the adapter's favorite clicks and
 * forwards them to toggleFavorite. Language codes come from the arguments in onCreate and default
 * to English and Spanish. The binding exists only between onCreateView and onDestroyView.
 */
package com.ixmevel.ui.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.galnedex.db.common.data.LanguagePhrase
import com.ixmevel.ui.BaseFragment
import layoutbinding.ListLayoutBinding
import app.favorites.FavoriteFragmentArgs
import app.favorites.FavoriteViewModel
import app.learning.model.Language
import ui.phrases.PhraseAdapter

class FavoriteFragment : BaseFragment(), PhraseAdapter.FavoriteListener {

    private var binding: ListLayoutBinding? = null
    private val viewModel: FavoriteViewModel by viewModels()
    private val adapter = PhraseAdapter()

    private var sourceLanguage: String = Language.English.code
    private var targetLanguage: String = Language.Spanish.code

    private val phraseViewModel: FavoriteFragmentArgs by navArgs()

    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    private val requireBinding: ListLayoutBinding
        get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sourceLanguage = arguments?.getString("srcLng", sourceLanguage) ?: sourceLanguage
        targetLanguage = arguments?.getString("targetLng", targetLanguage) ?: targetLanguage
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListLayoutBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setFavListener(this)

        // Observing with viewLifecycleOwner stops updates after onDestroyView, when requireBinding
        // would throw.
        viewModel.observeWordsByType(phraseViewModel.wordType).observe(viewLifecycleOwner) {
            updateFavorites(it)
        }

        requireBinding.recyclerView.adapter = adapter
    }

    private fun updateFavorites(phrases: List<LanguagePhrase>) {
        // An empty list shows the no-favorites layout, while the adapter still receives the empty
        // list.
        requireBinding.layNoFav.visibility = if (phrases.isEmpty()) View.VISIBLE else View.GONE
        adapter.setPhrases(phrases, sourceLanguage, targetLanguage)
    }

    override fun onFavoriteClick(words: LanguagePhrase) {
        viewModel.toggleFavorite(words)
    }
}
