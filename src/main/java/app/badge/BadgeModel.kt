/*
 * Pairs each badge kind with the BadgeType stored for it and the tab it is listed under: the four
 * strike kinds go under STRIKE, and the word, idiom and phrase kinds go under PROGRESS.
 */
package app.badge

/** The badge kinds of the badges screen, each under its tab. */
enum class BadgeModel(val type: BadgeType, val category: BadgeCategory) {
    STRIKE_DAILY(BadgeType.STRIKE_DAILY, BadgeCategory.STRIKE),
    STRIKE_WEEKLY(BadgeType.STRIKE_WEEKLY, BadgeCategory.STRIKE),
    STRIKE_MONTHLY(BadgeType.STRIKE_MONTHLY, BadgeCategory.STRIKE),
    STRIKE_UNIQUE(BadgeType.STRIKE_UNIQUE, BadgeCategory.STRIKE),
    /**
     * The progress kinds come in beginner and intermediate pairs.
     */
    WORD_BEGINNER(BadgeType.WORD_BEGINNER, BadgeCategory.PROGRESS),
    WORD_INTERMEDIATE(BadgeType.WORD_INTERMEDIATE, BadgeCategory.PROGRESS),
    IDIOM_BEGINNER(BadgeType.IDIOM_BEGINNER, BadgeCategory.PROGRESS),
    IDIOM_INTERMEDIATE(BadgeType.IDIOM_INTERMEDIATE, BadgeCategory.PROGRESS),
    PHRASE_BEGINNER(BadgeType.PHRASE_BEGINNER, BadgeCategory.PROGRESS),
    PHRASE_INTERMEDIATE(BadgeType.PHRASE_INTERMEDIATE, BadgeCategory.PROGRESS)
}
