/*
 * Collects R.string ids for language names, CEFR level names and hints, part-of-speech labels and
 * bubble tutorial messages as static fields, each read from R when the object is first touched.
 * The object holds ids only: nothing here ties a language code, level or part of speech to its
 * field. A new language or level therefore needs both a string resource and a field added by hand.
 * Each displayed text is whatever the resource holds for the current locale.
 */
package res

import uk.co.peldaria.audiobook.ebooks.R

/** Names of languages, CEFR levels and parts of speech. */
object TextIds {
    /**
     * There are forty language fields, and each field has the same name as its resource.
     */
    @JvmField val language_english = R.string.language_english
    @JvmField val language_spanish = R.string.language_spanish
    @JvmField val language_indian = R.string.language_indian
    @JvmField val language_russian = R.string.language_russian
    @JvmField val language_portuguese = R.string.language_portuguese
    @JvmField val language_arabic = R.string.language_arabic
    @JvmField val language_german = R.string.language_german
    @JvmField val language_french = R.string.language_french
    @JvmField val language_indonesian = R.string.language_indonesian
    @JvmField val language_korean = R.string.language_korean
    @JvmField val language_turkish = R.string.language_turkish
    @JvmField val language_greek = R.string.language_greek
    @JvmField val language_italian = R.string.language_italian
    @JvmField val language_punjabi = R.string.language_punjabi
    @JvmField val language_persian = R.string.language_persian
    @JvmField val language_malay = R.string.language_malay
    @JvmField val language_dutch = R.string.language_dutch
    @JvmField val language_habrew = R.string.language_habrew
    @JvmField val language_polish = R.string.language_polish
    @JvmField val language_swahili = R.string.language_swahili
    @JvmField val language_tamil = R.string.language_tamil
    @JvmField val language_urdu = R.string.language_urdu
    @JvmField val language_marathi = R.string.language_marathi
    @JvmField val language_gujarati = R.string.language_gujarati
    @JvmField val language_georgian = R.string.language_georgian
    @JvmField val language_uzbek = R.string.language_uzbek
    @JvmField val language_azerbaijani = R.string.language_azerbaijani
    @JvmField val language_serbian = R.string.language_serbian
    @JvmField val language_mongolian = R.string.language_mongolian
    @JvmField val language_central_khmer = R.string.language_central_khmer
    @JvmField val language_romanian = R.string.language_romanian
    @JvmField val language_bengali = R.string.language_bengali
    @JvmField val language_vietnamese = R.string.language_vietnamese
    @JvmField val language_thai = R.string.language_thai
    @JvmField val language_japanese = R.string.language_japanese
    @JvmField val language_chinese = R.string.language_chinese
    @JvmField val language_nepal = R.string.language_nepal
    @JvmField val language_philippines = R.string.language_philippines
    @JvmField val language_myanmar = R.string.language_myanmar
    @JvmField val language_ukraine = R.string.language_ukraine
    /**
     * The levels run from A1 to C1, each with a name and a hint, which makes ten fields. This
     * object has no C2 pair.
     */
    @JvmField val level_a1_name = R.string.level_a1_name
    @JvmField val level_a1_hint = R.string.level_a1_hint
    @JvmField val level_a2_name = R.string.level_a2_name
    @JvmField val level_a2_hint = R.string.level_a2_hint
    @JvmField val level_b1_name = R.string.level_b1_name
    @JvmField val level_b1_hint = R.string.level_b1_hint
    @JvmField val level_b2_name = R.string.level_b2_name
    @JvmField val level_b2_hint = R.string.level_b2_hint
    @JvmField val level_c1_name = R.string.level_c1_name
    @JvmField val level_c1_hint = R.string.level_c1_hint
    /**
     * The fifteen part-of-speech labels follow, from pos_phrase to pos_unknown, and each field is
     * named like its resource.
     */
    @JvmField val pos_phrase = R.string.pos_phrase
    @JvmField val pos_idiom = R.string.pos_idiom
    @JvmField val pos_particle = R.string.pos_particle
    @JvmField val pos_conjunction = R.string.pos_conjunction
    @JvmField val pos_sentence = R.string.pos_sentence
    @JvmField val pos_noun = R.string.pos_noun
    @JvmField val pos_adverb = R.string.pos_adverb
    @JvmField val pos_adjective = R.string.pos_adjective
    @JvmField val pos_verb = R.string.pos_verb
    @JvmField val pos_preposition = R.string.pos_preposition
    @JvmField val pos_determiner = R.string.pos_determiner
    @JvmField val pos_interjection = R.string.pos_interjection
    @JvmField val pos_pronoun = R.string.pos_pronoun
    @JvmField val pos_numeral = R.string.pos_numeral
    @JvmField val pos_unknown = R.string.pos_unknown
    // Bubble tutorial texts.
    @JvmField val correct = R.string.bubble_correct
    @JvmField val wrong = R.string.bubble_wrong
    @JvmField val hint = R.string.bubble_hint
    @JvmField val tapToReveal = R.string.bubble_tap_to_reveal
    @JvmField val defaultMessage = R.string.bubble_default_message
    /**
     * knowWords and dontKnowWords each come in two variants held as separate fields. Nothing in
     * this object chooses between them.
     */
    @JvmField val knowWords1 = R.string.bubble_know_words_1
    @JvmField val knowWords2 = R.string.bubble_know_words_2
    @JvmField val dontKnowWords1 = R.string.bubble_dont_know_words_1
    @JvmField val dontKnowWords2 = R.string.bubble_dont_know_words_2
}
