/*
 * Selected and unselected drawables for learning items and their icons; @JvmField lets Java read
 * them as plain static fields.
 */
package app.res

import uk.co.peldaria.audiobook.ebooks.R

/** Resources read through this holder. */
object DrawableIds {
    @JvmField val itemSelected = R.drawable.learning_item_selected
    @JvmField val itemUnselected = R.drawable.learning_item_unselected
    @JvmField val iconSelected = R.drawable.learning_icon_selected
    @JvmField val iconUnselected = R.drawable.learning_icon_unselected
}
