package app.resources

import uk.co.peldaria.audiobook.ebooks.R

/** Backgrounds of the falling-words answer tiles. */
object TileBackgrounds {
    val SELECTED = R.drawable.tile_correct
    val WRONG = R.drawable.tile_wrong
    val DEFAULT = R.drawable.tile_letter
}
