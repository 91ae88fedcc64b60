/*
 * Holds a category name, its string map, its phrases and mode; id defaults to 0.
 */
package com.ixmevel.model

import androidx.annotation.Keep
import java.util.HashMap

@Keep
data class Category(
    val category: String,
    val categoryMap: HashMap<String, String>,
    val phrases:  List<Phrase>,
    val mode: String,
    val id: Int = 0
)
