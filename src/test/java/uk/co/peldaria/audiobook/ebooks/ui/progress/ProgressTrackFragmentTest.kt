/*
 * Drives the main activity under Robolectric through the progress screen from start to end. It
 * inserts two words straight into the Room database and opens the progress destination from the
 * navigation drawer. It then reads the per-box counts from the box list, opens a level's task
 * dialog and follows its Learn button. Finally it pops back, opens the learned-words list from the
 * learned box's popup and removes the one learned word there. Each destination is read from the
 * NavHostFragment's controller, after an idle() of the main looper has run the posted navigation.
 */
package uk.co.peldaria.audiobook.ebooks.ui.progress

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import com.galnedex.db.CoreDatabase
import com.galnedex.db.words.Words
import com.galnedex.dialogs.task.TaskDialog
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.waitFor

@RunWith(RobolectricTestRunner::class)
class ProgressTrackFragmentTest {
    // L4: the drawer's progress item shows the review-box counts and the journey map; a level opens its
    // task dialog, whose Learn leads to new words; a learned-words box lists the learned words, and
    // removing one there puts it back among the unknown words.
    @Test
    fun drawerProgressShowsBoxesJourneyTaskDialogAndLearnedWords() {
        // setup() takes the activity through create, start and resume, so the nav host and drawer
        // exist before anything is clicked.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runBlocking {
            // One word per box: apple in the every-day box and bread in the learned box, both A1
            // food, so exactly those two counts should read 1 and the learned list should hold a
            // single row.
            CoreDatabase.get(activity).wordsDao().insert(
                Words(word = "apple", wordLevel = "A1", wordCategory = "food", wordBoxType = ReviewBox.Every_Day,
                    wordKnownStatus = KnownStatus.LEARNING),
                Words(word = "bread", wordLevel = "A1", wordCategory = "food", wordBoxType = ReviewBox.Learned_Words,
                    wordKnownStatus = KnownStatus.LEARNED))
        }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Runs the drawer item's action directly without opening the drawer; the looper idle that
        // follows lets the navigation finish before the destination is checked.
        activity.findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(R.id.nav_progress, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.progressTrackFragment, nav.currentDestination?.id)

        val boxes = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // A box's row is looked up by that box's index in ReviewBox.learningBoxes, so this assumes
        // the adapter lists boxes in that order; a row that is not bound gives null rather than a
        // count.
        fun count(box: ReviewBox) = boxes.findViewHolderForAdapterPosition(ReviewBox.learningBoxes.indexOf(box))
            ?.itemView?.findViewById<TextView>(R.id.tv_count)?.text?.toString()
        waitFor("box counts") { count(ReviewBox.Every_Day) == "1" && count(ReviewBox.Learned_Words) == "1" }
        // A box with no words is expected to read "0", not an empty text.
        assertEquals("0", count(ReviewBox.Every_2Day))

        // The first child of levelView is taken as the container of level views, and its first
        // child as the first level.
        val levels = activity.findViewById<ViewGroup>(R.id.levelView)!!.getChildAt(0) as ViewGroup
        levels.getChildAt(0).performClick()
        val dialog = { activity.supportFragmentManager.fragments.filterIsInstance<TaskDialog>().firstOrNull() }
        // The Learn button is pressed only once the dialog's task list has at least one item.
        waitFor("tasks") { (dialog()?.view?.findViewById<RecyclerView>(R.id.recycler_tasks)?.adapter?.itemCount ?: 0) > 0 }
        dialog()!!.view!!.findViewById<View>(R.id.btn_learn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.cardSwipeFragment, nav.currentDestination?.id)

        // Popping the card-swipe screen returns to the progress screen, whose box list is a new
        // view, so it is looked up again.
        nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        val learned = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor("learned box") { learned.findViewHolderForAdapterPosition(ReviewBox.learningBoxes.indexOf(ReviewBox.Learned_Words)) != null }
        learned.findViewHolderForAdapterPosition(ReviewBox.learningBoxes.indexOf(ReviewBox.Learned_Words))!!.itemView.performClick()
        // Tapping the learned box opens a popup window; its message view is what navigates to the
        // learned-words list.
        shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.message).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.learnedWordsFragment, nav.currentDestination?.id)
        // A lambda, so each call finds the recyclerView now on screen instead of keeping the
        // progress screen's list.
        val list = { activity.findViewById<RecyclerView>(R.id.recyclerView)!! }
        waitFor("learned list") { list().adapter?.itemCount == 1 && list().childCount == 1 }
        list().getChildAt(0).findViewById<View>(R.id.leftImage)!!.performClick()
        // Reads bread afresh from the database on every call; single throws if there is no bread
        // row or more than one.
        fun bread() = runBlocking { CoreDatabase.get(activity).wordsDao().getAllWords() }.single { it.word == "bread" }
        // The row's left image removes the word; the check needs both the reset status in the
        // database and an emptied list.
        waitFor("removed") { bread().wordKnownStatus == KnownStatus.UNKNOWN && list().adapter?.itemCount == 0 }
        assertEquals(ReviewBox.UnBoxed_Words, bread().wordBoxType)
    }
}
