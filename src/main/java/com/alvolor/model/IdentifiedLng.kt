/*
 * Holds a lang string with a conf float; @Keep preserves it through code shrinking.
 */
package com.alvolor.model

import androidx.annotation.Keep

@Keep
data class IdentifiedLng(
    var lang: String,
    var conf: Float
)
