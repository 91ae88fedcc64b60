/*
 * Mutable phrase entry with a string map, favourite and back flags, both language codes defaulting
 * to "en", and an empty favorites list.
 */
package com.ixmevel.model

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap

@Keep
data class Phrase(
    var phrase: String,
    var phraseMap: HashMap<String, String>,
    var isFav: Boolean = false,
    var srcLng: String = "en",
    var targetLng: String = "en",
    var isBack: Boolean = false,
    var favorites: List<Favorite>? = ArrayList()
)
