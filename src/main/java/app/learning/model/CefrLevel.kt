package app.learning.model

import res.BadgeIds
import res.TextIds

// CEFR (Common European Framework of Reference for Languages) proficiency levels
// 0 = A1, 1 = A2, 2 = B1 , 3 = B2.  4 = C1
enum class CefrLevel(val rank: Int, val  labelResId: Int, val nameResId: Int, val hintResId: Int) {
    /**
     * rank follows declaration order, so it equals ordinal.
     */
    A1(0, BadgeIds.level_a1, TextIds.level_a1_name, TextIds.level_a1_hint),
    A2(1, BadgeIds.level_a2, TextIds.level_a2_name,TextIds.level_a2_hint),
    B1(2, BadgeIds.level_b1, TextIds.level_b1_name, TextIds.level_b1_hint),
    B2(3, BadgeIds.level_b2, TextIds.level_b2_name, TextIds.level_b2_hint),
    C1(4,BadgeIds.level_c1, TextIds.level_c1_name, TextIds.level_c1_hint);

    companion object {
        /**
         * Equal levels give false.
         */
        fun CefrLevel.isHigherThan(level: CefrLevel): Boolean {
            return rank > level.rank
        }

        /**
         * Check if this level includes the target level
         * For example, B2 includes B1 and A2
         */
        fun CefrLevel.includes(level: CefrLevel): Boolean {
            // Only strictly lower levels count, except that C1 also includes itself:
            // B1.includes(B1) is false, but C1.includes(C1) is true.
            return when (this) {
                C1 -> true // C1 includes all levels
                B2 -> level == B1 || level == A2 || level == A1
                B1 -> level == A2 || level == A1
                A2 -> level == A1
                A1 -> false // A1 is the lowest level
            }
        }

        fun CefrLevel.nextLevel(): CefrLevel {
            return when (this) {
                A1 -> A2
                A2 -> B1
                B1 -> B2
                B2 -> C1
                C1 -> C1 // C1 is the highest level
            }
        }

    }
}
