/*
 * Tests WordQuizViewModel's answer grading: answer stores a word, makes it the only current
 * phrase, submits a reply and waits for the callback with correctness and new box. The tests then
 * check that result, the stored row, and the model's pendingChanges or unlearnedPhrases.
 */
package ui.quiz

import android.os.Looper
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import com.galnedex.db.CoreDatabase
import com.galnedex.db.words.Words
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WordQuizScoringTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A new instance per test, because JUnit builds a fresh test object for each test method.
     */
    private val quiz = WordQuizViewModel(app)

    private fun answer(word: Words, given: String): Pair<Boolean, ReviewBox> {
        runBlocking { CoreDatabase.get(app).wordsDao().insert(word) }
        // One phrase at index 0 makes submitAnswer grade this word.
        quiz.phrases = listOf(word)
        quiz.currentIndex = 0
        var result: Pair<Boolean, ReviewBox>? = null
        quiz.submitAnswer(given) { correct, box -> result = correct to box }
        // Up to 200 rounds: advance the looper clock 50 ms, check, then sleep 25 ms for the
        // database thread.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A non-local return out of the inline repeat, ending answer with the result.
            result?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("answer was not saved")
    }

    private fun stored(word: String) =
        runBlocking { CoreDatabase.get(app).wordsDao().getAllWords() }.single { it.word == word }

    /**
     * The meaning is keyed by quiz.secondaryLanguage, so the right reply is "<name>-meaning".
     */
    private fun word(name: String, box: ReviewBox) = Words(word = name, wordLevel = "A1", wordCategory = "food",
        meaningMap = hashMapOf(quiz.secondaryLanguage.code to "$name-meaning"), wordBoxType = box,
        wordKnownStatus = KnownStatus.LEARNING)

    @Test
    fun rightAnswerInLastBoxMakesTheWordLearned() {
        assertEquals(true to ReviewBox.Learned_Words, answer(word("tree", ReviewBox.Every_30Day), "tree-meaning"))
        assertEquals(ReviewBox.Learned_Words, stored("tree").wordBoxType)
        assertEquals(KnownStatus.LEARNED, stored("tree").wordKnownStatus)
        // pendingChanges records old box, new box and correctness.
        assertEquals(Triple(ReviewBox.Every_30Day, ReviewBox.Learned_Words, true), quiz.pendingChanges.single())
    }

    @Test
    fun wrongAnswerDropsTheWordOneBox() {
        // "Rock-meaning" differs only in case from "rock-meaning" and is graded wrong: Every_7Day
        // drops to Every_2Day.
        assertEquals(false to ReviewBox.Every_2Day, answer(word("rock", ReviewBox.Every_7Day), "Rock-meaning"))
        assertEquals(ReviewBox.Every_2Day, stored("rock").wordBoxType)
        assertEquals(KnownStatus.LEARNING, stored("rock").wordKnownStatus)
        assertEquals(listOf("rock"), quiz.unlearnedPhrases.map { it.phrase })
    }
}
