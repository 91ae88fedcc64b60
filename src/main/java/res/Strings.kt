/*
 * Mascot text ids for the final and flashcard bubble screens, read from R on first use.
 */
package res

import uk.co.peldaria.audiobook.ebooks.R

/** Mascot texts of the bubble tutorial. */
object Strings {
    @JvmField val bubbleFinalText = R.string.bubble_final_text
    @JvmField val bubbleFlashcardText = R.string.bubble_flashcard_text
    @JvmField val bubbleFlashcardLearnText = R.string.bubble_flashcard_learn_text
}
