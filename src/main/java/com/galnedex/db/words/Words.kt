/*
 * Describes one vocabulary entry: the word, string-keyed maps of meanings, descriptions, examples
 * and pronunciations, its level and category, and review state such as box, known status,
 * favourite flag and last-asked time. All values are handed on to the LanguagePhrase base class.
 */
package com.galnedex.db.words

import androidx.annotation.Keep
import app.learning.model.KnownStatus
import app.learning.model.PartOfSpeech
import app.learning.model.ReviewBox
import app.learning.model.WordType
import com.galnedex.db.common.data.LanguagePhrase

/**
 * The base constructor takes pronunciation after level and category, unlike the field order here,
 * so reordering arguments would mismatch fields.
 */
@Keep
data class Words (
    val word:String,
    var meaningMap: HashMap<String, String> = hashMapOf(),
    var descriptionMap: HashMap<String, String> = hashMapOf(),
    var wordExamples: HashMap<String, String> = hashMapOf(),
    var wordPronunciation:HashMap<String, String> = hashMapOf(),
    var wordLevel:String,
    var wordCategory:String,
    var wordPartOfSpeech: PartOfSpeech = PartOfSpeech.unknown,
    var wordBoxType: ReviewBox = ReviewBox.UnBoxed_Words,
    var wordKnownStatus: KnownStatus = KnownStatus.UNKNOWN,
    val wordType: WordType =WordType.word,
    var wordIsFav:Boolean = false,
    var lastAsked:Long = 0L
):LanguagePhrase(word,meaningMap,descriptionMap,wordExamples,
    wordLevel,wordCategory,wordPronunciation,wordPartOfSpeech,
    wordBoxType,wordKnownStatus,wordType,wordIsFav,lastAsked)
