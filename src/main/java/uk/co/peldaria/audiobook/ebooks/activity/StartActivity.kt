/*
 * Startup screen that fills in the hooks of a base intro activity: a purchase check, ad setup and
 * ad readiness, the intro view, the next screen and the interstitial. The view built in a0 chains
 * entrance animations and runs a coroutine that moves a percentage label across the layout over
 * about twelve seconds. o0 reads and then sets a preferences flag, so the first call on a device
 * picks app-open ad keys and every later call picks interstitial keys.
 */
package uk.co.peldaria.audiobook.ebooks.activity

import ads.AdsManager
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import animation.animateImageIn
import animation.animateTextIn
import com.github.lanvotor.inters.InterstitialAd
import com.talnovik.BaseIntroActivity
import app.ui.binding4.AbstractProgressCardBinding
import interstitial.IntroInterstitial
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import update.config.PremiumManager
import purchase.PurchaseChecker
import res.DrawableIds
import uk.co.peldaria.audiobook.ebooks.MyApp
import uk.co.peldaria.audiobook.ebooks.activity.onboarding.OnboardingActivity
import uk.co.peldaria.audiobook.ebooks.utils.AppFeatures
import uk.co.peldaria.audiobook.ebooks.utils.RewardedAds

class StartActivity : BaseIntroActivity() {

    private val firstLaunchKey = "FIRST_LAUNCH_COMPLETE"

    /**
     * A null result from the check leaves the stored premium state untouched; any other result is
     * negated and then stored.
     */
    private fun updateFirstLaunchFlag(premium: Boolean?) {
        premium?.let {
            PremiumManager.getInstance(this).setActivePremium(it.not())
        }
    }

    override fun Z() {
        PurchaseChecker.check(::updateFirstLaunchFlag)
    }

    override fun j0() {
        AdsManager.initialize(this, "admost_app_id")
    }

    override fun k0(runnable: Runnable) {
        AdsManager.runWhenReady(this, runnable)
    }

    override fun a0(): View {
        val binding = AbstractProgressCardBinding.inflate(layoutInflater)

        // 🔁 Animasyonlar
        binding.tvWelcome.animateTextIn(2000L, 200f) { hideWelcomeText(binding) }
        // The mascot's callback starts both title animations, so the app name and the description
        // start together once it fires. The welcome text's callback only hides that text.
        binding.ivMascot.animateImageIn(2000L, -200f) { animateTitles(binding) }

        // 📈 Ana ilerleme yüzdesi animasyonu

        lifecycleScope.launch {
            // Each step clones the current constraints, sets the label's horizontal bias and
            // applies them again. Bias is 0.01 + p/100 × 0.99, so p = 1 gives 0.0199, p = 50 gives
            // 0.505 and p = 100 gives 1.0. Because it runs in lifecycleScope, the loop stops when
            // the activity is destroyed.
            repeat(50) { i ->
                val progress = i + 1
                val constraint = ConstraintSet()
                constraint.clone(binding.rootLayout)
                constraint.setHorizontalBias(
                    binding.percentText.id,
                    (0.01f + (progress / 100f * 0.99f)) // 1% → %100
                )
                constraint.applyTo(binding.rootLayout)
                binding.percentText.text = "%$progress"
                delay(60) // 60ms × 50 = 3 saniye
            }

// %50'den sonra yumuşak dolum (180ms gecikme)
            repeat(50) { i ->
                val progress = i + 51
                val constraint = ConstraintSet()
                constraint.clone(binding.rootLayout)
                constraint.setHorizontalBias(
                    binding.percentText.id,
                    (0.01f + (progress / 100f * 0.99f))
                )
                constraint.applyTo(binding.rootLayout)

                // At 100 the bias still reaches 1.0, but the text stays at %99.
                if (progress != 100) {
                    binding.percentText.text = "%$progress"
                }
                delay(180) // toplam ~9 saniye
            }
        }

        return binding.root
    }

    private fun hideWelcomeText(binding: AbstractProgressCardBinding) {
        binding.tvWelcome.visibility = View.INVISIBLE
    }

    private fun animateTitles(binding: AbstractProgressCardBinding) {
        binding.tvAppName.animateTextIn(2000L, 200f) { onAppNameShown() }
        binding.tvDesc.animateTextIn(2000L, 200f) { onDescShown() }
    }

    private fun onAppNameShown() {
        // Nothing to do once the title animation ends.
    }

    private fun onDescShown() {
        // Nothing to do once the description animation ends.
    }

    /**
     * Returns the opposite of the value stored before this call, then stores true. With the default
     * false, the first call returns true and every later call returns false.
     */
    private fun isFirstLaunch(): Boolean {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a second call in the same process already reads true.
        val prefs = getSharedPreferences("AppPrefs2", MODE_PRIVATE)
        val isFirst = !prefs.getBoolean(firstLaunchKey, false)
        prefs.edit().putBoolean(firstLaunchKey, true).apply()
        return isFirst
    }

    override fun f0(): Class<*> = OnboardingActivity::class.java

    override fun getIntroParams(): BaseIntroActivity.IntroParams = BaseIntroActivity.IntroParams(
        DrawableIds.startIntro,
        false
    )

    override fun o0(): InterstitialAd {
        val isFirst = isFirstLaunch()
        // Both cases pass the same enabling key; only the ad unit key and the ad type follow the
        // first-launch result.
        val key = if (isFirst) "app_open_id" else "inters_id"
        val adType = if (isFirst) "app_open" else "zaltetor_intro_inters"

        return IntroInterstitial.Builder(this)
            .keys("app_open_start_enabled", key)
            .adType(adType)
            .config(MyApp.adConfig(this))
            .build()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppFeatures.clearExitNativeAd()
        RewardedAds.clearRewardedAd()
    }

}
