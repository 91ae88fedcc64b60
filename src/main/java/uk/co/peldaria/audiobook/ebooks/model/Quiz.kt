/*
 * A question with its list of answer options and an integer index, kept intact by Keep.
 */
package uk.co.peldaria.audiobook.ebooks.model

import androidx.annotation.Keep

@Keep
data class Quiz(
    val question: String,
    val options: List<Options>,
    val index: Int
)
