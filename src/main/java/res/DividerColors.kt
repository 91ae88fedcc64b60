package res

import uk.co.peldaria.audiobook.ebooks.R

/** Colour of the list dividers. */
object DividerColors {
    @JvmField val divider = R.color.divider
}
