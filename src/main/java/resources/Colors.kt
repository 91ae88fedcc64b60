package resources

import uk.co.peldaria.audiobook.ebooks.R

/** Tab colours of the book reader's highlights dialog. */
object Colors {
    @JvmField val selectedTab = R.color.br_tab_selected
    @JvmField val tabText = R.color.br_tab_text
}
