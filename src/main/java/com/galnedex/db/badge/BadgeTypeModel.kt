/*
 * Holds a badge's state and requirements, and resolves its title, description and icons by using
 * its name as the key into BadgeResources maps; a name with no entry yields null.
 */
package com.galnedex.db.badge

import android.content.Context
import androidx.annotation.Keep
import badge.BadgeResources
import app.badge.BadgeType

@Keep
data class BadgeTypeModel(
    val name: String,
    val badgeDetailType: BadgeType? = null,
    var isGained: Boolean = false,
    val requiredConsecutiveDays: Int = 0,
    val requiredAnswer: Int = 0,
    val id: Int = 0
) {
    fun getDescByName(context: Context, levelType: String? = null): String? {
        // Streak badges take a fixed description; other badges get one built from the title text,
        // requiredAnswer and the level, which defaults to A1.
        return if (badgeDetailType == BadgeType.STRIKE_DAILY ||
            badgeDetailType == BadgeType.STRIKE_WEEKLY ||
            badgeDetailType == BadgeType.STRIKE_MONTHLY ||
            badgeDetailType == BadgeType.STRIKE_UNIQUE) {
            BadgeResources.strikeDescriptions()[name]?.let {
                context.getString(it)
            }
        } else {
            val args = context.getString(getTitleByName() ?: 0)
            BadgeResources.descriptions(context, args, requiredAnswer, levelType ?: "A1")[name]
        }
    }

    fun getTitleByName(): Int? {
        return BadgeResources.titles()[name]
    }

    fun getIconActiveByName(): Int? {
        return BadgeResources.activeIcons()[name]
    }

    fun getIconPassiveByName(): Int? {
        return BadgeResources.passiveIcons()[name]
    }
}
