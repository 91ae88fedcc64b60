package uk.co.peldaria.audiobook.ebooks.activity.onboarding

import android.os.Bundle
import android.view.View
import databinding.FragmentVocabularyBinding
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
