/*
 * Room entity for the history table: one row per translation, with source and target text, both
 * languages and a favourite flag.
 */
package com.alvolor.repo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history")
data class TranslateHistory(
    @ColumnInfo(name = "src_text")
    val srcText : String,
    @ColumnInfo(name = "target_text")
    val targetText : String,
    @ColumnInfo(name = "src_lng")
    val srcLng : String,
    @ColumnInfo(name = "target_lng")
    val targetLng : String,
    @ColumnInfo(name = "is_fav")
    val isFav : Boolean,
    @PrimaryKey(autoGenerate = true)
    val id : Int = 0
)
