/*
 * Carries one word with keyed meaning, description, example and pronunciation maps, plus its
 * level, category and part of speech.
 */
package com.galnedex.db.common.data

import androidx.annotation.Keep
import java.util.HashMap

@Keep
class LanguageDataRequest(
    var word: String,
    var meaningMap: HashMap<String, String> = hashMapOf(),
    var descriptionMap: HashMap<String, String> = hashMapOf(),
    var exampleMap: HashMap<String, String> = hashMapOf(),
    var pronunciation: HashMap<String, String> = hashMapOf(),
    var level: String,
    var category: String,
    var partOfSpeech: String = "unknown"
){
    /**
     * A no-argument constructor that reflection-based libraries can call; it fills in empty
     * strings, empty maps and the "unknown" part of speech.
     */
    private constructor() : this(word = "", level = "", category = "")
}
