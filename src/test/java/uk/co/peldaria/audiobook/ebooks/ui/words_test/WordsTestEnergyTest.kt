/*
 * Leaves the user with 3 energy and then opens the words test. It checks that the energy run-out
 * dialog appears, and that its hangman button starts HangManMainActivity while the host returns to
 * home.
 */
package uk.co.peldaria.audiobook.ebooks.ui.words_test

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.data.UserProgressRepository
import com.drataro.HangManMainActivity
import com.galnedex.dialogs.energy.DialogEnergyRunOut
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.waitFor

@RunWith(RobolectricTestRunner::class)
class WordsTestEnergyTest {
    // L3: with less than 5 energy the words test offers the energy run-out menu; its Hangman choice opens
    // the game and returns the host to Home.
    @Test
    fun energyBelowFiveOffersGamesInstead() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val users = UserProgressRepository.getInstance(activity)
        // The amount passed is the current energy minus 3, so if consumeEnergy subtracts it the
        // user keeps 3; for example, 20 energy less 17 leaves 3.
        runBlocking { users.consumeEnergy(users.getCurrentUser().energy - 3) }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(R.id.wordsTestFragment)
        // A lambda, so each call looks the dialog up again after the fragment manager has changed.
        val runOut = { activity.supportFragmentManager.fragments.filterIsInstance<DialogEnergyRunOut>().firstOrNull() }
        waitFor("energy run-out menu") { runOut()?.view != null }
        runOut()!!.requireView().findViewById<View>(R.id.hangman).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The shadow only records the started intent rather than launching it, so its component
        // class is compared by name.
        assertEquals(HangManMainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }
}
