/*
 * Each entry holds a selector with BadgeCatalog as its receiver. models() runs that selector on
 * BadgeCatalog.instance and keeps only the BadgeTypeModel elements of the list it picks.
 */
package badge

import app.badge.BadgeCatalog
import com.galnedex.db.badge.BadgeTypeModel

/**
 * The badge lists of BadgeCatalog, one group each; CoreDatabase seeds the badges table from them.
 */
enum class BadgeGroup(private val source: BadgeCatalog.() -> List<*>) {
    DAILY({ dailyBadges }),
    WEEKLY({ weeklyBadges }),
    MONTHLY({ monthlyBadges }),
    WORD_BEGINNER({ wordBeginnerBadges }),
    WORD_INTERMEDIATE({ wordIntermediateBadges }),
    IDIOM_BEGINNER({ idiomBeginnerBadges }),
    IDIOM_INTERMEDIATE({ idiomIntermediateBadges }),
    PHRASE_BEGINNER({ phrasesBeginnerBadges }),
    PHRASE_INTERMEDIATE({ phrasesIntermediateBadges });

    /**
     * The catalog lists are typed List<*>, so filterIsInstance drops any element that is not a
     * BadgeTypeModel.
     */
    fun models(): List<BadgeTypeModel> = BadgeCatalog.instance.source().filterIsInstance<BadgeTypeModel>()

    companion object {
        // Entries in declaration order, DAILY first.
        fun all(): List<BadgeGroup> = entries
    }
}
