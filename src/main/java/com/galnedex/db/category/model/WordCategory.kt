/*
 * Pairs a category string with a map of string keys to string values.
 */
package com.galnedex.db.category.model

import androidx.annotation.Keep
import java.util.HashMap

@Keep
data class WordCategory(
    val category: String,
    val categoryMap: HashMap<String, String>
){

}
