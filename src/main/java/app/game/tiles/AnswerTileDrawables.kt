/*
 * Drawable ids for letter tile states, so callers can pick a tile background by its state name.
 */
package app.game.tiles

import uk.co.peldaria.audiobook.ebooks.R

/** Backgrounds of the word-puzzle letter tiles. */
object AnswerTileDrawables {
    val CORRECT = R.drawable.tile_correct
    val WRONG = R.drawable.tile_wrong
    val ANSWER_BLANK = R.drawable.tile_answer_blank
    val LETTER = R.drawable.tile_letter
    val QUESTION_BLANK = R.drawable.tile_question_blank
}
