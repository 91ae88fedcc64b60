/*
 * Header and footer row view ids, exposed as static fields for Java.
 */
package speechres

import uk.co.peldaria.audiobook.ebooks.R

object ViewIds {
    @JvmField val headerRow = R.id.header_row
    @JvmField val footerRow = R.id.footer_row
}
