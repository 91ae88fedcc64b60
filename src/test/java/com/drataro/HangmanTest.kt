/*
 * Robolectric tests of the hangman game. startRound must run first, because it sets the activity,
 * the home fragment, the view model and the lowercase word that the other helpers and the
 * assertions read. Letters are guessed through tap, which clicks a letter's cell in the letter
 * list. The outcome is read from wrongAnswerCount and from the "dialogType" argument of any
 * HangmanDialog showing. The tests cover a win, a loss on the seventh wrong letter, repeated
 * letters, the statistics dialog and the hint opened from the host app.
 */
package com.drataro

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.drataro.dialog.HangmanDialog
import com.drataro.ui.HangmanHomeFragment
import com.drataro.viewmodel.HangmanViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drataro.room.HangmanDatabase
import com.google.android.material.navigation.NavigationView
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class HangmanTest {
    private lateinit var activity: HangManMainActivity
    private lateinit var fragment: HangmanHomeFragment
    private lateinit var game: HangmanViewModel
    private lateinit var word: String

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Starts the game the way the host does and waits until a word from hangman.db is on screen;
     * fromHost goes through the host's games sub-menu, with the host's ad config.
     */
    private fun startRound(fromHost: Boolean = false) {
        // The host path opens the games sub-menu from the main navigation drawer and clicks its
        // first entry. The other path calls HangManMainActivity.start from a bare activity. Both
        // return the intent that was recorded.
        val intent = if (fromHost) {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle()
            main.findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(R.id.nav_games, 0)
            idle()
            // Depth-first search for the first RecyclerView under the host's navigation container.
            val list = main.findViewById<ViewGroup>(R.id.nav_host_fragment)!!.first(RecyclerView::class.java)!!
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            idle()
            shadowOf(main).nextStartedActivity
        } else {
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            HangManMainActivity.start(host, null)
            shadowOf(host).nextStartedActivity
        }
        activity = Robolectric.buildActivity(HangManMainActivity::class.java, intent).setup().get()
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fragment = navHost.childFragmentManager.fragments.filterIsInstance<HangmanHomeFragment>().single()
        // Fetches the view model from the home fragment's own store, so it is the instance the
        // game screen updates.
        game = ViewModelProvider(fragment as Fragment)[HangmanViewModel::class.java]
        // Waits up to 200 rounds of 50 ms for a word to be chosen.
        repeat(200) { if (game.curSelectedWordModel.value == null) { idle(); Thread.sleep(50) } }
        idle()
        // Lowercased, so the word can be compared with the letters 'a' to 'z' used by every test.
        word = game.curSelectedWordModel.value!!.word!!.lowercase()
    }

    /**
     * Returns this view if it matches the type, else the first match among its children in order,
     * searching each subtree fully before the next.
     */
    private fun <T : View> View.first(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).first(type) }
        else -> null
    }

    private fun tap(letter: Char) {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.historyList)
        // The letter's index in the alphabet is its cell position, e.g. 'c' gives 2.
        val pos = letter.uppercaseChar() - 'A'
        // Scrolling first makes sure the cell is bound, so findViewHolderForAdapterPosition does
        // not return null.
        list.scrollToPosition(pos)
        idle()
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        idle()
    }

    private fun resultDialog() = activity.supportFragmentManager.fragments.filterIsInstance<HangmanDialog>().singleOrNull()

    /**
     * Null when no result dialog is showing.
     */
    private fun resultDialogState(): String? = resultDialog()?.requireArguments()?.getString("dialogType")

    @Test
    fun guessingEveryLetterWinsTheRound() {
        startRound()
        // Each distinct letter is tapped once, so no tap is a repeat or a wrong guess.
        val letters = word.filter { it in 'a'..'z' }.toSet()
        letters.forEach { tap(it) }
        assertEquals(0, game.wrongAnswerCount.value)
        assertEquals("SUCCESSFUL_DIALOG", resultDialogState())
    }

    @Test
    fun sevenWrongLettersLoseTheRoundButNotSix() {
        startRound()
        // Takes seven letters that are not in the word; six wrong guesses leave the round open and
        // the seventh loses it.
        val wrong = ('a'..'z').filter { it !in word }.take(7)
        wrong.take(6).forEach { tap(it) }
        assertEquals(6, game.wrongAnswerCount.value)
        assertEquals(null, resultDialogState())
        tap(wrong[6])
        assertEquals(7, game.wrongAnswerCount.value)
        assertEquals("FAILED_DIALOG", resultDialogState())
    }

    @Test
    fun aLetterTappedTwiceCountsOnceAndRightLettersCountNone() {
        startRound()
        val wrong = ('a'..'z').first { it !in word }
        tap(wrong)
        tap(wrong)
        // The second tap of the same letter only shows a toast and does not count again.
        assertEquals("Already clicked", ShadowToast.getTextOfLatestToast())
        tap(word.first { it in 'a'..'z' })
        assertEquals(1, game.wrongAnswerCount.value)
        // A right letter could win the round only when the word has one distinct letter.
        assertTrue(resultDialogState() == null || word.filter { it in 'a'..'z' }.toSet().size == 1)
    }

    /** Statistics: after a won and a lost round the options menu shows 2 played, 1 won, 1 lost and the rate. */
    @Test
    fun statisticsDialogCountsTheRoundsPlayed() {
        // The statistics table is emptied first so that only this test's two rounds are counted.
        HangmanDatabase.getDatabase(RuntimeEnvironment.getApplication()).openHelper.writableDatabase
            .execSQL("DELETE FROM statistics")
        startRound()
        word.filter { it in 'a'..'z' }.toSet().forEach { tap(it) }
        // Clicking the dialog's message text continues with a new word, which is read again below.
        resultDialog()!!.requireView().findViewById<View>(R.id.messageText)!!.performClick() // continue with a new word
        idle()
        word = game.curSelectedWordModel.value!!.word!!.lowercase()
        ('a'..'z').filter { it !in word }.take(7).forEach { tap(it) }
        assertEquals("FAILED_DIALOG", resultDialogState())
        // The pause gives the statistics writes time to finish before the dialog is opened.
        Thread.sleep(200)
        shadowOf(activity).clickMenuItem(R.id.action_statistics)
        idle()
        val view = activity.supportFragmentManager.findFragmentByTag("statistics_tag")!!.requireView()
        val shown = { listOf(R.id.winsText, R.id.gamesText, R.id.streakText, R.id.lastPlayedText)
            .map { view.findViewById<TextView>(it)!!.text.toString() } }
        // The four views are expected to show, in this order, 2 played, 1 won, 1 lost and the
        // rate; 1 won of 2 played gives "% 50". They are polled because the counts load after the
        // dialog opens.
        repeat(100) { if (shown() != listOf("2", "1", "1", "% 50")) { Thread.sleep(20); idle() } }
        assertEquals(listOf("2", "1", "1", "% 50"), shown())
    }

    /** The hint, after the host's interstitial, shows one letter of the word and counts no wrong guess. */
    @Test
    fun hintRevealsOneLetterOfTheWord() {
        // The hint is reached through the host, so the host's interstitial runs before the letter
        // is shown.
        startRound(fromHost = true)
        shadowOf(activity).clickMenuItem(R.id.action_hint)
        idle()
        val cells = fragment.requireView().findViewById<RecyclerView>(R.id.keyboardList)!!
        // Reads each cell of the word, scrolling so each one is bound first.
        val shown = word.indices.map {
            cells.scrollToPosition(it)
            idle()
            cells.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.text_guess)!!.text.toString()
        }
        val letter = shown.first { it.isNotEmpty() }.lowercase()
        // Only the revealed letter is shown, in every position where it occurs; e.g. for "apple"
        // with 'p' revealed the cells read "", "p", "p", "", "".
        assertEquals(word.map { if (it.toString() == letter) letter else "" }, shown.map { it.lowercase() })
        assertEquals(0, game.wrongAnswerCount.value)
    }
}
