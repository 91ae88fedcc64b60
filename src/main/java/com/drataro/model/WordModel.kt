/*
 * Holds one word with its category text and integer Id.
 */
package com.drataro.model

import androidx.annotation.Keep

@Keep
data class WordModel(
    val Id: Int,
    val category: String,
    val word: String
)
