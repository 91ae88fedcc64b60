package com.galnedex.db.phrases

import androidx.annotation.Keep
import com.galnedex.db.common.data.LanguagePhrase
import app.learning.model.KnownStatus
import app.learning.model.PartOfSpeech
import app.learning.model.ReviewBox
import app.learning.model.WordType

/**
 * Phrase model that extends the base [LanguagePhrase] with phrase-specific fields.
 *
 * Required fields : word, phraseLevel, phraseCategory
 */
@Keep
data class Phrase(
    // Phrase text — required
    val word: String,

    // Meanings keyed by language
    var meaningMap: HashMap<String, String> = hashMapOf(),

    // Descriptions keyed by language
    var descriptionMap: HashMap<String, String> = hashMapOf(),

    // Example usages per language
    var phraseExamples: HashMap<String, String> = hashMapOf(),

    // Pronunciation guide keyed by language code
    var phrasePronunciation: HashMap<String, String> = hashMapOf(),

    // Required fields
    var phraseLevel: String,
    var phraseCategory: String,

    // Part of speech
    var phrasePartOfSpeech: PartOfSpeech = PartOfSpeech.phrase,

    // Review state
    var phraseBoxType: ReviewBox = ReviewBox.UnBoxed_Words,
    var phraseKnownStatus: KnownStatus = KnownStatus.UNKNOWN,

    // Defaults to a phrase
    val wordType: WordType = WordType.phrase,

    // Favourite flag and last time asked
    var phraseIsFav: Boolean = false,
    var lastAsked: Long = 0L
) : LanguagePhrase(
    phrase              = word,
    meanings            = meaningMap,
    description         = descriptionMap,
    examples            = phraseExamples,
    level               = phraseLevel,
    category            = phraseCategory,
    pronounciation      = phrasePronunciation,
    partOfSpeech        = phrasePartOfSpeech,
    boxType             = phraseBoxType,
    knownStatus         = phraseKnownStatus,
    type                = wordType,
    isFav               = phraseIsFav,
    lastAskedTime       = lastAsked
)
