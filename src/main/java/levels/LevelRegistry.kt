package levels

import app.learning.model.CefrLevel

/** The lesson levels the settings can show, each with its stored code and its label. */
object LevelRegistry {

    class LevelProfile(private val cefrLevel: CefrLevel) {
        fun level(): String = cefrLevel.name
        fun labelRes(): Int = cefrLevel.nameResId
    }

    fun all(): List<LevelProfile> = CefrLevel.entries.map { LevelProfile(it) }
}
