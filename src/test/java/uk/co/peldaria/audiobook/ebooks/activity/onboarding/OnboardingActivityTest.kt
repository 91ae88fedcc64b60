/*
 * Exercises OnboardingActivity under Robolectric. It checks the page count on first and later
 * launches, the next and back buttons, the page dots, the hand-off to MainActivity and the
 * language choice stored for the user. QuizPreferences' singleton is cleared before every test, so
 * each run reads as a fresh install unless markFirstLaunch is called first. Each next click is
 * followed by one second of looper time so the page change settles, while other actions only drain
 * the queue.
 */
package uk.co.peldaria.audiobook.ebooks.activity.onboarding

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.data.UserProgressRepository
import app.learning.model.Language
import app.settings.LanguageAdapter
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import uk.co.peldaria.audiobook.ebooks.R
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
        // Advancing the clock rather than only idling lets time-based work from the page change
        // finish before currentItem is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun firstLaunchShowsFivePagesAndTheLastOpensMain() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, activity.viewPager().adapter!!.itemCount)
        // H2: the next button shows the view model's initial label; the title keeps its own (empty) text.
        assertEquals(activity.getString(R.string.initial_button_text), activity.binding.nextButton.text.toString())
        assertEquals("", activity.binding.titleText.text.toString())

        // Four clicks move from index 0 to index 4, the last of five pages; the fifth click below
        // leaves onboarding.
        repeat(4) { clickNext(activity) }
        assertEquals(4, activity.viewPager().currentItem)
        // dot5 is visible on this five-page flow, while the later-launch test expects it GONE.
        assertEquals(View.VISIBLE, activity.binding.dot5.visibility)

        clickNext(activity)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun backStepsOnePageBackAndLeavesFromTheFirst() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        clickNext(activity)
        activity.binding.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Back from page 1 returns to page 0 without finishing the activity.
        assertEquals(0, activity.viewPager().currentItem)
        assertFalse(activity.isFinishing)
        // On the first page, system back leaves the activity, so isFinishing turns true.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterLaunchShowsThreePagesWithoutTheLastDots() {
        val app = RuntimeEnvironment.getApplication()
        // Recording the first launch beforehand makes the activity build the shorter three-page
        // flow.
        QuizPreferences.getInstance(app).markFirstLaunch()

        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, activity.viewPager().adapter!!.itemCount)
        assertEquals(View.GONE, activity.binding.dot4.visibility)
        assertEquals(View.GONE, activity.binding.dot5.visibility)
    }

    @Test
    fun theChosenLanguageIsTheOneToLearn() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Forces a measure and a 1000 by 3000 layout so rows are bound and
        // findViewHolderForAdapterPosition can return a holder.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        (list.findViewHolderForAdapterPosition(Language.French.ordinal) as LanguageAdapter.LanguageViewHolder)
            .binding.container.performClick()
        // Each call reads the stored user again, blocking the test thread.
        val user = { runBlocking { UserProgressRepository.getInstance(activity).getCurrentUser() } }
        // The choice is saved asynchronously. Up to 100 rounds of draining the looper and sleeping
        // 50 ms, about five seconds, are allowed for French to appear, and the assertion below
        // reports it if it never does.
        repeat(100) { if (user().targetLng != Language.French) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        // The device speaks English: English stays the user's own language, French is learned.
        assertEquals(Language.English to Language.French, user().srcLng to user().targetLng)
    }
}
