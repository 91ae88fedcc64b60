/*
 * These three layouts also have fields in res.LayoutIds, and the fields in both objects hold equal
 * ints.
 */
package resources

import uk.co.peldaria.audiobook.ebooks.R

/** Layout ids read through this holder. */
object LayoutIds {
    @JvmField val fragmentWordsTest = R.layout.fragment_words_test
    @JvmField val fragment_flashcard_words = R.layout.fragment_flashcard_words
    @JvmField val fragment_flashcards = R.layout.fragment_flashcards
}
