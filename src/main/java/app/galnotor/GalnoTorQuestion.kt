/*
 * Bundles a question's meanings and review metadata with the phrase or word source it came from.
 */
package app.galnotor

import app.learning.model.KnownStatus
import app.learning.model.ReviewBox

data class GalnoTorQuestion(
    val meaningMap: HashMap<String, String>,
    val level: String,
    val category: String,
    val boxType: ReviewBox,
    val knownStatus: KnownStatus,
    val isFav: Boolean,
    val dataType: QuestionSource,
)
