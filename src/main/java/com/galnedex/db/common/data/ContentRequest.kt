/*
 * Lists one category's content, split by level into lists of language entries; Gson maps the JSON
 * keys "category" and "A1" through "C1" to these properties.
 */
package com.galnedex.db.common.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers that leave out a level get an empty list for it.
 */
@Keep
data class ContentRequest (
    @SerializedName("category") val categoryLink: String,
    @SerializedName("A1") val a1: List<LngData> = emptyList(),
    @SerializedName("A2") val a2: List<LngData> = emptyList(),
    @SerializedName("B1") val b1: List<LngData> = emptyList(),
    @SerializedName("B2") val b2: List<LngData> = emptyList(),
    @SerializedName("C1") val c1: List<LngData> = emptyList()
)
