/*
 * Holds two menu ids. Without @JvmField, Java reaches them through MenuIds.INSTANCE getters.
 */
package res

import uk.co.peldaria.audiobook.ebooks.R

object MenuIds {
    val hangman_menu = R.menu.hangman_menu
    val home = R.menu.home
}
