/*
 * Checks the lock on a flashcard's back for an unpaid user over three tries at the rewarded offer.
 * Remote config defaults turn on subscriptions and rewarded ads so the offer is shown. One
 * LEARNING word in the daily box gives a card, which is flipped to reveal the unlock button. Each
 * try opens the offer and presses a button. It then stores the premium flag as a purchase would
 * and advances the looper one second before checking whether the unlock button is still visible.
 */
package uk.co.peldaria.audiobook.ebooks.ui.flashcards

import android.os.Looper
import android.view.View
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import com.galnedex.db.CoreDatabase
import com.galnedex.db.words.Words
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import update.config.PremiumManager
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.utils.RewardedDialog
import uk.co.peldaria.audiobook.ebooks.waitFor

@RunWith(RobolectricTestRunner::class)
class FlashcardsLockTest {
    // L1 / H7: for an unpaid user the card's examples are locked; unlocking offers the rewarded ad or premium:
    // with no ad to watch, or the paywall closed unsold, the card stays locked; bought there, it unlocks.
    @Test
    fun cardStaysLockedUntilPaid() {
        // The defaults are set before the activity starts, so its first config reads see both
        // flags on.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("subscription_enabled" to true, "REWARDED_ENABLED" to true))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runBlocking { CoreDatabase.get(activity).wordsDao().insert(Words(word = "apple", wordLevel = "A1",
            wordCategory = "food", wordBoxType = ReviewBox.Every_Day, wordKnownStatus = KnownStatus.LEARNING)) }
        activity.findViewById<View>(R.id.frameBottom)!!.performClick() // home: "beginner basics"
        val unlock = { activity.findViewById<View>(R.id.textView13) } // the back's unlock button
        // The flip control exists only once the card has loaded.
        waitFor("card") { activity.findViewById<View>(R.id.imageView6) != null }
        activity.findViewById<View>(R.id.imageView6)!!.performClick() // flip
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, unlock()!!.visibility)
        unlock()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // button is the dialog button to press, and paid is the premium state stored afterwards.
        // single() fails if the dialog is missing or attached twice.
        val offer = { button: Int, paid: Boolean ->
            activity.supportFragmentManager.fragments.filterIsInstance<RewardedDialog>().single()
                .requireView().findViewById<View>(button).performClick()
            PremiumManager.getInstance(activity).setPremium(paid) // what the paywall's purchase would do
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }
        // Watching with no premium stored leaves the card locked.
        offer(R.id.watchButton, false)
        assertEquals(View.VISIBLE, unlock()!!.visibility)
        unlock()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The premium button with the paywall closed unsold leaves it locked as well.
        offer(R.id.getProButton, false)
        assertEquals(View.VISIBLE, unlock()!!.visibility)
        unlock()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only a stored premium state hides the unlock button.
        offer(R.id.getProButton, true)
        assertEquals(View.GONE, unlock()!!.visibility)
    }
}
