package pickerres

import uk.co.peldaria.audiobook.ebooks.R

/** The language picker layout that translate screens include. */
object BindingIds {
    @JvmField val picker = R.layout.picker
}
