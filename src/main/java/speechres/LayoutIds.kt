/*
 * Exposes the list content layout id as a static field for Java callers.
 */
package speechres

import uk.co.peldaria.audiobook.ebooks.R

object LayoutIds {
    @JvmField val listContent = R.layout.list_content
}
