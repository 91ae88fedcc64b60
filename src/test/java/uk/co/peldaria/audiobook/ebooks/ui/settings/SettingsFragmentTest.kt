/*
 * Checks that choosing B1 in the level dialog and then declining in the follow-up dialog leaves
 * the user's lesson level at A1. After each step that posts work, settle idles the main looper
 * twenty times with 50 ms real sleeps in between. The saved level is then read straight from
 * UserProgressRepository.
 */
package uk.co.peldaria.audiobook.ebooks.ui.settings

import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.data.UserProgressRepository
import app.learning.model.CefrLevel
import com.galnedex.dialogs.level.LanguageLevelDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @Test
    fun decliningALevelChangeKeepsTheLevel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.settingsFragment)
        settle()
        activity.findViewById<View>(R.id.settings_language_level_row).performClick()
        settle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<LanguageLevelDialog>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.level_list)
        // Laying out the list by hand binds rows without a window; B1's row is found by its
        // ordinal, so the list is assumed to be in CefrLevel order.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        assertNotNull(list.findViewHolderForAdapterPosition(CefrLevel.B1.ordinal))
        list.findViewHolderForAdapterPosition(CefrLevel.B1.ordinal)!!.itemView.findViewById<View>(R.id.level_card).performClick()
        dialog.requireView().findViewById<View>(R.id.confirm_button).performClick()
        settle()
        // The confirm opens a plain dialog titled level_up_title, whose secondary button is the
        // decline.
        val process = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.level_up_title), process.findViewById<android.widget.TextView>(R.id.title_text).text)
        process.findViewById<View>(R.id.secondary_button).performClick()
        settle()
        assertEquals(CefrLevel.A1, runBlocking { UserProgressRepository.getInstance(activity).getCurrentUser().lessonLevel })
    }
}
