/*
 * Pairs one list entry with a default drawable id or a stored badge type model.
 */
package app.userprofile

import com.galnedex.db.badge.BadgeTypeModel

data class ProfileBadge(
    val defaultBadge: Int?,
    val badgeTypeModel: BadgeTypeModel?
) {
    override fun toString(): String {
        return "UserProfileBadge(defaultBadge=$defaultBadge, badgeTypeModel=$badgeTypeModel)"
    }
}
