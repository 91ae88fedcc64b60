/*
 * Wraps the badge DAO behind one process-wide instance; the three getters return the same full
 * badge list, and the suspend writes insert or update rows.
 */
package app.badge

import android.content.Context
import com.galnedex.db.CoreDatabase
import com.galnedex.db.badge.BadgeTypeModel

/**
 * Reads and writes the badges table of CoreDatabase. Reads block, so call them off the main thread.
 */
class BadgeRepoHelper(context: Context) {
    private val dao: BadgeDao = CoreDatabase.getDatabase(context).badgeDao()

    fun getBadges(): List<BadgeTypeModel> = dao.getAllBadges()

    fun getBadgeTypes(): List<BadgeTypeModel> = getBadges()

    fun getAllBadgeTypeModels(): List<BadgeTypeModel> = getBadges()

    suspend fun saveBadges(vararg badges: BadgeTypeModel) = dao.insert(*badges)

    suspend fun update(badge: BadgeTypeModel) = dao.update(*listOf(badge).toTypedArray())

    companion object {
        @Volatile
        private var instance: BadgeRepoHelper? = null

        // Synchronized so concurrent first calls build only one instance; it keeps the application
        // context, so no activity is held.
        @Synchronized
        fun getInstance(context: Context): BadgeRepoHelper =
            instance ?: BadgeRepoHelper(context.applicationContext).also { instance = it }
    }
}
