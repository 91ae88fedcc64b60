/*
 * Follows the flashcards flow from Home on a real MainActivity. Three LEARNING words are stored:
 * two in the daily box and one in the seven-day box. markFirstLaunch makes every box due, so all
 * three appear. The test steps through cards by reading the counter text, then opens the word list
 * from the toolbar and deletes a word there. It checks that the stored word becomes known and
 * unboxed, and returns to cards that now count two. Each asynchronous step is awaited with
 * waitFor.
 */
package uk.co.peldaria.audiobook.ebooks.ui.flashcards

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.language.LanguageSettings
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.utils.QuizPreferences
import uk.co.peldaria.audiobook.ebooks.waitFor

@RunWith(RobolectricTestRunner::class)
class FlashcardsFragmentTest {
    /**
     * Depth-first search that returns this view or its first descendant of the given type,
     * children taken in index order; null if none matches.
     */
    private fun <T : View> View.first(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).first(type) }
        else -> null
    }

    // L1: Home's "beginner basics" opens the flashcards of the learning boxes; Next steps through them; the
    // toolbar's words icon opens the word list of every due box, where deleting a word marks it known and
    // leaves the others once; back returns to the flashcards.
    @Test
    fun homeOpensFlashcardsThatStepAndListMarksWordKnown() {
        QuizPreferences.getInstance(RuntimeEnvironment.getApplication()).markFirstLaunch() // day 0: every box is due
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val words = CoreDatabase.get(activity).wordsDao()
        // Meanings are keyed by both language codes, the default one suffixed "-native", so each
        // card has text in both languages.
        fun word(name: String, box: ReviewBox = ReviewBox.Every_Day) = Words(word = name, wordLevel = "A1", wordCategory = "food",
            meaningMap = hashMapOf(LanguageSettings.defaultLanguage.code to "$name-native",
                LanguageSettings.alternateLanguage.code to name),
            wordBoxType = box, wordKnownStatus = KnownStatus.LEARNING)
        runBlocking { words.insert(word("apple"), word("bread"), word("cheese", ReviewBox.Every_7Day)) }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        activity.findViewById<View>(R.id.frameBottom)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.flashcardsLearnFragment, nav.currentDestination?.id)

        // Null while the card view is absent; the trailing space in the expected strings is part
        // of the shown text.
        val counter = { activity.findViewById<TextView>(R.id.detailText)?.text?.toString() }
        waitFor("cards") { counter() == "1 / 3 " }
        // Clicking titleText advances one card, as the counter moving from 1 to 2 shows.
        activity.findViewById<View>(R.id.titleText)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2 / 3 ", counter())

        val toolbar = activity.appBar.toolbar
        (toolbar.getChildAt(toolbar.childCount - 1) as ImageView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.flashcardWordsFragment, nav.currentDestination?.id)
        // The list is found by searching the host's view for its first RecyclerView.
        val list = { activity.findViewById<View>(R.id.nav_host_fragment)!!.first(RecyclerView::class.java) }
        waitFor("word list") { list()?.adapter?.itemCount == 3 }
        // Which word sits at position 0 is not fixed, so its shown text is recorded and used to
        // find the stored word.
        val row = list()!!.findViewHolderForAdapterPosition(0)!!.itemView
        val shown = row.findViewById<TextView>(R.id.text)!!.text.toString()
        row.findViewById<View>(R.id.rightImage)!!.performClick()
        fun stored() = runBlocking { words.getAllWords() }.single { it.word == shown }
        waitFor("known word") { stored().wordKnownStatus == KnownStatus.KNOWN }
        assertEquals(ReviewBox.UnBoxed_Words, stored().wordBoxType)
        // The count dropping from 3 to exactly 2 shows the other words stay and none is
        // duplicated.
        waitFor("word list without it") { list()?.adapter?.itemCount == 2 }

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.flashcardsLearnFragment, nav.currentDestination?.id)
        // With the deleted word gone, the counter restarts at 1 of 2.
        waitFor("cards again") { counter() == "1 / 2 " }
    }
}
