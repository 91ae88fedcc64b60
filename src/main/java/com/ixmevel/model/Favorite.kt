/*
 * Pairs a source and target text with their language codes.
 */
package com.ixmevel.model

import androidx.annotation.Keep

@Keep
data class Favorite(
    val src: String,
    val target: String,
    val srcLng: String,
    val targetLng: String
)
