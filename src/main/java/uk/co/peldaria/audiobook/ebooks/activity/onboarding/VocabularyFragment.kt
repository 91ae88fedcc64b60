/*
 * Vocabulary onboarding page that takes over the activity's next button and moves the pager on
 * after a 400 ms delay.
 */
package uk.co.peldaria.audiobook.ebooks.activity.onboarding

import android.os.Bundle
import android.view.View
import app.ui.binding4.FragmentVocabularyBinding
import res.LayoutIds

class VocabularyFragment : OnboardingBaseFragment<FragmentVocabularyBinding>(
    LayoutIds.VOCABULARY
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? OnboardingActivity)?.binding?.nextButton?.setOnClickListener {
            goNextPage(it, 400)
        }
    }
}
