/*
 * Onboarding page for choosing a level: each resume attaches a ThemeAdapter to the list and binds
 * the activity's next button again. A click logs the selected item to Firebase Analytics, starts a
 * word sync in the activity-scoped BubbleTutorialViewModel and moves to the next page.
 */
package uk.co.peldaria.audiobook.ebooks.activity.onboarding

import app.settings.ThemeAdapter
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.binding4.FragmentLanguageLevelBinding
import helpers.ActivityUtils
import kotlinx.coroutines.launch
import res.LayoutIds
import uk.co.peldaria.audiobook.ebooks.ui.bubble.BubbleTutorialViewModel

class LanguageLevelFragment : OnboardingBaseFragment<FragmentLanguageLevelBinding>(LayoutIds.fragmentLanguageLevel) {

    private val adapter by lazy { ThemeAdapter() } // Seviye çeşitleri
    /**
     * The instance is scoped to the activity, so any fragment of the same activity gets this same
     * instance.
     */
    private val viewModel: BubbleTutorialViewModel by activityViewModels()
    override fun onResume() {
        super.onResume()

        // This is the fragment's own binding; the local below shadows it with the activity's
        // binding.
        binding.recyclerView.adapter = adapter

        val onboarding = (activity as? OnboardingActivity) ?: return
        val binding = onboarding.binding ?: return

        binding.nextButton?.setOnClickListener { onLevelClicked(it) }
    }

    private fun onLevelClicked(view: View) {
        // When the view's context is judged invalid, nothing is logged, synced or paged.
        if (!ActivityUtils.isValidContext(getView()?.context)) return

        activity?.let {
            // The selected item goes into the event name itself, and no parameters bundle is sent.
            FirebaseAnalytics.getInstance(it).logEvent(
                "user_language_level:${adapter.getSelectedItem()}",
                null
            )
        }

        // The sync is launched without waiting, so goNextPage runs at once. Destroying the fragment cancels
        // the sync and the language update.
        lifecycleScope.launch {
            viewModel.syncWord(adapter.getSelectedItem())
            (activity as OnboardingActivity).selectedLanguage = Unit.toString()
        }
        goNextPage(view, 400L)
    }
}
