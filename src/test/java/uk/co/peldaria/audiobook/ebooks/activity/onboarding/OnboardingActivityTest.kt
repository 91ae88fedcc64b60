package uk.co.peldaria.audiobook.ebooks.activity.onboarding

import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.utils.QuizPreferences

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @Before
    fun freshInstall() {
        // The singleton keeps the previous test's preferences; each test starts as a fresh install.
        QuizPreferences::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    private fun clickNext(activity: OnboardingActivity) {
        activity.binding.nextButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun firstLaunchShowsFivePagesAndTheLastOpensMain() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, activity.viewPager().adapter!!.itemCount)

        repeat(4) { clickNext(activity) }
        assertEquals(4, activity.viewPager().currentItem)
        assertEquals(View.VISIBLE, activity.binding.dot5.visibility)

        clickNext(activity)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun laterLaunchShowsThreePagesWithoutTheLastDots() {
        val app = RuntimeEnvironment.getApplication()
        QuizPreferences.getInstance(app).markFirstLaunch()

        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, activity.viewPager().adapter!!.itemCount)
        assertEquals(View.GONE, activity.binding.dot4.visibility)
        assertEquals(View.GONE, activity.binding.dot5.visibility)
    }
}
