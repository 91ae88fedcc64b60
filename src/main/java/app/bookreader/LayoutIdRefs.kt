/*
 * Only maps names to layout ids; nothing here inflates views.
 */
package app.bookreader

import uk.co.peldaria.audiobook.ebooks.R

/** Layouts of the book reader. */
object LayoutIdRefs {
    val fragmentHome = R.layout.br_home
    val fragmentAll = R.layout.br_all
    val fragmentBook = R.layout.br_book
    val fragmentPage = R.layout.br_page
    val FRAGMENT_DETAIL = R.layout.br_detail
    val fragment_language = R.layout.br_language
    val popup_selection_actions = R.layout.br_popup_selection_actions
    /**
     * JvmField exposes these two as plain static fields, so Java callers read them without a
     * getter.
     */
    @JvmField val itemLayoutId = R.layout.br_item_view
    @JvmField val textPairLayoutId = R.layout.br_text_pair
}
