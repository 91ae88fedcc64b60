/*
 * Exposes the low, medium and high energy drawable ids to Java as static fields through @JvmField.
 */
package icons

import uk.co.peldaria.audiobook.ebooks.R

/** Energy level icons. */
object BadgeIds {
    @JvmField val energy_low = R.drawable.energy_low
    @JvmField val energy_medium = R.drawable.energy_medium
    @JvmField val energy_high = R.drawable.energy_high
}
