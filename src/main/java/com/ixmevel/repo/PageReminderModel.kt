/*
 * Holds a category position, phrase position and optional mode string.
 */
package com.ixmevel.repo

import androidx.annotation.Keep

@Keep
data class PageReminderModel(
    val categoryPosition: Int,
    val phrasePosition: Int,
    val mode: String?
)
