/*
 * Checks journey level progress through UserProgressRepository on a real MainActivity. The first
 * test fills level 1's word tasks directly and inserts eleven daily-box words. It then steps
 * through flashcards so the practice task completes, waits for the success dialog and reads the
 * stored level. The second test shows that learned words beyond a finished task are carried into
 * level 2's task, read back from the journey level table.
 */
package uk.co.peldaria.audiobook.ebooks.ui.progress

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.data.UserProgressRepository
import app.language.LanguageSettings
import app.learning.model.GameType
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import app.share.SuccessDialog
import com.galnedex.db.CoreDatabase
import com.galnedex.db.words.Words
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.waitFor

@RunWith(RobolectricTestRunner::class)
class JourneyLevelTest {
    // L4 + L7: with journey level 1's word tasks done, the tenth flashcard practised completes it: the
    // level advances and the success card shows.
    @Test
    fun tenthFlashcardCompletesLevelOneWithTheSuccessCard() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val users = UserProgressRepository.getInstance(activity)
        runBlocking {
            // Eleven words make the counter read 1 / 11, so ten cards can be seen without reaching
            // the end of the deck.
            CoreDatabase.get(activity).wordsDao().insert(*(1..11).map {
                Words(word = "w$it", wordLevel = "A1", wordCategory = "food", meaningMap = hashMapOf(
                    LanguageSettings.defaultLanguage.code to "n$it", LanguageSettings.alternateLanguage.code to "w$it"),
                    wordBoxType = ReviewBox.Every_Day, wordKnownStatus = KnownStatus.LEARNING)
            }.toTypedArray())
            // Level 1's two word tasks are filled here, leaving flashcard practice as the open
            // task.
            users.updateTaskProgress(GameType.LEARN_NEW_WORDS, 15, null)
            users.updateTaskProgress(GameType.SENT_NEW_WORDS_TO_BOX, 5, null)
        }
        activity.findViewById<View>(R.id.frameBottom)!!.performClick()
        waitFor("cards") { activity.findViewById<TextView>(R.id.detailText)?.text?.toString() == "1 / 11 " }
        // The first card shown counts as one practised, so nine next clicks bring the total to
        // ten.
        repeat(9) { activity.findViewById<View>(R.id.titleText)!!.performClick(); shadowOf(Looper.getMainLooper()).idle() }
        // All shown dialogs are searched, because another dialog may be the latest one.
        waitFor("success card") { ShadowDialog.getShownDialogs().any { it is SuccessDialog && it.isShowing } }
        assertEquals(2, runBlocking { users.getCurrentUser().reachedJourneyLevel.level })
    }

    // L4: new words learned past level 1's completed task count towards level 2's task, which keeps them.
    @Test
    fun newWordsPastACompletedTaskAreKeptByTheNextLevel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val users = UserProgressRepository.getInstance(activity)
        runBlocking {
            users.updateTaskProgress(GameType.LEARN_NEW_WORDS, 15, null)
            // 15 finishes level 1's task, and the extra 5 are expected on level 2's.
            users.updateTaskProgress(GameType.LEARN_NEW_WORDS, 5, null)
        }
        // The non-null assertion fails if no level 2 row is stored.
        val level2 = runBlocking { CoreDatabase.get(activity).journeyLevelDao().getByLevel(2) }!!
        assertEquals(5, level2.taskList.single { it.missionType == GameType.LEARN_NEW_WORDS }.current)
    }
}
