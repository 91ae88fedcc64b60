/*
 * Robolectric tests of MainActivity's navigation host: launch builds the activity, optionally from
 * an intent, and idles. destination reads the NavController's current destination, and drawer
 * fires a NavigationView menu item as a tap would. Tests cover the start screen, back handling,
 * share and rate, the rate prompt, game and chat launches, the bubble tutorial, and notification
 * intents. View lookups go through first, a depth-first search by type, since the screens' views
 * are found without ids.
 */
package uk.co.peldaria.audiobook.ebooks.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.chat.ChatActivity
import androidx.navigation.fragment.NavHostFragment
import com.drataro.HangManMainActivity
import com.google.android.material.navigation.NavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.ui.bubble.BubbleTutorialFragment
import uk.co.peldaria.audiobook.ebooks.ui.card_swipe_words.swipe_stack_component.SwipeStack
import uk.co.peldaria.audiobook.ebooks.ui.exit.CustomExitDialog
import uk.co.peldaria.audiobook.ebooks.utils.QuizPreferences

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch(intent: Intent? = null): MainActivity {
        val activity = (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)).setup().get()
        idle()
        return activity
    }

    /**
     * Null when no destination is set; the cast throws if the container holds another fragment
     * type.
     */
    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    private fun MainActivity.drawer(id: Int) {
        // performIdentifierAction runs the item's selection handling as a tap would.
        findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(id, 0)
        idle()
    }

    /**
     * Pre-order depth-first search: the view itself, then each child's subtree in order; returns
     * the first instance of type, or null.
     */
    private fun <T : View> View.first(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).first(type) }
        else -> null
    }

    // H3: the host starts on Home; a drawer item opens its destination with its title on the toolbar.
    @Test
    fun startsOnHomeAndDrawerGamesOpensGamesSubMenu() {
        val activity = launch()
        assertEquals(R.id.homeFragment, activity.destination())
        activity.drawer(R.id.nav_games)
        assertEquals(R.id.subMenuFragment, activity.destination())
        assertEquals(activity.getString(R.string.games), activity.appBar.toolbar.title.toString())
    }

    // H3/H8: back on Home asks to exit; back elsewhere pops to Home.
    @Test
    fun backOnHomeShowsExitDialogElsewherePops() {
        val activity = launch()
        // Progress first, so the first back has a screen to pop.
        activity.drawer(R.id.nav_progress)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, activity.destination())
        assertFalse(activity.supportFragmentManager.fragments.any { it is CustomExitDialog })
        // The second back is pressed on Home.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is CustomExitDialog })
    }

    // H8: share opens a chooser over a text SEND; rate shows the rating dialog.
    @Test
    fun drawerShareAndRate() {
        val activity = launch()
        activity.drawer(R.id.nav_share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The two-argument getParcelableExtra is deprecated on newer platforms.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(activity.getString(R.string.share_message), send.getStringExtra(Intent.EXTRA_TEXT))
        activity.drawer(R.id.nav_rate)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    // H8: from the fifth menu tap the rate prompt comes first; closing it with back still opens the picked item.
    @Test
    fun closedRatePromptStillOpensThePickedItem() {
        val activity = launch()
        // Four taps with back after each, so the next tap is the fifth.
        repeat(4) { activity.drawer(R.id.nav_games); activity.onBackPressedDispatcher.onBackPressed(); idle() }
        activity.drawer(R.id.nav_games)
        // Still Home: the rate prompt shows before navigation.
        assertEquals(R.id.homeFragment, activity.destination())
        ShadowAlertDialog.getLatestAlertDialog().onBackPressed()
        idle()
        assertEquals(R.id.subMenuFragment, activity.destination())
    }

    // H5: a row of the Games sub-menu starts that game's activity.
    @Test
    fun subMenuRowStartsItsModule() {
        val activity = launch()
        activity.drawer(R.id.nav_games)
        val list = activity.findViewById<View>(R.id.nav_host_fragment)!!.first(RecyclerView::class.java)!!
        // Position 0 of the Games list is expected to start the hangman game.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(HangManMainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    // H4: the Home mascot opens the chat.
    @Test
    fun homeMascotOpensChat() {
        val activity = launch()
        // The first animation view under the host is taken as the mascot.
        activity.findViewById<View>(R.id.nav_host_fragment)!!.first(LottieAnimationView::class.java)!!.performClick()
        idle()
        assertEquals(ChatActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    // H6: a first start with the tutorial enabled shows the bubble tutorial, whose swipe pages tell the swipe
    // they take, so a user who follows them moves on; once shown, it is not shown again.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bubbleTutorialOnlyWhilePending() {
        // The remote-config default turns the tutorial on for this launch; single() fails if zero
        // or several tutorials are added.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("show_bubble_tutorial" to true))
        val tutorial = launch().supportFragmentManager.fragments.filterIsInstance<BubbleTutorialFragment>().single()
        val pager = tutorial.requireView().first(ViewPager2::class.java)!!
        // ViewPager2's fragment adapter tags page fragments "f" plus the item id, here the page
        // position.
        val page = { i: Int -> tutorial.childFragmentManager.findFragmentByTag("f$i")!!.requireView() }
        // Up to 400 rounds of a 100 ms clock advance and 25 ms sleep; it stops early once done
        // holds and never throws.
        val settle = { done: () -> Boolean ->
            var n = 400
            while (!done() && n-- > 0) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(25) }
        }
        // The first three pages move on when tapped.
        for (i in 0..2) { page(i).performClick(); idle() }
        for (i in 3..4) {
            val stack = page(i).first(SwipeStack::class.java)!!
            settle { stack.childCount > 0 }
            // The page title decides the direction: one containing "right" gets a right swipe.
            if ("right" in page(i).findViewById<TextView>(R.id.title).text) stack.swipeTopViewToRight() else stack.swipeTopViewToLeft()
            settle { pager.currentItem > i }
            // Each swipe moves exactly one page.
            assertEquals(i + 1, pager.currentItem)
        }
        // H6: the flashcard page's flip leads on, the test card's right answer too, and on the chat page the
        // questioned word's meaning (the first answer) is graded correct.
        val cards = page(5).findViewById<RecyclerView>(R.id.cardStackView)!!
        settle { cards.findViewHolderForAdapterPosition(0) != null }
        val card = cards.findViewHolderForAdapterPosition(0)!!.itemView
        card.findViewById<View>(R.id.imageView6)!!.performClick(); idle()
        card.findViewById<View>(R.id.imageView7)!!.performClick()
        settle { pager.currentItem > 5 }
        page(6).findViewById<View>(R.id.btnTop)!!.performClick()
        settle { pager.currentItem > 6 }
        val chat = page(7).findViewById<RecyclerView>(R.id.rvChat)!!
        settle { chat.isShown && chat.findViewHolderForAdapterPosition(0) != null }
        chat.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.buttonAnswer1).performClick()
        assertEquals(tutorial.getString(R.string.bubble_correct), page(7).findViewById<TextView>(R.id.title).text.toString())
        // Marks the tutorial shown, so the next launch must not add it.
        QuizPreferences.getInstance(RuntimeEnvironment.getApplication()).setTutorialShown()
        assertFalse(launch().supportFragmentManager.fragments.any { it is BubbleTutorialFragment })
    }

    // H6: a notification button opens its item directly and skips the startup dialogs.
    @Test
    fun notificationButtonOpensItsItem() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("show_bubble_tutorial" to true))
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("static_notif_btn_id", R.id.nav_progress)
        val activity = launch(intent)
        assertEquals(R.id.progressTrackFragment, activity.destination())
        // The tutorial stays hidden even though the default above turns it on.
        assertFalse(activity.supportFragmentManager.fragments.any { it is BubbleTutorialFragment })
    }
}
