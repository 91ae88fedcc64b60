/*
 * Covers HomeFragment on a real MainActivity: the header's energy and journey level, the review
 * box counts and the popup leading to flashcards. It also covers the toolbar's premium and
 * daily-task actions, the leaderboard dialog and the header after level 2 is reached. settle
 * drains the main looper repeatedly with short sleeps so results from other threads can post back
 * before checks. Destinations are read from the navigation controller. The last test resets the
 * reached level, because the others expect level 1.
 */
package uk.co.peldaria.audiobook.ebooks.ui.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.data.UserProgressRepository
import app.learning.model.GameType
import app.learning.model.ReviewBox
import app.word.dao.WordDatabase
import com.galnedex.db.journey_level.JourneyLevel
import com.galnedex.db.words.Words
import com.galnedex.dialogs.task.TaskDialog
import com.skydoves.progressview.ProgressView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import paywall.PaywallManager
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Twenty rounds of idling and 50 ms sleeps give background work about one second to post its
     * results to the main thread.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    /**
     * Null until the graph has a current destination.
     */
    private fun MainActivity.destination() = Navigation.findNavController(this, R.id.nav_host_fragment).currentDestination?.id

    private fun MainActivity.toolbarAction(id: Int) {
        // Runs the menu item's handler directly, without opening any overflow menu.
        appBar.toolbar.menu.performIdentifierAction(id, 0)
        settle()
    }

    // H4: the header shows the user's energy and journey level; each review box shows its count, and a box's
    // popup opens the flashcards.
    @Test
    fun headerAndReviewBoxCounts() {
        runBlocking {
            // Inserted before launch, so the first load of the boxes counts them.
            WordDatabase.getInstance(app).insertWords(listOf("sun", "moon").map {
                Words(it, wordLevel = "A1", wordCategory = "sky", wordBoxType = ReviewBox.Every_Day)
            })
        }
        val activity = launch()
        // A fresh user's energy is expected to read 15.
        assertEquals(15f, activity.findViewById<ProgressView>(R.id.progressView)!!.progress)
        // A new user starts on the first JourneyLevel entry.
        assertEquals(activity.getString(JourneyLevel.entries.first().title), activity.findViewById<TextView>(R.id.titleText)!!.text.toString())
        val boxes = activity.findViewById<RecyclerView>(R.id.listView)!!
        // Reads one count per learning box in adapter order; the view holders exist because settle
        // let the list lay out.
        val counts = ReviewBox.learningBoxes.indices.map {
            boxes.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_count)!!.text.toString()
        }
        // Both words are in Every_Day, shown first, and the other boxes are empty.
        assertEquals(listOf("2", "0", "0", "0", "0"), counts)
        boxes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The popup opened by clicking the first box.
        val popup = shadowOf(app).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.message)!!.performClick()
        settle()
        assertEquals(R.id.flashcardsLearnFragment, activity.destination())
    }

    // H4: daily tasks -> "learn" opens card swiping; the premium button opens the paywall; the leaderboard
    // shows the reached level; "beginner basics" opens the flashcards.
    @Test
    fun toolbarAndFramesReachTheirDestinations() {
        val activity = launch()
        activity.toolbarAction(R.id.actionPremium)
        // The premium action hands the paywall the placement "toolbar".
        assertEquals("toolbar", PaywallManager.lastPlacement)
        activity.toolbarAction(R.id.actionDailyTasks)
        // single() fails unless exactly one task dialog is attached.
        val tasks = activity.supportFragmentManager.fragments.filterIsInstance<TaskDialog>().single()
        tasks.requireView().findViewById<View>(R.id.btn_learn)!!.performClick()
        settle()
        assertEquals(R.id.cardSwipeFragment, activity.destination())
        // Back from card swiping returns to Home, so its frames can be clicked.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        activity.findViewById<View>(R.id.frameTop)!!.performClick()
        settle()
        val level = JourneyLevel.entries.first().level
        // The message must be the leaderboard string formatted with the first level's number.
        assertEquals(activity.getString(R.string.learning_leaderboard_level, level),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Dismissed so the next click reaches the activity behind it.
        ShadowDialog.getLatestDialog().dismiss()
        activity.findViewById<View>(R.id.frameBottom)!!.performClick()
        settle()
        assertEquals(R.id.flashcardsLearnFragment, activity.destination())
    }

    // H4: a user who reached journey level 2 and has begun its tasks sees level 2's title and icon in the header.
    @Test
    fun headerShowsTheReachedLevelWhileItsTasksAreUnderWay() {
        val activity = launch()
        val users = UserProgressRepository.getInstance(activity)
        runBlocking {
            // The first three updates complete level 1's tasks, and the fourth adds a word learned
            // once level 2 has begun.
            users.updateTaskProgress(GameType.FLASHCARD_PRACTICE, 10, null)
            users.updateTaskProgress(GameType.LEARN_NEW_WORDS, 15, null)
            users.updateTaskProgress(GameType.SENT_NEW_WORDS_TO_BOX, 5, null)
            users.updateTaskProgress(GameType.LEARN_NEW_WORDS, 1, null)
        }
        settle()
        val level2 = JourneyLevel.entries[1]
        val header = activity.findViewById<TextView>(R.id.titleText)!!
        assertEquals(activity.getString(level2.title), header.text.toString())
        // compoundDrawables[0] is the left drawable, and createdFromResId names the resource it
        // was loaded from.
        assertEquals(level2.icon, shadowOf(header.compoundDrawables[0]).createdFromResId)
        // The other cases of this class run in the same process and start on level 1.
        runBlocking { users.resetReachedJourneyLevel() }
        settle()
    }
}
