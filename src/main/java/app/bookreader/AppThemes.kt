/*
 * Style, colour and drawable ids of the book reader's bottom sheet and search view.
 */
package app.bookreader

import uk.co.peldaria.audiobook.ebooks.R

object AppThemes {
    val BOTTOM_SHEET = R.style.BrBottomSheet
}

object SearchColors {
    val search_view = R.color.br_search_view
}

object SearchIcons {
    val search_view = R.drawable.br_search_icon
}
