/*
 * View ids of the idiom and phrase layouts, as static fields read from R on first use, ready to
 * pass to findViewById or to compare with a clicked view's id.
 */
package resources

import uk.co.peldaria.audiobook.ebooks.R

/** View ids of the idiom and phrase layouts. */
object ViewIds {
    /**
     * Each field has the same name as its R.id entry, and every one of these ids is a distinct
     * value, so a click can be matched against any single field.
     */
    @JvmField val root_layout = R.id.root_layout
    @JvmField val image_icon = R.id.image_icon
    @JvmField val image_filter = R.id.image_filter
    @JvmField val image_sort = R.id.image_sort
    @JvmField val layout_list_bottom = R.id.layout_list_bottom
    @JvmField val search_edit = R.id.search_edit
    @JvmField val title_text = R.id.title_text
    @JvmField val layout_empty = R.id.layout_empty
    @JvmField val recycler_secondary = R.id.recycler_secondary
    /**
     * recycler_primary and recycler_secondary are two different ids, so code using one will not
     * find the other view.
     */
    @JvmField val recycler_primary = R.id.recycler_primary
    @JvmField val footer_text = R.id.footer_text
    @JvmField val image_speaker = R.id.image_speaker
    @JvmField val image_share = R.id.image_share
    @JvmField val layout_bottom = R.id.layout_bottom
    @JvmField val layout_top = R.id.layout_top
    @JvmField val layout_middle = R.id.layout_middle
    @JvmField val cancel_text = R.id.cancel_text
    @JvmField val confirm_text = R.id.confirm_text
    @JvmField val layout_extra = R.id.layout_extra
    @JvmField val hint_text = R.id.hint_text
    @JvmField val button_container = R.id.button_container
    @JvmField val error_text = R.id.error_text
    @JvmField val layout_footer = R.id.layout_footer
    @JvmField val favoriteButton = R.id.favoriteButton
}
