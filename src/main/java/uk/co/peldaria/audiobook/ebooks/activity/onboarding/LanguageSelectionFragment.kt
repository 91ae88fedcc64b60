/*
 * Onboarding page for choosing a language. The adapter's pick callback starts a repository
 * language change with an initial sync, and the activity's next button pages forward without
 * waiting for that change.
 */
package uk.co.peldaria.audiobook.ebooks.activity.onboarding

import app.settings.LanguageAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import data.sync.DataSyncRepository
import app.ui.binding4.FragmentLanguageSelectionBinding
import kotlinx.coroutines.launch
import app.learning.model.Language
import res.LayoutIds

class LanguageSelectionFragment : OnboardingBaseFragment<FragmentLanguageSelectionBinding>(LayoutIds.fragmentLanguageSelection) {

    /**
     * Lazy, so requireContext first runs inside the coroutine after a pick, while the fragment is
     * attached.
     */
    private val repository by lazy { DataSyncRepository.getInstance(requireContext()) }

    private val adapter by lazy {
        LanguageAdapter { language ->
            updateLanguage(language)
        }
    }

    override fun onResume() {
        super.onResume()

        // RecyclerView'e adapter ata
        binding.recyclerView.adapter = adapter

        // Next Butonuna listener ekle
        val onboarding = (activity as? OnboardingActivity) ?: return
        val binding = onboarding.binding ?: return

        binding.nextButton?.setOnClickListener { onNextClicked(it) }
    }

    private fun onNextClicked(view: View) {
        goNextPage(view, 400L)
    }

    private fun updateLanguage(language: Language) {
        // Each pick starts its own coroutine, so quick repeated picks are not serialized here. The
        // fragment's lifecycle ending cancels any that are still running.
        lifecycleScope.launch {
            repository.changeLanguage(language = language, initialSync = true)
        }
    }
}
