/*
 * Robolectric test of the badges screen opened from the main activity's progress page. It waits
 * for the badge store to hold its 45 seeded badges, then marks one of them as gained. Next it
 * opens the progress page from the drawer and clicks the header, and builds BadgeActivity from the
 * intent that was recorded. It checks the item count on each tab, checks that the gained badge
 * uses its active icon and an ungained one its passive icon, and checks that tapping a row opens a
 * dialog titled with that badge.
 */
package com.elremex.ui

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.badge.BadgeRepoHelper
import badge.BadgeResources
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.waitFor

@RunWith(RobolectricTestRunner::class)
class BadgeActivityTest {
    // G4: the progress-track header opens the badges screen; it lists the stored badges by tab, gained
    // ones with their active icon, and a tap shows the badge's detail.
    @Test
    fun progressHeaderOpensBadgeListWithGainedStateAndDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val repo = BadgeRepoHelper.getInstance(main)
        // The store is read on the IO dispatcher and blocks until it returns.
        fun stored() = runBlocking(Dispatchers.IO) { repo.getBadges() }
        // Seeding runs after the main activity starts, so the count is awaited before a badge is
        // picked.
        waitFor("seeded badges") { stored().size == 45 }
        val daily = stored().first { it.name == "daily_dazzler_badge" }
        runBlocking { repo.update(daily.copy(isGained = true)) }

        main.findViewById<NavigationView>(R.id.navView)!!.menu
            .performIdentifierAction(R.id.nav_progress, 0)
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.header)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BadgeActivity::class.java.name, intent.component?.className)

        val badges = Robolectric.buildActivity(BadgeActivity::class.java, intent).setup().get()
        val list = badges.findViewById<RecyclerView>(R.id.rvBadges)!!
        // The streak tab is shown first with 15 badges; the progress tab's 30 make up the rest of
        // the 45.
        waitFor("streak badges") { list.adapter?.itemCount == 15 }
        badges.findViewById<View>(R.id.btnProgress)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(30, list.adapter?.itemCount)
        badges.findViewById<View>(R.id.btnStrike)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // An explicit measure and layout make the RecyclerView bind its first rows, so holders
        // exist at positions 0 and 1.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)

        // Returns the resource id the row's icon drawable was created from.
        fun icon(position: Int) = shadowOf(list.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<ImageView>(R.id.ivBadgeIcon)!!.drawable).createdFromResId
        // Row 0 is the badge marked as gained, so it shows its active icon; row 1 was not gained
        // and shows its passive one.
        assertEquals(BadgeResources.activeIcons()["daily_dazzler_badge"], icon(0))
        assertEquals(BadgeResources.passiveIcons()["daily_consistent_user_badge"], icon(1))
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The detail opens as a dialog, so it is read from the latest dialog rather than from the
        // activity.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertEquals(badges.getString(R.string.badge_title_daily_dazzler_badge),
            dialog.findViewById<TextView>(R.id.tvBadgeDetailTitle)!!.text.toString())
    }
}
