/*
 * Shows one onboarding page. newInstance stores the page index in the arguments, onCreate reads it
 * back, and onViewCreated asks the hosting OnboardingActivity for that page's OnboardingArguments
 * and sets the title and description text from its resource ids.
 */
package uk.co.peldaria.audiobook.ebooks.activity.onboarding

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import com.github.lanvotor.onboarding.BaseOnboardingFragment
import databinding.FragmentOnBoardingBinding
import uk.co.peldaria.audiobook.ebooks.R

class OnBoardingFragment : BaseOnboardingFragment<FragmentOnBoardingBinding>(R.layout.fragment_on_boarding) {

    private var position: Int = 0

    companion object {
        fun newInstance(position: Int): OnBoardingFragment {
            return OnBoardingFragment().apply {
                arguments = Bundle().apply {
                    // The "position" key must match the one read in onCreate.
                    putInt("position", position)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both give 0, the first page.
        position = arguments?.getInt("position", 0) ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment is hosted by any other activity.
        val onboardingActivity = activity as OnboardingActivity
        val page: OnboardingArguments? = onboardingActivity.getOnboardingList()[position]
        // A null entry leaves both texts as the layout defines them.
        if (page != null) {
            binding.titleText.setText(page.title)
            binding.descText.setText(page.desc)
        }
    }

    /**
     * Only title and desc are read here.
     */
    @Keep
    data class OnboardingArguments(
        val progressImg: Int,
        val title: Int,
        val desc: Int,
        val mainColor: Int,
        val arrow: Int
    )
}
