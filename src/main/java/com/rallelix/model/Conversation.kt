/*
 * Immutable language codes and flag resource IDs paired with mutable source and translated text.
 */
package com.rallelix.model

import androidx.annotation.Keep

@Keep
data class Conversation(
    var src: String,
    var target: String,
    val srcLng: String,
    val targetLng: String,
    val srcFlag: Int,
    val targetFlag: Int
)
