package app.galnotor

/**
 * UI construct for four falling words levels' questions.
 */
data class GalnoTorQuestionsUi(
    val level1Questions: List<GalnoTorQuestion>?,
    val level2Questions: List<GalnoTorQuestion>?,
    val level3Questions: List<GalnoTorQuestion>?,
    val level4Questions: List<GalnoTorQuestion>?,
)
