/*
 * Holds one user's profile and learning progress, with defaults that describe a brand-new user.
 * The avatar is found by looking up the stored badge name in the BadgeRegistry icon map, falling
 * back to defaultAvatar. The companion keeps the energy cap and maps an energy value to one of
 * three icon tiers.
 */
package com.galnedex.db.user

import badge.BadgeRegistry
import app.language.LanguageSettings
import app.learning.model.CefrLevel
import app.learning.model.Language
import app.valtetia.ValteTiaSettings
import androidx.annotation.Keep
import com.galnedex.db.journey_level.JourneyLevel
import icons.BadgeIds
import java.util.UUID

/**
 * A new User gets a userName of "user_" plus the first hyphen-free segment of a random UUID, which
 * is eight hex characters.
 */
@Keep
data class User(
    var id :Int =0,
    var userName:String = "user_" + UUID.randomUUID().toString().substringBefore("-"),
    var reachedJourneyLevel: JourneyLevel = JourneyLevel.entries.first(),
    var lessonLevel: CefrLevel = CefrLevel.A1,
    var energy: Int = 15,
    var badgeTypeModelNameForAvatar: String? = null,
    var defaultAvatar: Int? = null,
    var learnedWordsCount:Int = 0,
    var valteTiaSettings: ValteTiaSettings = ValteTiaSettings(),
    var srcLng: Language = LanguageSettings.defaultSourceLanguage(),
    var targetLng: Language=LanguageSettings.defaultTargetLanguage(),
    var dataVersion: Int = 0
){

    // The badge's icon wins; the default avatar is used when there is none
    fun getAvatarImage():Int?{
        // Copying the mutable property into a local val lets the compiler smart-cast it to
        // non-null for the map lookup.
        val badgeTypeModelNameForAvatar:String?=badgeTypeModelNameForAvatar
        // A name with no entry in the icon map also yields null, so defaultAvatar is returned then
        // too.
        return (if (badgeTypeModelNameForAvatar!=null) BadgeRegistry.badgeIcons()[badgeTypeModelNameForAvatar]
            else null) ?: defaultAvatar
    }

    companion object{
        /**
         * Matches the default energy of 15 given to a new User.
         */
        const val MAX_USER_ENERGY : Int = 15

        @JvmStatic
        fun User.findEnergyIcon(): Int {
            // Example: energy 3 gives low, 7 gives medium, 12 gives high; negative values also
            // fall into low.
            return if (energy<=5)
            // 0 to 5
            BadgeIds.energy_low
        else
            if (energy in 6..9)
            // 6 to 9
                BadgeIds.energy_medium
            else
            // 10 and Above
                BadgeIds.energy_high
        }
    }

}
