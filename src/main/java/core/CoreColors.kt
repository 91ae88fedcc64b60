package core

import uk.co.peldaria.audiobook.ebooks.R

/** Colours of the core screens. */
object CoreColors {
    val searchText = R.color.ph_search_text
}
