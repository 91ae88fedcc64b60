/*
 * Records one game's outcome, keyed by its creation time in milliseconds.
 */
package com.drataro.model

import androidx.annotation.Keep

@Keep
data class StatisticsModel(
    val Id: Long = System.currentTimeMillis(),
    val isSuccessfullyFinished: Boolean
)
