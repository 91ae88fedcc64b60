package res

import uk.co.peldaria.audiobook.ebooks.R

/** View ids the language dialogs compare clicks with. */
object ViewIds {
    @JvmField val confirmButton = R.id.confirm_button
}
