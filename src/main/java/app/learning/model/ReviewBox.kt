package app.learning.model

import res.BadgeIds

/**
 * level matches the day count in each review box's name. Learned_Words uses -1 and UnBoxed_Words
 * uses -2.
 */
enum class ReviewBox(val intervalDays: Int, val level: Int) {
    Every_Day(BadgeIds.box_every_day, 1),
    Every_2Day(BadgeIds.box_every_2_day,2),
    Every_7Day(BadgeIds.box_every_7_day, 7),
    Every_30Day(BadgeIds.box_every_30_day, 30),

    // Learned_Words is a special box representing words that have been fully learned
    Learned_Words(BadgeIds.box_learned_words, -1),
    // UnBoxed_Words represents words that are not in any review box
    UnBoxed_Words(0,-2);

    companion object {
        // All boxes except UnBoxed_Words
        val learningBoxes: List<ReviewBox> = entries.filter { it != UnBoxed_Words }

        /**
         * UnBoxed_Words falls to the else branch and shares "box_1" with Every_Day.
         */
        fun ReviewBox.boxName(): String =
            when (this) {
                Every_Day -> "box_1"
                Every_2Day -> "box_2"
                Every_7Day -> "box_3"
                Every_30Day -> "box_4"
                Learned_Words -> "box_learned"
                else -> "box_1"
            }

        // The box that follows the current one, up to Learned_Words
        fun ReviewBox.nextBox(): ReviewBox =
            when (this) {
                Every_Day -> Every_2Day
                Every_2Day -> Every_7Day
                Every_7Day -> Every_30Day
                Every_30Day -> Learned_Words
                // Learned_Words falls to the else branch and wraps to UnBoxed_Words.
                UnBoxed_Words -> Every_Day
                else -> UnBoxed_Words
            }

        /**
         * Every_Day never drops lower. Learned_Words and UnBoxed_Words both map to UnBoxed_Words.
         */
        fun ReviewBox.previousBox(): ReviewBox =
            when (this) {
                Every_Day -> Every_Day
                Every_2Day -> Every_Day
                Every_7Day -> Every_2Day
                Every_30Day -> Every_7Day
                else -> UnBoxed_Words
            }
    }
}
