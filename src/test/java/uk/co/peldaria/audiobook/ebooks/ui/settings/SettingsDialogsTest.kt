/*
 * Drives three settings dialogs of the main activity under Robolectric and checks their effect on
 * the user record that UserProgressRepository returns. settle runs the main looper twenty times
 * with a short real sleep between rounds, which gives background work time to post its results
 * back. waitFor calls settle until a condition holds, for at most a hundred rounds, and never
 * throws, so the assertion after each waitFor is what fails. openSettings builds the activity and
 * navigates its host straight to the settings destination, so each test starts there.
 */
package uk.co.peldaria.audiobook.ebooks.ui.settings

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.data.UserProgressRepository
import app.learning.model.Language
import com.galnedex.dialogs.language_update.LanguageResetDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class SettingsDialogsTest {
    /**
     * Twenty rounds of idle plus a 50 ms sleep come to about a second of real time per call.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    /**
     * Once done() is true, the remaining rounds only recheck it and skip settle.
     */
    private fun waitFor(done: () -> Boolean) = repeat(100) { if (!done()) settle() }

    private fun openSettings(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.settingsFragment)
        settle()
        return activity
    }

    /**
     * Blocks on the repository's current user, so each call sees the latest saved values.
     */
    private fun MainActivity.user() = runBlocking { UserProgressRepository.getInstance(this@user).getCurrentUser() }

    private fun RecyclerView.row(position: Int): View {
        // Measuring and laying out with fixed bounds binds rows without a real window; a row that
        // falls outside the 10000 px height gets no holder and fails the !!.
        measure(0, 0); layout(0, 0, 1000, 10000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    // H12: the language picker, after the reset dialog's confirm, changes the target language; the profile
    // dialog saves the typed name; an unpaid user's subscription screen shows the version and no premium dates.
    @Test
    fun languageProfileAndSubscriptionDialogs() {
        val crashes = mutableListOf<Throwable>()
        // Anything reported to this thread's uncaught-exception handler is collected here, and the
        // list must still be empty at the end.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        val activity = openSettings()
        val before = activity.user()
        // The chosen language differs from both the current target and source languages, so the
        // change is a real one; first throws if no such language exists.
        val picked = Language.entries.first { it != before.targetLng && it != before.srcLng }
        activity.findViewById<View>(R.id.settings_lesson_level_row)!!.performClick()
        settle()
        val picker = ShadowDialog.getLatestDialog()
        // Rows are addressed by the language's ordinal, so the list is assumed to show
        // Language.entries in declaration order.
        picker.findViewById<RecyclerView>(R.id.language_list)!!.row(picked.ordinal).findViewById<View>(R.id.item_card)!!.performClick()
        picker.findViewById<View>(R.id.confirm_button)!!.performClick()
        settle()
        // single fails unless exactly one reset dialog is present; the target language only
        // changes after its confirm button is pressed.
        activity.supportFragmentManager.fragments.filterIsInstance<LanguageResetDialog>().single()
            .requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        waitFor { activity.user().targetLng == picked }
        assertEquals(picked, activity.user().targetLng)

        activity.findViewById<View>(R.id.settings_info_row)!!.performClick()
        settle()
        val profile = ShadowDialog.getLatestDialog()
        // The profile dialog must list at least two badges before the name is edited.
        assertTrue(profile.findViewById<RecyclerView>(R.id.badges_recycler_view)!!.adapter!!.itemCount >= 2)
        profile.findViewById<EditText>(R.id.user_name_input)!!.setText("Ada")
        profile.findViewById<View>(R.id.save_button)!!.performClick()
        waitFor { activity.user().userName == "Ada" }
        assertEquals("Ada", activity.user().userName)

        activity.findViewById<View>(R.id.btn_subs_management)!!.performClick()
        settle()
        assertEquals("Version 1.0", activity.findViewById<TextView>(R.id.version_text)!!.text.toString())
        // With no subscription, the activation-date text stays empty and a toast shows the
        // no-subscription message.
        assertEquals("", activity.findViewById<TextView>(R.id.activated_at_text)!!.text.toString())
        assertEquals(activity.getString(R.string.no_active_subscription), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
