/*
 * Drives MainActivity under Robolectric to check that the drawer's "read & learn" entry is gated
 * for unpaid users and opens directly for paid ones. A reset method runs both before and after
 * each test. Each test selects the entry through the drawer menu, then either answers the rewarded
 * offer dialog or expects the reader to start at once. The main looper is drained after every
 * action so posted work has run before anything is checked.
 */
package uk.co.peldaria.audiobook.ebooks.activity

import android.os.Looper
import android.view.View
import com.google.android.material.navigation.NavigationView
import com.talritra.BookReaderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import paywall.PaywallManager
import purchase.PurchaseChecker
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.utils.RewardedDialog
import update.config.PremiumManager

@RunWith(RobolectricTestRunner::class)
class PremiumGateTest {
    /**
     * Robolectric's paused main looper runs posted work only when asked, so each UI action is
     * followed by this call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The singleton keeps the preferences of the test that made it; each test starts unpaid. */
    @Before
    @After
    fun unpaid() {
        PurchaseChecker.setPurchased(false)
        // Nulls the private static field named instance by reflection, so the next getInstance
        // call builds a fresh PremiumManager and no earlier premium state leaks in.
        PremiumManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * setup takes the activity through create, start and resume, and the looper is drained before
     * the drawer action.
     */
    private fun openReadAndLearn(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(); it.readAndLearn() }

    private fun MainActivity.readAndLearn() {
        // performIdentifierAction runs the item's selection handler without opening the drawer.
        findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(R.id.nav_read_learn, 0)
        idle()
    }

    private fun MainActivity.offer(choice: Int) {
        // single() fails if no RewardedDialog is attached or more than one is; choice is the id of
        // a button in the dialog's view.
        supportFragmentManager.fragments.filterIsInstance<RewardedDialog>().single().requireView().findViewById<View>(choice)!!.performClick()
        idle()
    }

    // H7: unpaid, "read & learn" offers a rewarded ad or premium; no ad and a closed paywall leave it locked.
    @Test
    fun unpaidReaderIsGatedByTheRewardedOffer() {
        val activity = openReadAndLearn()
        activity.offer(R.id.watchButton)
        assertNull(shadowOf(activity).nextStartedActivity)
        // The entry is selected again to get a new offer. If the first dialog were still attached,
        // single() in offer would fail.
        activity.readAndLearn()
        activity.offer(R.id.getProButton)
        assertEquals("book_reader_rewarded", PaywallManager.lastPlacement)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    // H7: a purchase stored at start opens the reader without the offer.
    @Test
    fun paidUserOpensTheReaderDirectly() {
        // StartActivity is built after the flag is set, so its purchase check records premium
        // before MainActivity opens the entry.
        PurchaseChecker.setPurchased(true)
        Robolectric.buildActivity(StartActivity::class.java).setup()
        val activity = openReadAndLearn()
        // The safe calls turn a missing start intent into null, which fails the comparison instead
        // of throwing.
        assertEquals(BookReaderActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
