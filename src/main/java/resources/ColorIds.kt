package resources

import uk.co.peldaria.audiobook.ebooks.R

/** Colour resources read through this holder. */
object ColorIds {
    @JvmField val unselectedText = R.color.ph_passive_text_color
}
