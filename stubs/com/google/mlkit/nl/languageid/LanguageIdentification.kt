// Stand-in for ML Kit language identification (com.google.mlkit:language-id, not served). It tells
// the language from the text itself: the script of its letters, and for Latin letters the share of
// common words of a few languages. Tags are the app's language codes; "und" when unsure.
package com.google.mlkit.nl.languageid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class IdentifiedLanguage(val languageTag: String, val confidence: Float)

object LanguageIdentification {
    @JvmStatic
    fun getClient() = LanguageIdentifier()
}

class LanguageIdentifier internal constructor() {
    private val scripts = listOf(
        Character.UnicodeScript.CYRILLIC to "ru", Character.UnicodeScript.ARABIC to "ar",
        Character.UnicodeScript.DEVANAGARI to "hi", Character.UnicodeScript.HANGUL to "ko",
        Character.UnicodeScript.HIRAGANA to "ja", Character.UnicodeScript.KATAKANA to "ja",
        Character.UnicodeScript.HAN to "zh", Character.UnicodeScript.GREEK to "el",
        Character.UnicodeScript.HEBREW to "iw", Character.UnicodeScript.THAI to "th",
        Character.UnicodeScript.GEORGIAN to "ka", Character.UnicodeScript.BENGALI to "bn",
        Character.UnicodeScript.TAMIL to "ta", Character.UnicodeScript.GUJARATI to "gu",
        Character.UnicodeScript.GURMUKHI to "pa", Character.UnicodeScript.KHMER to "km",
        Character.UnicodeScript.MYANMAR to "my",
    )
    private val words = mapOf(
        "en" to setOf("the", "and", "is", "are", "you", "of", "to", "it", "this", "what", "hello", "i"),
        "es" to setOf("el", "la", "los", "las", "y", "es", "de", "que", "hola", "yo", "una", "por"),
        "fr" to setOf("le", "la", "les", "et", "est", "je", "vous", "une", "bonjour", "des", "du", "pas"),
        "de" to setOf("der", "die", "das", "und", "ist", "ich", "nicht", "ein", "eine", "hallo", "du", "mit"),
        "it" to setOf("il", "lo", "gli", "e", "è", "di", "che", "ciao", "sono", "una", "non", "per"),
        "pt" to setOf("o", "os", "as", "e", "é", "de", "que", "olá", "eu", "não", "uma", "você"),
        "nl" to setOf("de", "het", "een", "en", "is", "ik", "niet", "hallo", "jij", "van", "dat", "zijn"),
    )

    fun identifyPossibleLanguages(text: String): Task<List<IdentifiedLanguage>> {
        val letters = text.filter { it.isLetter() }
        if (letters.isEmpty()) return Tasks.forResult(listOf(IdentifiedLanguage("und", 1f)))
        val byScript = letters.groupingBy { Character.UnicodeScript.of(it.code) }.eachCount()
        val (script, count) = byScript.maxByOrNull { it.value }!!
        val share = count.toFloat() / letters.length
        if (script != Character.UnicodeScript.LATIN) {
            val tag = scripts.firstOrNull { it.first == script }?.second ?: "und"
            return Tasks.forResult(listOf(IdentifiedLanguage(tag, share)))
        }
        val tokens = text.lowercase().split(Regex("[^\\p{L}]+")).filter { it.isNotEmpty() }
        // Each score is the share of tokens found in that language's list, so "hola y de" gives es
        // 1.0 and pt and nl about 0.33 each, unlike ML Kit, whose scores come from its trained
        // model.
        val scored = words.map { (tag, common) ->
            IdentifiedLanguage(tag, tokens.count { it in common }.toFloat() / tokens.size)
        }.filter { it.confidence > 0f }.sortedByDescending { it.confidence }
        return Tasks.forResult(scored.ifEmpty { listOf(IdentifiedLanguage("und", 1f)) })
    }
}
