/*
 * Tracks progress toward a target count for one game type and turns it into mission text;
 * completed is set only at construction, so later changes to current leave it as it was.
 */
package com.galnedex.db.common

import android.content.Context
import androidx.annotation.Keep
import app.learning.model.GameType

@Keep
data class Task(
    val missionType: GameType,
    private val mission: Int,
    val targetCount: Int,
    var current: Int,
    var completed: Boolean = (current / targetCount) >= 1
){
    /**
     * Fills the mission string resource's placeholder with progress, for example current 3 and
     * targetCount 5 give "3/5".
     */
    fun getMission(context: Context): String{
        return context.getString(mission, "$current/$targetCount")
    }
}
