/*
 * Runs the onboarding pager: on a first launch it shows five pages (language choice, level, then
 * three info pages), on later launches only the three info pages. The same first-launch check
 * decides which progress dots exist. onCreate wires the next and back buttons and copies the
 * shared button state into the next button's label. onPageSelected redraws the dots and back
 * button for each position before handing the event on. nextActivity marks the first launch as
 * done, so later launches take the short branch of every check here.
 */
package uk.co.peldaria.audiobook.ebooks.activity.onboarding

import ads.InterstitialRequest
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.galnedex.dialogs.connection.ConnectionDialog
import com.github.lanvotor.inters.InterstitialHelper
import com.github.lanvotor.onboarding.BaseOnboardingActivity
import com.github.lanvotor.onboarding.PageEvent
import databinding.ActivityOnboardingBinding
import display.WindowHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uk.co.peldaria.audiobook.ebooks.MyApp
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.ui.bubble.BubbleTutorialViewModel
import uk.co.peldaria.audiobook.ebooks.utils.QuizPreferences
import uk.co.peldaria.audiobook.ebooks.utils.RewardedAds

class OnboardingActivity : BaseOnboardingActivity(), ConnectionDialog.ConnectionListener {

    /**
     * Public so that page fragments such as VocabularyFragment can reach nextButton.
     */
    val binding: ActivityOnboardingBinding by lazy {
        ActivityOnboardingBinding.inflate(layoutInflater)
    }

    private val prefs: QuizPreferences by lazy {
        QuizPreferences.getInstance(this)
    }

    private val viewModel: BubbleTutorialViewModel by viewModels()

    var selectedLanguage: String = ""

    /**
     * Page order here must match the position cases in onPageSelected: positions 0 to 4 on a first
     * launch, 0 to 2 otherwise.
     */
    override fun createFragments(): List<OnboardingBaseFragment<*>> {
        return if (prefs.isFirstLaunch()) {
            listOf(
                LanguageSelectionFragment(),
                LanguageLevelFragment(),
                LearningMapFragment(),
                VocabularyFragment(),
                GamesFragment()
            )
        } else {
            listOf(
                LearningMapFragment(),
                VocabularyFragment(),
                GamesFragment()
            )
        }
    }

    /** The info pages that OnBoardingFragment shows, by position: image, title, text, colour and arrow. */
    fun getOnboardingList() = listOf(
        R.string.onboarding_map_title to R.string.onboarding_map_desc,
        R.string.onboarding_vocabulary_title to R.string.onboarding_vocabulary_desc,
        R.string.onboarding_games_title to R.string.onboarding_games_desc
    ).map { (title, desc) -> OnBoardingFragment.OnboardingArguments(R.drawable.onboarding_page_image, title, desc, R.color.onboarding_accent, R.drawable.br_next) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        RewardedAds.loadRewardedAd(this)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        WindowHelper.enableEdgeToEdge(this)

        // Hides the two extra dots before any page is selected; onPageSelected enforces the same
        // rule again on every change.
        if (!prefs.isFirstLaunch()) {
            binding.dot4.visibility = View.GONE
            binding.dot5.visibility = View.GONE
        }

        // Runs in lifecycleScope, so collection stops when the activity is destroyed;
        // collectLatest cancels handling of an older value when a newer one arrives.
        lifecycleScope.launch {
           viewModel.buildPage(1).collectLatest {
               viewModel.postData(it)
           }
        }

        binding.nextButton.setOnClickListener {
            // Uses the same 400 ms delay that VocabularyFragment passes when it replaces this
            // listener.
            goNextPage(it, delay = 400L)
        }

        binding.backButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Observed with the activity as owner, so updates stop once it is destroyed.
        onboardingViewModel().buttonState.observe(this) { button ->
            binding.nextButton.text = button.buttonText
        }
    }

