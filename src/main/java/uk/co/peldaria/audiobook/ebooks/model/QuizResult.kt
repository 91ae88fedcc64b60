/*
 * Three outcomes for one answer; the empty companion lets extension functions attach to QuizResult
 * itself.
 */
package uk.co.peldaria.audiobook.ebooks.model

import androidx.annotation.Keep

@Keep
enum class QuizResult {TRUE, FALSE, SKIPPED;
    companion object
}
