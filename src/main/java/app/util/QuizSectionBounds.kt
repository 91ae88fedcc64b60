package app.util

/**
 * Sizes of the four falling-words levels: level n plays the questions from the previous level's
 * end to its own end, and needs requiredCount of them right.
 */
object QuizSectionBounds {
    enum class Level(val number: Int, val requiredCount: Int) {
        LEVEL_1(1, 10), LEVEL_2(2, 12), LEVEL_3(3, 14), LEVEL_4(4, 16)
    }

    /** The level after the given level number; the last level stays. */
    fun nextLevel(number: Int): Level = Level.entries.getOrElse(number) { Level.LEVEL_4 }

    fun level1End() = Level.LEVEL_1.requiredCount
    fun level2End() = level1End() + Level.LEVEL_2.requiredCount
    fun level3End() = level2End() + Level.LEVEL_3.requiredCount
    fun level4End() = level3End() + Level.LEVEL_4.requiredCount

    /** Words and phrases taken from each source: together enough for all levels. */
    fun questionCount() = (level4End() + 1) / 2
}
