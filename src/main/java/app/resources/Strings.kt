package app.resources

import uk.co.peldaria.audiobook.ebooks.R

/** Messages of the idiom editor. */
object Strings {
    val added = R.string.idiom_added
    val updated = R.string.idiom_updated
}
