package res

import uk.co.peldaria.audiobook.ebooks.R

/** Ids of the bound variables of the word-puzzle bindings. */
object BindingIds {
    const val all = 0
    @JvmField val languageLevel = R.layout.dialog_language_level
    @JvmField val languageResetDialog = R.layout.dialog_language_reset
}
