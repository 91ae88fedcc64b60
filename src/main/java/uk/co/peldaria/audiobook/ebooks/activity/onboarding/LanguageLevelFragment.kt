package uk.co.peldaria.audiobook.ebooks.activity.onboarding

import app.settings.ThemeAdapter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.LanguageLevelBinding
import helpers.ActivityUtils
import kotlinx.coroutines.launch
import res.LayoutIds
import uk.co.peldaria.audiobook.ebooks.ui.bubble.BubbleTutorialViewModel

class LanguageLevelFragment : OnboardingBaseFragment<LanguageLevelBinding>(LayoutIds.fragmentLanguageLevel) {

    private val adapter by lazy { ThemeAdapter() } // Seviye çeşitleri
    private val viewModel: BubbleTutorialViewModel by activityViewModels()
    override fun onResume() {
        super.onResume()

        // This is reassigned on every resume. The local binding below shadows this fragment's
        // binding.
        binding.recyclerView.adapter = adapter

        val onboarding = (activity as? OnboardingActivity) ?: return
        val binding = onboarding.binding ?: return

        binding.nextButton?.setOnClickListener { onLevelClicked(it) }
    }

    private fun onLevelClicked(view: View) {
        // Does nothing once the view or its context is gone.
        if (!ActivityUtils.isValidContext(getView()?.context)) return

        activity?.let {
            FirebaseAnalytics.getInstance(it).b(
                "user_language_level:${adapter.selectedItem}",
                null
            )
        }

        // The sync is launched without waiting, so B runs at once. Destroying the fragment cancels
        // the sync and the language update.
        lifecycleScope.launch {
            viewModel.syncWord(adapter.selectedItem)
            (activity as OnboardingActivity).setSelectedLanguage(Unit.toString())
        }
        B(view, 400L)
    }
}
