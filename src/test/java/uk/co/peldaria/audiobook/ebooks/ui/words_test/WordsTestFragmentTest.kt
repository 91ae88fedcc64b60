/*
 * Runs the main activity's words test under Robolectric with words inserted directly into the Room
 * database. One test follows the flashcards into the test and a right answer through the badge,
 * success and result dialogs. The other checks that two due words are both asked. waitFor moves
 * the main looper's clock on 100 ms per round for up to 200 rounds, and throws with the given
 * label if the check never passes. word builds rows whose default-language meaning is the name
 * plus "-native" and whose alternate-language meaning is the name itself, which is how the tests
 * tell the right answer button by its text.
 */
package uk.co.peldaria.audiobook.ebooks.ui.words_test

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.badge.BadgeRepoHelper
import app.data.UserProgressRepository
import app.language.LanguageSettings
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import app.share.SuccessDialog
import badge.BadgeDialog
import com.galnedex.db.CoreDatabase
import com.galnedex.db.words.Words
import com.galnedex.dialogs.energy.EnergyInfoDialog
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.utils.QuizPreferences
import widgets.ResultDialog

@RunWith(RobolectricTestRunner::class)
class WordsTestFragmentTest {
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(200) {
            // idleFor moves the looper clock forward, so posts delayed by up to 100 ms also run;
            // the 25 ms sleep gives background threads time to post their results. In all that is
            // up to 20 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (check()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun <T : View> View.first(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).first(type) }
        else -> null
    }

    private fun word(name: String, box: ReviewBox, status: KnownStatus) = Words(word = name, wordLevel = "A1",
        wordCategory = "food", meaningMap = hashMapOf(LanguageSettings.defaultLanguage.code to "$name-native",
            LanguageSettings.alternateLanguage.code to name), wordBoxType = box, wordKnownStatus = status)

    // L3 + G4: the flashcards' result leads to the words test; the right answer moves the word into the
    // learned box, which reaches a badge's count: the badge dialog shows and leads to the success card;
    // the test ends in its result dialog and uses energy.
    @Test
    fun flashcardResultLeadsToWordsTestThatLearnsTheWordUnlocksBadgeAndShowsResult() {
        // Giving the shadow media player a 100 ms duration for any source lets the answer sound be
        // prepared.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) } // the answer sounds
        QuizPreferences.getInstance(RuntimeEnvironment.getApplication()).markFirstLaunch() // as onboarding does
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val users = UserProgressRepository.getInstance(activity)
        val words = CoreDatabase.get(activity).wordsDao()
        // 69 learned words, so learning tree makes 70, the count this test expects to gain the
        // word_beginner_word_wanderer badge.
        val learned = (1..69).map { word("w$it", ReviewBox.Learned_Words, KnownStatus.LEARNED) }
        runBlocking { words.insert(*(learned + word("tree", ReviewBox.Every_30Day, KnownStatus.LEARNING) +
            word("rock", ReviewBox.UnBoxed_Words, KnownStatus.UNKNOWN)).toTypedArray()) }
        val badges = BadgeRepoHelper.getInstance(activity)
        // Badges appear asynchronously after start-up, so the test waits until this one exists
        // before going on.
        fun wanderer() = runBlocking(Dispatchers.IO) { badges.getBadges() }.firstOrNull { it.name == "word_beginner_word_wanderer" }
        waitFor("seeded badges") { wanderer() != null }
        // Energy before the test, so that the last check can expect exactly 5 less.
        val energy = runBlocking { users.getCurrentUser().energy }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        // frameBottom opens the flashcards; the detail text "1 / 1 ", with its trailing space,
        // shows a single card.
        activity.findViewById<View>(R.id.frameBottom)!!.performClick()
        waitFor("one card") { activity.findViewById<TextView>(R.id.detailText)?.text?.toString() == "1 / 1 " }
        // titleText opens an alert whose positive button leads on to the words test.
        activity.findViewById<View>(R.id.titleText)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.wordsTestFragment, nav.currentDestination?.id)

        waitFor("question") { activity.findViewById<TextView>(R.id.seekBarContainer)?.text?.toString() == "tree-native" }
        // An EnergyInfoDialog fragment must be present by the time the question shows.
        assertTrue(activity.supportFragmentManager.fragments.any { it is EnergyInfoDialog })
        // The right answer can sit on either button: if the top text reads tree, playPauseButton
        // is pressed, otherwise btnSpeed.
        val topIsRight = activity.findViewById<TextView>(R.id.controlsContainer)!!.text.toString() == "tree"
        activity.findViewById<View>(if (topIsRight) R.id.playPauseButton else R.id.btnSpeed)!!.performClick()

        // getShownDialogs also keeps dialogs that have since closed, so only those still showing
        // are counted.
        fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        waitFor("badge dialog") { shown().any { it is BadgeDialog } }
        assertEquals(KnownStatus.LEARNED, runBlocking { words.getAllWords() }.single { it.word == "tree" }.wordKnownStatus)
        assertTrue(wanderer()!!.isGained)
        // The badge dialog's buttonDetail leads on to the success card.
        shown().first { it is BadgeDialog }.findViewById<View>(R.id.buttonDetail)!!.performClick()
        waitFor("success card") { shown().any { it is SuccessDialog } }

        waitFor("result dialog") { shown().any { it is ResultDialog } }
        // The test costs 5 energy; for example, 20 before should read 15 here.
        waitFor("energy used") { runBlocking { users.getCurrentUser().energy } == energy - 5 }
    }

    // L3: with more words due for review than unboxed unknown words to mix in, the words test still asks each
    // due word in turn, and the right answer moves the asked word on a box.
    @Test
    fun reviewDueWordsBeyondTheUnknownOnesAreAllAsked() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) } // the answer sound
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val words = CoreDatabase.get(activity).wordsDao()
        // Two words are in the every-day box and none are unboxed, so the counter should go from
        // "1 / 2" to "2 / 2".
        runBlocking { words.insert(word("sun", ReviewBox.Every_Day, KnownStatus.LEARNING), word("moon", ReviewBox.Every_Day, KnownStatus.LEARNING)) }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(R.id.wordsTestFragment)
        fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()
        waitFor("first question") { text(R.id.playbackTimeRemainingTextView) == "1 / 2" }
        // Dropping "-native" from the question gives the asked word's name, which matches the text
        // of the right button.
        val asked = text(R.id.seekBarContainer)!!.removeSuffix("-native")
        activity.findViewById<View>(if (text(R.id.controlsContainer) == asked) R.id.playPauseButton else R.id.btnSpeed)!!.performClick()
        waitFor("second question") { text(R.id.playbackTimeRemainingTextView) == "2 / 2" }
        // A right answer moves the word on from Every_Day to Every_2Day.
        assertEquals(ReviewBox.Every_2Day, runBlocking { words.getAllWords() }.single { it.word == asked }.wordBoxType)
    }
}
