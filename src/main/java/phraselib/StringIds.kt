package phraselib

import uk.co.peldaria.audiobook.ebooks.R

/** Strings of the phrase screens. */
object StringIds {
    val phrasesTitle = R.string.ph_phrases_title
    val wordsTitle = R.string.ph_words_title
    val searchHint = R.string.ph_search_hint
}
