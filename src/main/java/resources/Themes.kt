/*
 * The BrDialog style id, for building dialogs with that theme.
 */
package resources

import uk.co.peldaria.audiobook.ebooks.R

/** Dialog themes. */
object Themes {
    @JvmField val dialog = R.style.BrDialog
}
