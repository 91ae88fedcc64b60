/*
 * Robolectric tests of the ChatActivity quiz. Each test first seeds its own word list into the
 * app's word database, then starts the chat, and answerAll taps an answer for every open question
 * until a result dialog appears. The first test checks the congratulation dialog and that each
 * seeded word moved from the every-day box to the next one. The second test checks that the study
 * dialog finishes the activity with a redirect to flashcards.
 */
package com.chat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.learning.DIALOG_COURSE_NUMBER
import app.learning.model.ReviewBox
import app.learning.model.ReviewBox.Companion.nextBox
import app.word.dao.WordDatabase
import com.galnedex.db.words.Words
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import strings.StringIds
import uk.co.peldaria.audiobook.ebooks.R

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * For each number from 1 to DIALOG_COURSE_NUMBER, a Spanish and English pair of placeholder
     * texts, e.g. 3 gives "es3" to "en3".
     */
    private val meanings = (1..DIALOG_COURSE_NUMBER).map { "es$it" to "en$it" }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Seeds as many words as the quiz asks (English question, Spanish answers) through the app's own word store. */
    private fun startQuiz(): Activity {
        // Each word is stored under its English text and starts in the every-day box.
        runBlocking {
            WordDatabase.getInstance(app).insertWords(meanings.map { (es, en) ->
                Words(en, meaningMap = hashMapOf("en" to en, "es" to es), wordLevel = "A1", wordCategory = "numbers",
                    wordBoxType = ReviewBox.Every_Day)
            })
        }
        val activity = Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)).setup().get()
        // Waits up to 100 rounds of 50 ms until either a dialog is showing or the last chat row is
        // an open question.
        repeat(100) { if (ShadowDialog.getLatestDialog() == null && openQuestion(activity) == null) { idle(); Thread.sleep(50) } }
        return activity
    }

    /** The holder of the last chat row while it is an open question, else null. */
    private fun openQuestion(activity: Activity): ChatAdapter.ChatViewHolder? {
        val list = activity.findViewById<RecyclerView>(R.id.rvChat)
        val count = list.adapter?.itemCount ?: return null
        // Scrolling to the last row makes the RecyclerView bind it, and the idle lets that layout
        // run before the holder is looked up.
        list.scrollToPosition(count - 1)
        idle()
        val holder = list.findViewHolderForAdapterPosition(count - 1) as? ChatAdapter.ChatViewHolder ?: return null
        // A row counts as an open question only while its answer buttons are visible; answered
        // rows and other holder types give null.
        return holder.takeIf { it.binding.layoutAnswers.visibility == View.VISIBLE }
    }

    /** Answers every question, rightly or wrongly, by tapping one of the four answers. */
    private fun answerAll(activity: Activity, right: Boolean) {
        while (ShadowDialog.getLatestDialog() == null) {
            val b = openQuestion(activity)!!.binding
            val question = b.tvMessage.text.toString()
            // The right Spanish answer is looked up in the database by the English question shown
            // in the row.
            val correct = runBlocking { WordDatabase.getInstance(app).getAllWords() }
                .first { it.meaningMap["en"] == question }.meaningMap["es"]
            listOf(b.buttonAnswer1, b.buttonAnswer2, b.buttonAnswer3, b.buttonAnswer4)
                .first { (it.text.toString() == correct) == right }.performClick()
            idle()
        }
    }

    /**
     * Reads a view from the latest dialog, so it is valid only once the result dialog has
     * appeared.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id)

    @Test
    fun allRightAnswersCongratulateAndMoveEachWordUpABox() {
        val activity = startQuiz()
        answerAll(activity, right = true)
        assertEquals(app.getString(StringIds.congratulationTitle), dialogText(R.id.tv_title).text.toString())
        assertEquals(listOf("20", "20", "0"), listOf(R.id.tv_answered, R.id.tv_correct, R.id.tv_wrong).map { dialogText(it).text.toString() })
        // The pause gives the box updates time to be written before the words are read back.
        Thread.sleep(300)
        val boxes = runBlocking { WordDatabase.getInstance(app).getAllWords() }
            .filter { w -> meanings.any { it.second == w.word } }.map { it.wordBoxType }.toSet()
        assertEquals(setOf(ReviewBox.Every_Day.nextBox()), boxes)
    }

    @Test
    fun allWrongAnswersAskToStudyAndKeepingOnRedirectsToFlashcards() {
        val activity = startQuiz()
        answerAll(activity, right = false)
        assertEquals(app.getString(StringIds.studyTitle), dialogText(R.id.tv_title).text.toString())
        // Choosing to keep going with the courses finishes the activity with RESULT_OK and
        // "flashcards" under REDIRECT_MENU_KEY.
        dialogText(R.id.tv_keep_with_courses).performClick()
        idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("flashcards", shadowOf(activity).resultIntent.getStringExtra("REDIRECT_MENU_KEY"))
    }
}
