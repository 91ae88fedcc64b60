/*
 * Checks the daily-streak badge end to end: the test waits for the seeded badges, writes a streak
 * of six days ending yesterday, starts the main activity and expects the badge dialog and exactly
 * one gained badge.
 */
package achievements

import android.content.Context
import android.widget.TextView
import app.badge.BadgeRepoHelper
import badge.BadgeDialog
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.waitFor

@RunWith(RobolectricTestRunner::class)
class BadgeCheckerTest {
    // G4: opening the app on the 7th day in a row earns the 7-day streak badge (and only that one):
    // the host shows it in the badge dialog and stores it gained.
    @Test
    fun seventhDayInARowEarnsTheSevenDayStreakBadge() {
        val app = RuntimeEnvironment.getApplication()
        val repo = BadgeRepoHelper.getInstance(app)
        fun stored() = runBlocking(Dispatchers.IO) { repo.getBadges() }
        // Badge seeding runs in the background, so the test polls until all 45 rows exist.
        waitFor("seeded badges") { stored().size == 45 }
        val now = System.currentTimeMillis()
        // Adds the default zone offset before dividing, so the day number changes at local
        // midnight.
        val today = TimeUnit.MILLISECONDS.toDays(now + TimeZone.getDefault().getOffset(now))
        // commit writes synchronously, so the activity sees yesterday and a streak of six, which
        // opening today extends to seven.
        app.getSharedPreferences("strike_badges", Context.MODE_PRIVATE).edit()
            .putLong("last_day", today - 1).putInt("streak", 6).commit()

        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("badge dialog") { ShadowDialog.getLatestDialog() is BadgeDialog }
        assertEquals(app.getString(R.string.badge_title_daily_dazzler_badge),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textTitle)!!.text.toString())
        // Only one badge may be gained.
        assertEquals(listOf("daily_dazzler_badge"), stored().filter { it.isGained }.map { it.name })
    }
}
