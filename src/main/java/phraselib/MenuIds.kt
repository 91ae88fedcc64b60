package phraselib

import uk.co.peldaria.audiobook.ebooks.R

/** Menus of the phrase screens. */
object MenuIds {
    val phraseMenu = R.menu.ph_phrase_menu
}
