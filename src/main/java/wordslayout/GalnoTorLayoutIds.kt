/*
 * Maps the falling-words layout names to their layout resources in one object.
 */
package wordslayout

import uk.co.peldaria.audiobook.ebooks.R

/** Layouts of the falling-words game. */
object GalnoTorLayoutIds {
    @JvmField val activityGalnoTor = R.layout.activity_rennovel
    @JvmField val dialogGalnoTorFirst = R.layout.dialog_rennovel_first
    @JvmField val dialogGalnoTorSecond = R.layout.dialog_rennovel_second
    @JvmField val fragmentGalnoTor = R.layout.fragment_rennovel
    @JvmField val itemGalnoTorWord = R.layout.item_rennovel_word
}
