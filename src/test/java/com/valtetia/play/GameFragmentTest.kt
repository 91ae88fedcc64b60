package com.valtetia.play

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import app.word.dao.WordDatabase
import com.galnedex.db.words.Words
import com.google.android.flexbox.FlexboxLayout
import com.valtetia.ValteTiaActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.audiobook.ebooks.R
import wordgame.Configure

@RunWith(RobolectricTestRunner::class)
class GameFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: ValteTiaActivity

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun words() = runBlocking { WordDatabase.getInstance(app).getAllWords() }

    /** Seeds a word, starts the puzzle as the host does and returns the shown word's answer (its Spanish meaning). */
    private fun startPuzzle(): Words {
        runBlocking {
            WordDatabase.getInstance(app).insertWords(listOf(
                Words("sun", meaningMap = hashMapOf("en" to "sun", "es" to "sol"), wordLevel = "A1", wordCategory = "sky")))
        }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ValteTiaActivity.start(host, Configure("test", null, null))
        activity = Robolectric.buildActivity(ValteTiaActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val title = activity.findViewById<TextView>(R.id.item_title)
        repeat(100) { if (title.text.isNullOrEmpty() || tiles().none()) { idle(); Thread.sleep(50) } }
        return words().first { it.meaningMap["en"] == title.text.toString() }
    }

    private fun tiles() = activity.findViewById<FlexboxLayout>(R.id.flex_layout_right).children.map { it as TextView }

    private fun place(letters: String) = letters.forEach { letter ->
        tiles().first { it.isEnabled && it.text.toString() == letter.uppercase() }.performClick()
        idle()
    }

    @Test
    fun rebuildingTheWordSolvesIt() {
        val word = startPuzzle()
        place(word.meaningMap["es"]!!)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.animation_view).visibility)
        assertEquals(word.wordBoxType, words().first { it.word == word.word }.wordBoxType)
    }

    @Test
    fun aWrongOrderFailsAndSendsTheWordToTheDailyBox() {
        val word = startPuzzle()
        place(word.meaningMap["es"]!!.reversed())
        Thread.sleep(300)
        idle()
        val stored = words().first { it.word == word.word }
        assertEquals(ReviewBox.Every_Day, stored.wordBoxType)
        assertEquals(KnownStatus.LEARNING, stored.wordKnownStatus)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.animation_view).visibility)
    }
}
