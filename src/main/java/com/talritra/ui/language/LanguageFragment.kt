/*
 * Lets the user pick a language from a searchable list and stores the choice. The list holds every
 * Language enum value in declaration order. A query LiveData on the base fragment's viewModel
 * drives the filtering. A click shows the chosen name and saves that value's index in the full
 * list.
 */
package com.talritra.ui.language

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.bookreader.LayoutIdRefs
import app.bookreader.SearchColors
import app.bookreader.SearchIcons
import app.ui.adapter.BaseListAdapter
import app.ui.adapter.LanguageAdapter
import app.ui.binding3.LanguageBinding
import com.talritra.ui.BaseFragment
import app.learning.model.Language
import preferences.PreferenceStore
import searchview.SearchViewHelper

class LanguageFragment : BaseFragment<LanguageBinding>(LayoutIdRefs.fragment_language),
    BaseListAdapter.ItemClickListener<Language> {

  private val languages = Language.values().toList()
  /**
   * Created on first access. activity!! throws if the fragment is not attached at that moment.
   */
  private val modelLazy =
      lazy { PreferenceStore.create(activity!!) }

  private val model get() = modelLazy.value

  override fun onItemClick(
      item: Language,
      position: Int
  ) {
    binding.mSelectedLanguage.setText(item.nameResId)
    // The adapter's position is not used because it counts within the filtered list. The scan
    // finds the index in the full enum list, and return leaves onItemClick at the first match.
    languages.forEachIndexed { index, language ->
      if (language == item) {
        model.saveLanguageIndex(index)
        return
      }
    }

  }

  override fun
      onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    val adapter = LanguageAdapter(this)

    binding.mLanguageList.adapter = adapter
    binding.mSelectedLanguage.text = model.currentLanguageName()

    SearchViewHelper.configureSearchView(
        binding.mSearch, SearchColors.search_view, SearchIcons.search_view, 12f
    )
    viewModel.query.observe(viewLifecycleOwner, Observer {
      filterLanguages(adapter, it)
    })
  }

  private fun filterLanguages(adapter: LanguageAdapter, it: String?) {
    // A null or empty query restores the full list. Otherwise each localized name is kept if it
    // contains the query, ignoring case.
    if (it.isNullOrEmpty()) {
      adapter.replaceItems(languages)
    } else {
      val filteredList = languages.filter { language ->
        val string = getString(language.nameResId)
        string.contains(it, true)
      }
      adapter.replaceItems(filteredList)
    }
  }
}
