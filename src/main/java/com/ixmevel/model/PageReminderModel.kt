/*
 * Records a category position, phrase position and mode as one value.
 */
package com.ixmevel.model

import androidx.annotation.Keep

@Keep
data class PageReminderModel(
    val categoryPosition: Int,
    val phrasePosition: Int,
    val mode: String
)
