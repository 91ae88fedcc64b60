/*
 * Robolectric tests that drive the word-building puzzle in ValteTiaActivity from launch to result.
 * startPuzzle stores one word, lets a bare host activity call ValteTiaActivity.start, builds the
 * activity from the intent that call launched, and waits for a title and letter tiles. place taps
 * tiles in order, and the tests then check board views, toasts, the gold dialog fragment and the
 * stored word. Room and settings work runs on other threads, so each wait mixes main-looper idling
 * with Thread.sleep, bounded by a repeat count instead of failing on timeout.
 */
package com.valtetia.play

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import app.language.WorkStateSettings
import app.learning.model.KnownStatus
import app.learning.model.Language
import app.learning.model.ReviewBox
import app.word.dao.WordDatabase
import com.galnedex.db.words.Words
import com.google.android.flexbox.FlexboxLayout
import com.valtetia.ValteTiaActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.valtetia.play.dialog.GoldDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uk.co.peldaria.audiobook.ebooks.R
import wordgame.Configure
import wordgame.WordHuntViewModel

@RunWith(RobolectricTestRunner::class)
class GameFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by startPuzzle; tiles() and every assertion read it, so each test must call
     * startPuzzle first.
     */
    private lateinit var activity: ValteTiaActivity

    /**
     * Runs only the tasks already queued on the main looper; it does not wait for background
     * threads, which is why the polling loops also sleep.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Blocks the test thread on a DAO read, so tests can see what the game wrote to the database.
     */
    private fun words() = runBlocking { WordDatabase.getInstance(app).getAllWords() }

    /** Seeds a word, starts the puzzle as the host does and returns the shown word's answer (its Spanish meaning). */
    private fun startPuzzle(): Words {
        // Blocks until the word is stored, so the activity's first load can draw it.
        runBlocking {
            WordDatabase.getInstance(app).insertWords(listOf(
                Words("sun", meaningMap = hashMapOf("en" to "sun", "es" to "sol"), wordLevel = "A1", wordCategory = "sky")))
        }
        // The bare host's shadow records the intent passed to startActivity instead of launching
        // anything.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ValteTiaActivity.start(host, Configure("test", null, null))
        // nextStartedActivity pops that recorded intent, so the activity is built with whatever
        // ValteTiaActivity.start put into it.
        activity = Robolectric.buildActivity(ValteTiaActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val title = activity.findViewById<TextView>(R.id.item_title)
        // Up to 100 rounds of idle plus 50 ms; if the title or tiles never appear, the loop just
        // ends and the lookup below throws.
        repeat(100) { if (title.text.isNullOrEmpty() || tiles().none()) { idle(); Thread.sleep(50) } }
        // The title shows the English meaning, e.g. "sun", which finds the seeded row; first()
        // throws NoSuchElementException when no row matches.
        return words().first { it.meaningMap["en"] == title.text.toString() }
    }

    /**
     * Re-reads the layout on every call, so callers see tiles disabled or re-enabled by earlier
     * taps; the cast throws on any non-TextView child.
     */
    private fun tiles() = activity.findViewById<FlexboxLayout>(R.id.flex_layout_right).children.map { it as TextView }

    /**
     * Takes the first enabled tile showing the upper-cased letter, so a repeated letter moves to
     * another tile once the earlier one is disabled; throws when none matches.
     */
    private fun place(letters: String) = letters.forEach { letter ->
        tiles().first { it.isEnabled && it.text.toString() == letter.uppercase() }.performClick()
        // Lets the click's effects run before the next letter's lookup.
        idle()
    }

    /** The languages can load after the first word is drawn: the word is drawn again in them. */
    @Test
    fun theShownWordFollowsTheLanguagesWhenTheyArrive() {
        val word = startPuzzle()
        val settings = WorkStateSettings.getOrCreate(app)
        // Spanish source and English target should switch the title to the Spanish meaning, "sol"
        // for the seeded word.
        runBlocking { settings.updateSrcLng(Language.Spanish); settings.updateTargetLng(Language.English) }
        val title = activity.findViewById<TextView>(R.id.item_title)
        repeat(100) { if (title.text.toString() != word.meaningMap["es"]) { idle(); Thread.sleep(50) } }
        val shown = title.text.toString()
        // Restoring runs before the assertion, so English source and Spanish target come back even
        // when the assertion fails.
        runBlocking { settings.updateSrcLng(Language.English); settings.updateTargetLng(Language.Spanish) }
        assertEquals(word.meaningMap["es"], shown)
    }

    @Test
    fun rebuildingTheWordSolvesIt() {
        val word = startPuzzle()
        place(word.meaningMap["es"]!!)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.animation_view).visibility)
        // A solved word keeps the box it was seeded with.
        assertEquals(word.wordBoxType, words().first { it.word == word.word }.wordBoxType)
    }

    @Test
    fun aWrongOrderFailsAndSendsTheWordToTheDailyBox() {
        val word = startPuzzle()
        // "sol" reversed is "los": every letter placed, wrong order.
        place(word.meaningMap["es"]!!.reversed())
        // The sleep gives the background write time to land before idle runs its callbacks.
        Thread.sleep(300)
        idle()
        val stored = words().first { it.word == word.word }
        assertEquals(ReviewBox.Every_Day, stored.wordBoxType)
        assertEquals(KnownStatus.LEARNING, stored.wordKnownStatus)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.animation_view).visibility)
    }

    /** G2: the meaning button shows the word's extra-language meaning, and nothing once the extra language is one the word lacks. */
    @Test
    fun theMeaningButtonShowsNothingForALanguageTheWordLacks() {
        val word = startPuzzle()
        val button = activity.findViewById<View>(R.id.image_view_bottom)
        button.performClick()
        assertEquals(word.meaningMap["es"], ShadowToast.getTextOfLatestToast())
        val settings = WorkStateSettings.getOrCreate(app)
        runBlocking { settings.updateTargetLng(Language.French) }
        // ViewModelProvider with the activity as owner returns the instance the activity already
        // holds, so this reads the game's own language state.
        val extra = ViewModelProvider(activity)[WordHuntViewModel::class.java].prefsExtra
        repeat(100) { if (extra.value != Language.French) { idle(); Thread.sleep(50) } }
        val shown = extra.value
        button.performClick()
        // Restored before asserting, for the same reason as in the first test.
        runBlocking { settings.updateTargetLng(Language.Spanish) }
        assertEquals(Language.French, shown)
        // Only the first tap produced a toast; the tap with French produced none.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    /**
     * Polls up to 100 rounds for the fragment tagged "gold_dialog" with its view created; returns
     * null otherwise, and callers throw on it with !!.
     */
    private fun goldDialog(): GoldDialog? {
        repeat(100) {
            val dialog = activity.supportFragmentManager.findFragmentByTag("gold_dialog") as GoldDialog?
            if (dialog?.view != null) return dialog
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // lets the check animation end
        }
        return null
    }

    /**
     * Throws when the dialog has no view with this id.
     */
    private fun GoldDialog.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    /** End of set: solving the last word shows how many were right, and "finish" closes the game. */
    @Test
    fun solvingTheLastWordShowsTheCountAndFinishes() {
        val word = startPuzzle()
        place(word.meaningMap["es"]!!)
        // Robolectric's window keeps reporting GONE, so the shown check animation is told it is visible, as a device would.
        activity.findViewById<View>(R.id.animation_view)!!.onVisibilityAggregated(true)
        val dialog = goldDialog()!!
        // Title formatted with 1: the single word was solved.
        assertEquals(activity.getString(R.string.gold_dialog_title, 1), dialog.text(R.id.panel_title))
        // The secondary button is the "finish" choice.
        dialog.requireView().findViewById<View>(R.id.secondary_button)!!.performClick()
        idle()
        assertTrue(activity.isFinishing)
    }

    /** End of set: skipping the last word after a wrong try counts none right, and "play again" deals the set again. */
    @Test
    fun skippingTheLastWordShowsNoneRightAndPlaysAgain() {
        val word = startPuzzle()
        place(word.meaningMap["es"]!!.reversed())
        // subtitle_text is tapped as the skip control.
        activity.findViewById<View>(R.id.subtitle_text)!!.performClick()
        val dialog = goldDialog()!!
        assertEquals(activity.getString(R.string.gold_dialog_title, 0), dialog.text(R.id.panel_title))
        dialog.requireView().findViewById<View>(R.id.primary_button)!!.performClick()
        // Replaying removes enabled tiles for a while; waits until some come back.
        repeat(100) { if (tiles().count { it.isEnabled } == 0) { Thread.sleep(20); idle() } }
        assertFalse(activity.isFinishing)
        // For "sol", 3 enabled tiles.
        assertEquals(word.meaningMap["es"]!!.length, tiles().count { it.isEnabled })
    }

    /** Board: a placed tile tapped again goes back to the letters, and the word can still be built. */
    @Test
    fun aPlacedTileTappedAgainGoesBack() {
        val word = startPuzzle()
        val answer = word.meaningMap["es"]!!
        place(answer.take(1))
        val answerRow = activity.findViewById<FlexboxLayout>(R.id.flex_layout_left)
        // Tapping the one filled answer slot sends its letter back.
        answerRow.children.map { it as TextView }.first { it.text.isNotEmpty() }.performClick()
        idle()
        assertTrue(answerRow.children.all { (it as TextView).text.isEmpty() })
        // Every letter tile is enabled again, 3 for "sol".
        assertEquals(answer.length, tiles().count { it.isEnabled })
        place(answer)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.animation_view).visibility)
    }
}
