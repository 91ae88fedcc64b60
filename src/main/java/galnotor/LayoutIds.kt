/*
 * Gives the activity_rennovel layout id the shorter name rennovel.
 */
package galnotor

import uk.co.peldaria.audiobook.ebooks.R

object LayoutIds {
    val rennovel = R.layout.activity_rennovel
}
