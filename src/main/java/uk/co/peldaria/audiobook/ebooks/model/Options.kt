/*
 * An answer choice's text paired with a Boolean flag; the Keep annotation stops code shrinking
 * from removing or renaming it.
 */
package uk.co.peldaria.audiobook.ebooks.model

import androidx.annotation.Keep

@Keep
data class Options(
    val option: String,
    val isTrue : Boolean
)