    /**
     * Leaves pages at or left of the centre untouched, fades and shrinks the incoming page on the
     * right, and hides pages further out. For example, at position 0.5 alpha is 0.5, translationX
     * is -width/2 and scale is 0.75 + 0.5 * 0.25 = 0.875.
     */
    class PageTransformer : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            when {
                position <= 0f -> {
                    page.translationX = 0f
                    page.scaleX = 1f
                    page.scaleY = 1f
                    page.alpha = 1f
                }
                position <= 1f -> {
                    page.alpha = 1 - position
                    // Cancels the pager's own offset of position * width, so the incoming page
                    // stays in place underneath instead of sliding in.
                    page.translationX = page.width * -position
                    val scale: Float = 0.75f + (1 - position) * 0.25f
                    page.scaleX = scale
                    page.scaleY = scale
                }
                else -> {
                    page.alpha = 0f
                }
            }
        }
    }

    override fun contentView(): View? {
        return binding.root
    }

    /**
     * Each case sets every dot, so no state carries over between pages. For example, on a later
     * launch position 2 is the last page: dots 1 to 3 show and the back button is invisible.
     * Positions 3 and 4 only exist on a first launch, and any other position changes nothing.
     */
    override fun onPageSelected(position: Int, state: PageEvent) {
        // The last two dots only belong to the first-launch flow
        val shouldShowLastDots = prefs.isFirstLaunch()

        when (position) {
            0 -> {
                binding.backButton.visibility = View.INVISIBLE
                binding.dot1.visibility = View.VISIBLE
                binding.dot2.visibility = View.INVISIBLE
                binding.dot3.visibility = View.INVISIBLE
                binding.dot4.visibility = if (shouldShowLastDots) View.INVISIBLE else View.GONE
                binding.dot5.visibility = if (shouldShowLastDots) View.INVISIBLE else View.GONE
            }

            1 -> {
                binding.backButton.visibility = View.VISIBLE
                binding.dot1.visibility = View.VISIBLE
                binding.dot2.visibility = View.VISIBLE
                binding.dot3.visibility = View.INVISIBLE
                binding.dot4.visibility = View.INVISIBLE
                binding.dot5.visibility = View.INVISIBLE
            }

            2 -> {
                binding.backButton.visibility = if (shouldShowLastDots) View.VISIBLE else View.INVISIBLE
                binding.dot1.visibility = View.VISIBLE
                binding.dot2.visibility = View.VISIBLE
                binding.dot3.visibility = View.VISIBLE
                binding.dot4.visibility = if (shouldShowLastDots) View.INVISIBLE else View.GONE
                binding.dot5.visibility = if (shouldShowLastDots) View.INVISIBLE else View.GONE
            }

            3 -> {
                binding.backButton.visibility = View.VISIBLE
                binding.dot1.visibility = View.VISIBLE
                binding.dot2.visibility = View.VISIBLE
                binding.dot3.visibility = View.VISIBLE
                binding.dot4.visibility = View.VISIBLE
                binding.dot5.visibility = if (shouldShowLastDots) View.INVISIBLE else View.GONE
            }

            4 -> {
                binding.backButton.visibility = View.VISIBLE
                binding.dot1.visibility = View.VISIBLE
                binding.dot2.visibility = View.VISIBLE
                binding.dot3.visibility = View.VISIBLE
                binding.dot4.visibility = View.VISIBLE
                binding.dot5.visibility = View.VISIBLE
            }

            else -> {

            }
        }

        // Cases 1, 3 and 4 set dot4 and dot5 without checking the flag, so this pass removes them
        // from the layout on the short flow.
        if (!shouldShowLastDots) {
            binding.dot4.visibility = View.GONE
            binding.dot5.visibility = View.GONE
        }

        // Called after the dots are updated, so the base class sees the final visibility.
        super.onPageSelected(position, state)
    }

    override fun pageTransformer(): ViewPager2.PageTransformer {
        return PageTransformer()
    }

    override fun nextActivity(): Class<*> {
        // The onboarding is done, so later launches show the short flow.
        prefs.markFirstLaunch()
        return MainActivity::class.java
    }

    /**
     * Always asks the base class to show an interstitial.
     */
    override fun showInterstitial(): Boolean {
        return true
    }

    /**
     * Steps the pager back one page with animation.
     */
    override fun onConnected() {
        viewPager().setCurrentItem(viewPager().currentItem - 1, true)
    }

    /**
     * Passes the premium state read from MyApp, along with the tag and the two remote keys that
     * the builder receives.
     */
    override fun createInterstitial(): InterstitialHelper {
        return InterstitialRequest.Builder(this)
            .setTag("zaltetor_tutorial_inters")
            .setRemoteKeys("onboarding_inters_enabled", "inters_id")
            .setPremium(MyApp.isPremium(this))
            .build()
    }

}
