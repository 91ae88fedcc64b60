/*
 * Ids of the energy info title and message and of the rewarded message, as static fields read from
 * R on first use.
 */
package resources

import uk.co.peldaria.audiobook.ebooks.R

/** String resources read through this holder. */
object StringIds {
    @JvmField val energyInfoTitle = R.string.learning_energy_info_title
    @JvmField val energyInfoMessage = R.string.learning_energy_info_message
    @JvmField val rewarded_message = R.string.learning_rewarded_message
}
