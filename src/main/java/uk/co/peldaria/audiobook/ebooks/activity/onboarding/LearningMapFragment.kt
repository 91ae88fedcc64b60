/*
 * Onboarding page like the others: its only logic, once its view exists, points the activity's
 * shared next button at goNextPage with 400L.
 */
package uk.co.peldaria.audiobook.ebooks.activity.onboarding

import android.os.Bundle
import android.view.View
import app.ui.binding4.FragmentLearningMapBinding
import res.LayoutIds

class LearningMapFragment :OnboardingBaseFragment<FragmentLearningMapBinding>(LayoutIds.fragmentLearningMap) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an OnboardingActivity host that has a binding, the button keeps whatever
        // listener an earlier page gave it.
        val onboarding = (activity as? OnboardingActivity) ?: return
        val binding = onboarding.binding ?: return

        binding.nextButton?.setOnClickListener { onNextClicked(it) }
    }

    private fun onNextClicked(view: View) {
        goNextPage(view, 400L)
    }
}
