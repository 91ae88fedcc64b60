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

@RunWith(RobolectricTestRunner::class)
class HangmanTest {
    private lateinit var activity: HangManMainActivity
    private lateinit var fragment: HangmanHomeFragment
    private lateinit var game: HangmanViewModel
    private lateinit var word: String

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the game the way the host does and waits until a word from hangman.db is on screen. */
    private fun startRound() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HangManMainActivity.start(host, null)
        activity = Robolectric.buildActivity(HangManMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val navHost = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fragment = navHost.childFragmentManager.fragments.filterIsInstance<HangmanHomeFragment>().single()
        game = ViewModelProvider(fragment as Fragment)[HangmanViewModel::class.java]
        repeat(200) { if (game.curSelectedWordModel.value == null) { idle(); Thread.sleep(50) } }
        idle()
        word = game.curSelectedWordModel.value!!.word!!.lowercase()
    }

    private fun tap(letter: Char) {
        val list = fragment.requireView().findViewById<RecyclerView>(uk.co.peldaria.audiobook.ebooks.R.id.historyList)
        val pos = letter.uppercaseChar() - 'A'
        list.scrollToPosition(pos)
        idle()
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        idle()
    }

    private fun resultDialogState(): String? = activity.supportFragmentManager.fragments
        .filterIsInstance<HangmanDialog>().singleOrNull()?.requireArguments()?.getString("dialogType")

    @Test
    fun guessingEveryLetterWinsTheRound() {
        startRound()
        val letters = word.filter { it in 'a'..'z' }.toSet()
        letters.forEach { tap(it) }
        assertEquals(0, game.wrongAnswerCount.value)
        assertEquals("SUCCESSFUL_DIALOG", resultDialogState())
    }

    @Test
    fun sevenWrongLettersLoseTheRoundButNotSix() {
        startRound()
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
        assertEquals("Already clicked", ShadowToast.getTextOfLatestToast())
        tap(word.first { it in 'a'..'z' })
        assertEquals(1, game.wrongAnswerCount.value)
        assertTrue(resultDialogState() == null || word.filter { it in 'a'..'z' }.toSet().size == 1)
    }
}
