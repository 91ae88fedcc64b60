/*
 * Shared base for a vocabulary entry: its text, keyed meaning, description, example and
 * pronunciation maps, level and category, plus review state (box, known status, favorite flag and
 * last asked time). The three converters hand every field to the Idioms, Phrase or Words
 * constructor by position. Nothing tracks which kind an instance stands for, so the caller chooses
 * the converter.
 */
package com.galnedex.db.common.data

import androidx.annotation.Keep
import com.galnedex.db.idioms.Idioms
import com.galnedex.db.phrases.Phrase
import com.galnedex.db.words.Words
import java.io.Serializable
import java.util.HashMap
import app.learning.model.KnownStatus
import app.learning.model.PartOfSpeech
import app.learning.model.ReviewBox
import app.learning.model.WordType

@Keep
abstract class LanguagePhrase (
    var phrase: String,
    var meanings: HashMap<String, String> = hashMapOf(),
    var description: HashMap<String, String> = hashMapOf(),
    var examples: HashMap<String, String> = hashMapOf(),
    var level: String,
    var category: String,
    var pronounciation: HashMap<String, String> = hashMapOf(),
    var partOfSpeech: PartOfSpeech = PartOfSpeech.unknown,
    var boxType: ReviewBox = ReviewBox.UnBoxed_Words,
    var knownStatus: KnownStatus = KnownStatus.UNKNOWN,
    var type: WordType = WordType.word,
    var isFav: Boolean = false,
    var lastAskedTime: Long = 0L
): Serializable {
    /**
     * The argument order here is not the one toPhrase and toWord use: isFav comes before boxType,
     * and type before knownStatus, so changes must follow the Idioms parameter order.
     */
    fun toIdiom(): Idioms{
        return Idioms(phrase, meanings, description, examples, pronounciation, level, category, partOfSpeech, isFav,
            boxType, type, knownStatus, lastAskedTime)
    }
    /**
     * Uses the same positional order as toWord, which has to stay in step with the Phrase
     * constructor.
     */
    fun toPhrase(): Phrase{
        return Phrase(phrase, meanings, description, examples, pronounciation, level, category, partOfSpeech, boxType,
            knownStatus, type, isFav, lastAskedTime)
    }
    fun toWord(): Words{
        return Words(phrase, meanings, description, examples, pronounciation, level, category, partOfSpeech, boxType,
            knownStatus, type, isFav, lastAskedTime)
    }
}
