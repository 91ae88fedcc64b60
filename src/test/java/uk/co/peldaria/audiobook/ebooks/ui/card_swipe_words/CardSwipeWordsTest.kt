/*
 * Checks the word-swipe screen on a real MainActivity. Two words are inserted into the database,
 * the screen is reached through the navigation controller, and one card is swiped each way. The
 * stored review box and known status of each word are then compared. waitFor polls a condition, so
 * each step waits for asynchronous loading or saving instead of a fixed delay. The last step
 * presses the end dialog's negative button and expects the home destination.
 */
package uk.co.peldaria.audiobook.ebooks.ui.card_swipe_words

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import com.galnedex.db.CoreDatabase
import com.galnedex.db.words.Words
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.ui.card_swipe_words.swipe_stack_component.SwipeStack
import uk.co.peldaria.audiobook.ebooks.waitFor

@RunWith(RobolectricTestRunner::class)
class CardSwipeWordsTest {
    // L2: a right swipe boxes a word for daily review, a left swipe marks it known; the end dialog's Home leads Home.
    @Test
    fun rightSwipeBoxesWordForDailyReviewAndLeftSwipeMarksItKnown() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val words = CoreDatabase.get(activity).wordsDao()
        runBlocking { words.insert(Words(word = "apple", wordLevel = "A1", wordCategory = "food"),
            Words(word = "bread", wordLevel = "A1", wordCategory = "food")) }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Both arguments are put with null values, so the fragment receives the keys with no
        // category or word type.
        host.navController.navigate(R.id.cardSwipeFragment, Bundle().apply { putString("category", null); putString("wordType", null) })
        // A lambda, so each call looks up the current fragment's view again; it yields null until
        // that fragment has a view.
        val stack = { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<SwipeStack>(R.id.swipeStack) }
        // Cards appear only after the words load, so the test waits for at least one child.
        waitFor("cards") { (stack()?.childCount ?: 0) > 0 }

        // The order of the two cards is not pinned, so the outcome is compared below as a set of
        // pairs rather than per word.
        stack()!!.swipeTopViewToRight()
        stack()!!.swipeTopViewToLeft()

        fun boxed() = runBlocking { words.getAllWords() }.filter { it.word in setOf("apple", "bread") }
            .map { it.wordBoxType to it.wordKnownStatus }.toSet()
        // Waiting until neither word is still UNKNOWN shows both swipes have been stored.
        waitFor("saved swipes") { boxed().none { it.second == KnownStatus.UNKNOWN } }
        assertEquals(setOf(ReviewBox.Every_Day to KnownStatus.LEARNING, ReviewBox.UnBoxed_Words to KnownStatus.KNOWN), boxed())
        waitFor("end dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor("home") { host.navController.currentDestination?.id == R.id.homeFragment }
    }
}
