/*
 * Defines the Room table of idioms, keyed by the idiom text itself rather than a generated id, so
 * each idiom is stored once. The constructor passes its values up to LanguagePhrase, so the table
 * row doubles as a generic phrase, and its map fields need a map type converter to be stored.
 */
package com.galnedex.db.idioms

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galnedex.db.common.data.LanguagePhrase
import app.learning.model.KnownStatus
import app.learning.model.PartOfSpeech
import app.learning.model.ReviewBox
import app.learning.model.WordType
import java.util.HashMap

/**
 * Flags start off as not favourite, unboxed and unknown, and lastAsked stays zero until the idiom
 * is asked.
 */
@Entity(tableName = "idioms")
data class Idioms(
    @PrimaryKey(autoGenerate = false)
    var idiom: String,
    val meaningMap: HashMap<String, String>,
    val descriptionMap: HashMap<String, String> = HashMap(),
    var idiomExamples: HashMap<String, String>,
    val idiomPronunciation: HashMap<String, String> = HashMap(),
    val idiomLevel: String,
    val idiomCategory: String,
    val idiomPartOfSpeech: PartOfSpeech,
    @ColumnInfo(name = "idiom_isFav")
    var idiomIsFav: Boolean = false,
    @ColumnInfo(name = "idiom_box_type")
    var idiomBoxType: ReviewBox = ReviewBox.UnBoxed_Words,
    val wordType: WordType = WordType.idiom,
    @ColumnInfo(name = "idiom_known_status")
    var idiomKnownStatus: KnownStatus = KnownStatus.UNKNOWN,
    var lastAsked: Long = 0

): LanguagePhrase(
    idiom,
    meaningMap,
    descriptionMap,
    idiomExamples,
    idiomLevel,
    idiomCategory,
    idiomPronunciation,
    idiomPartOfSpeech,
    idiomBoxType,
    idiomKnownStatus,
    wordType,
    idiomIsFav,
    lastAsked
)
