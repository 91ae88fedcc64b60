/*
 * Checks the app's launch path and how StartActivity decides premium status, running real
 * activities under Robolectric. The launcher activity is resolved from the package manager rather
 * than named, so the test follows whatever the manifest declares. The splash delay is passed by
 * advancing the paused main looper's clock. PremiumManager's singleton is rebuilt before each test
 * and the purchase flag is cleared after, so stored premium state does not carry from one test to
 * the next.
 */
package uk.co.peldaria.audiobook.ebooks.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import purchase.PurchaseChecker
import uk.co.peldaria.audiobook.ebooks.MyApp
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.onboarding.OnboardingActivity
import update.config.PremiumManager

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshSingletons() {
        // The singletons keep the previous test's preferences; each test starts as a fresh install.
        PremiumManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun unpaid() = PurchaseChecker.setPurchased(false)

    @Test
    fun launcherShowsSplashThenOpensOnboarding() {
        // The non-null assertion fails if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cardTopLine).visibility)

        // Runs every delayed task that falls due within 20 seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))

        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun purchaseCheckDecidesPremium() {
        // Premium set directly does not survive StartActivity's purchase check when nothing is
        // purchased, so MyApp reports false.
        PremiumManager.getInstance(app).setPremium(true)
        Robolectric.buildActivity(StartActivity::class.java).setup()
        assertFalse(MyApp.isPremium(app))

        PurchaseChecker.setPurchased(true)
        // A second launch with the purchase flag set turns premium on.
        Robolectric.buildActivity(StartActivity::class.java).setup()
        assertTrue(MyApp.isPremium(app))
    }
}
