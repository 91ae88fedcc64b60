package achievements

import android.app.Activity
import android.content.Context
import app.badge.BadgeRepoHelper
import app.badge.BadgeType
import com.galnedex.db.badge.BadgeTypeModel
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Counts the days in a row the app is opened and unlocks the strike badges whose required number
 * of consecutive days is reached.
 */
object BadgeChecker {
    private val strikeTypes = setOf(
        BadgeType.STRIKE_DAILY, BadgeType.STRIKE_WEEKLY, BadgeType.STRIKE_MONTHLY, BadgeType.STRIKE_UNIQUE
    )

    /** Hands the newly earned strike badges to onEarned on the main thread (an empty list if none). */
    fun checkStrikeBadges(activity: Activity, onEarned: (List<BadgeTypeModel>) -> Unit) {
        val context = activity.applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            val days = updateStreak(context)
            val repo = BadgeRepoHelper.getInstance(context)
            val earned = repo.getBadges().filter {
                it.badgeDetailType in strikeTypes && !it.isGained && it.requiredConsecutiveDays in 1..days
            }
            earned.forEach {
                it.isGained = true
                repo.update(it)
            }
            withContext(Dispatchers.Main) { onEarned(earned) }
        }
    }

    // The streak grows by one on the first opening of each day and starts again after a missed day.
    private fun updateStreak(context: Context): Int {
        val prefs = context.getSharedPreferences("strike_badges", Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        val today = TimeUnit.MILLISECONDS.toDays(now + TimeZone.getDefault().getOffset(now))
        val lastDay = prefs.getLong("last_day", -1L)
        val streak = when (lastDay) {
            today -> prefs.getInt("streak", 1)
            today - 1 -> prefs.getInt("streak", 0) + 1
            else -> 1
        }
        prefs.edit().putLong("last_day", today).putInt("streak", streak).apply()
        return streak
    }
}
