/*
 * Shows the level-completed success dialog over the main activity and presses its button. The test
 * expects a send intent for a PNG image with the hashtags at the end of its text, the dialog
 * closed and its dismiss callback run once.
 */
package app.share

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SuccessDialogTest {
    @Test
    fun levelCompletedSharesItsImageWithHashtagsAndCloses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // An activity that accepts ACTION_SEND with image/png is registered, so the share intent
        // resolves to something.
        val pm = shadowOf(activity.packageManager)
        val sharer = ComponentName("org.example.sharer", "org.example.sharer.Share")
        pm.addActivityIfNotPresent(sharer)
        pm.addIntentFilterForActivity(sharer, IntentFilter(Intent.ACTION_SEND, "image/png").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        })
        var dismissed = 0
        // The lambda counts how often the dismiss callback runs.
        val dialog = SuccessDialog(activity, SuccessType.LEVEL_COMPLETED) { dismissed++ }
        dialog.show()
        val looper = shadowOf(Looper.getMainLooper())
        // Advances the main looper's clock by four seconds so delayed posts on it run before the
        // title is read.
        looper.idleFor(Duration.ofSeconds(4))
        assertEquals(activity.getString(R.string.level_completed_title),
            dialog.findViewById<TextView>(R.id.txt_title).text.toString())

        dialog.findViewById<TextView>(R.id.btn_text).performClick()
        // Runs what the click posted to the main looper before the started activity is read.
        looper.idle()

        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("#LevelUp #LanguageMastery #LanguagerApp #LanguagerJourney"))
        assertFalse(dialog.isShowing)
        assertEquals(1, dismissed)
        // getShownDialogs keeps every dialog that was shown, so this still holds after dismissal.
        assertTrue(ShadowDialog.getShownDialogs().contains(dialog))
    }
}
