/*
 * Robolectric tests that play the Falling words game from start to finish. start seeds a number of
 * words with English and Spanish meanings, opens the game from the host's Games sub-menu, builds
 * GalnoTorActivity from the intent the host started, and confirms the energy dialog. play then
 * taps word tiles in steps of 0.6 s of looper time until a LevelDialog shows. The tests read that
 * dialog's result text, the life icons and the stored user's energy. The Choreographer is paused
 * in start, so the game's clock moves only when the test idles the main looper.
 */
package com.rennovel

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.UserProgressRepository
import app.share.SuccessDialog
import app.word.dao.WordDatabase
import com.galnedex.db.words.Words
import com.galnedex.dialogs.energy.EnergyInfoDialog
import com.google.android.material.navigation.NavigationView
import dialogs.LevelDialog
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class GalnoTorActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: GalnoTorActivity

    /**
     * With the default 0 this runs only the tasks due now; a positive value moves the paused
     * looper clock forward that far and runs the delayed tasks that fall due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Depth-first search: returns this view if it has the type, otherwise the first match among
     * its children in order, or null if there is none.
     */
    private fun <T : View> View.first(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).first(type) }
        else -> null
    }

    /** Stores [count] words (English "enN", Spanish "esN"), opens Falling words from the host's Games sub-menu, confirms the energy dialog. */
    private fun start(count: Int) {
        runBlocking {
            // Word N has English meaning "enN" and Spanish meaning "esN", so play can match a note
            // to a tile by its text alone.
            WordDatabase.getInstance(app).insertWords((1..count).map {
                Words("w$it", meaningMap = hashMapOf("en" to "en$it", "es" to "es$it"), wordLevel = "A1", wordCategory = "c")
            })
        }
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        host.findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(R.id.nav_games, 0)
        idle()
        val list = host.findViewById<View>(R.id.nav_host_fragment)!!.first(RecyclerView::class.java)!!
        // The row at adapter position 1 starts the game; Robolectric only records the started
        // activity, which is read back below.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // Animations advance the clock only as the test does, so the notes fall at their coded pace.
        ShadowChoreographer.setPaused(true)
        // Building the activity from the host's next started intent gives it the extras that the
        // menu click put there.
        activity = Robolectric.buildActivity(GalnoTorActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        var dialog: EnergyInfoDialog? = null
        // Polls up to 100 times, moving 20 ms of looper time and sleeping 50 ms each time, until
        // the EnergyInfoDialog fragment has a view; if it never gets one, dialog!! fails the test.
        repeat(100) { if (dialog?.view == null) { idle(20); Thread.sleep(50)
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<EnergyInfoDialog>().firstOrNull() } }
        dialog!!.requireView().findViewById<Button>(R.id.button_confirm)!!.performClick()
        idle()
    }

    private fun notes() = listOf(R.id.tvFirstNote, R.id.tvSecondNote, R.id.tvThirdNote)
        .map { activity.findViewById<TextView>(it)!!.text.toString() }

    /**
     * Returns only the tiles the RecyclerView has bound to child views.
     */
    private fun tiles(): List<TextView> {
        val rv = activity.findViewById<RecyclerView>(R.id.rvWords)!!
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvContent)!! }
    }

    /**
     * Gives null until the latest dialog shown is a LevelDialog.
     */
    private fun result() = ShadowDialog.getLatestDialog() as? LevelDialog

    /** Each 0.6 s taps one tile not tapped yet: one whose note is falling, or when [wrong] one whose note is not. */
    private fun play(wrong: Boolean = false): LevelDialog {
        // Texts of tiles already tapped, so no tile is tapped twice in a round.
        val tapped = mutableSetOf<String>()
        // At most 600 steps of 600 ms, which is 360 s of looper time; if no LevelDialog shows by
        // then, result()!! fails.
        repeat(600) {
            result()?.takeIf { it.isShowing }?.let { return it }
            val falling = notes().map { it.replace("es", "en") }
            // The != wrong test flips the choice. For example, notes "es2", "es7" and "es9" become
            // "en2", "en7" and "en9": tile "en7" is picked when wrong is false, and tile "en4" is
            // picked when wrong is true.
            tiles().firstOrNull { it.text.toString() !in tapped && (it.text.toString() in falling) != wrong }?.let {
                tapped += it.text.toString()
                it.performClick()
            }
            idle(600)
            Thread.sleep(20)
        }
        return result()!!
    }

    private fun resultText(dialog: LevelDialog) = dialog.findViewById<TextView>(R.id.tvGalnoTorResult)!!.text.toString()

    private fun retry(dialog: LevelDialog) {
        dialog.findViewById<View>(R.id.btnGalnoTorRetry)!!.performClick()
        idle()
    }

    /**
     * The resource id each life icon's drawable was made from, compared below with
     * galnotor_life_full and galnotor_life_lost.
     */
    private fun lives() = listOf(R.id.ivLife1, R.id.ivLife2, R.id.ivLife3)
        .map { shadowOf(activity.findViewById<ImageView>(it)!!.drawable).createdFromResId }

    private fun energy() = runBlocking { UserProgressRepository.getInstance(app).getCurrentUser().energy }

    /** Ten items: the level completion shows under the result, and the reward and the saved progress pay 5 energy each. */
    @Test
    fun aLevelPlayedToItsEndShowsTheResultAndPaysEnergy() {
        start(10)
        // Energy is set to 0 after start, so the final value is what this round paid.
        runBlocking { UserProgressRepository.getInstance(app).updateUser(energy = 0) }
        val dialog = play()
        assertEquals(app.getString(R.string.galnotor_result, 10, 10), resultText(dialog))
        assertTrue(ShadowDialog.getShownDialogs().any { it is SuccessDialog && it.isShowing })
        // The energy update can arrive after the dialog shows, so the test waits up to 50 × 20 ms
        // while energy is still below 10.
        repeat(50) { if (energy() < 10) Thread.sleep(20) }
        assertEquals(10, energy())
    }

    /** G3: a level finished offline still shows its result, and pays no energy. */
    @Test
    fun aLevelFinishedOfflineShowsTheResultWithoutEnergy() {
        start(10)
        runBlocking { UserProgressRepository.getInstance(app).updateUser(energy = 0) }
        // With no active network info, the app sees no connection for the whole round.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        assertEquals(app.getString(R.string.galnotor_result, 10, 10), resultText(play()))
        // A fixed wait gives any late energy write time to arrive before the test checks that none
        // was made.
        Thread.sleep(500)
        assertEquals(0, energy())
    }

    /** A won level advances on retry; level 2 needs 12 questions and has none, so its round ends at once. */
    @Test
    fun aWonLevelAdvancesAndAShortLevelEndsAtOnce() {
        start(10)
        retry(play())
        assertEquals(app.getString(R.string.galnotor_result, 0, 12), resultText(play()))
    }

    @Test
    fun threeWrongTapsEndTheRoundWithoutLevelCompletionAndRetryStaysOnLevelOneWithFullLives() {
        start(10)
        // Each tap picks a tile whose note is not falling; the test expects three such taps to use
        // up all three lives.
        val dialog = play(wrong = true)
        assertEquals(List(3) { R.drawable.galnotor_life_lost }, lives())
        assertEquals(app.getString(R.string.galnotor_result, 0, 10), resultText(dialog))
        // A lost round shows only its result, not the level completion.
        assertTrue(ShadowDialog.getShownDialogs().none { it is SuccessDialog })
        // Retrying the lost round restores all lives and replays level one with its 10 questions.
        retry(dialog)
        assertEquals(List(3) { R.drawable.galnotor_life_full }, lives())
        assertEquals(app.getString(R.string.galnotor_result, 10, 10), resultText(play()))
    }
}
