/*
 * Sets up a three-page tutorial by giving BaseTutorialActivity its data through overrides: the
 * pages, a background color, the activity to open afterwards and an interstitial ad. The base
 * class decides when each of these is used.
 */
package uk.co.peldaria.audiobook.ebooks.activity

import androidx.appcompat.app.AppCompatActivity

import com.github.lanvotor.inters.BaseInters

import ads.AdmostInters
import pager.TutorialPager
import tutorial.BaseTutorialActivity

import uk.co.peldaria.audiobook.ebooks.MyApp
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.onboarding.OnboardingActivity

class TutorialActivity : BaseTutorialActivity() {

    override fun getNextActivity(): Class<out AppCompatActivity>? {
        return OnboardingActivity::class.java
    }

    override fun getTutorialPages(): List<TutorialPager.Page> {
        // Each page takes its image, then its description, then its title, so the description
        // string comes before the title string.
        return listOf(
            TutorialPager.Page(
                R.drawable.img_tut_1,
                R.string.tut_desc_1,
                R.string.tut_title_1
            ),
            TutorialPager.Page(
                R.drawable.img_tut_2,
                R.string.tut_desc_2,
                R.string.tut_title_2
            ),
            TutorialPager.Page(
                R.drawable.img_tut_3,
                R.string.tut_desc_3,
                R.string.tut_title_3
            )
        )
    }

    override fun getBackgroundColor(): Int {
        // This returns a color resource id, not a resolved color value.
        return R.color.bg_onboarding_1
    }

    override fun createInters(): BaseInters? {
        // The builder gets a tag, three remote keys and the shared app config.
        return AdmostInters.Builder(this)
            .tag("zaltetor_tutorial_inters")
            .remoteKeys("tutorial_inters_enabled","admost_app_id","admost_inters_id")
            .config(MyApp.getConfig())
            .build()
    }

    /**
     * No native ad config is supplied, and the inferred return type is Nothing?.
     */
    override fun getNativeAdConfig() = null
}
