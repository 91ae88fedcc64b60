/*
 * Pairs an lng value with an integer version and a url, one entry in ContentRequest's level lists.
 */
package com.galnedex.db.common.data

import androidx.annotation.Keep

@Keep
data class LngData(
    val lng: String,
    val version: Int,
    val url: String
)
