/*
 * Layout ids for the idiom screens. The field names differ from the ei_ layout names: item_phrase
 * reads ei_item_country.
 */
package resources

import uk.co.peldaria.audiobook.ebooks.R

/** Layouts the idiom bindings inflate. */
object EnglishIdiomsLayoutIds {
    @JvmField val fragment_list = R.layout.ei_home_fragment
    @JvmField val fragment_detail = R.layout.ei_detail_fragment
    @JvmField val dialog_edit = R.layout.ei_edit_dialog
    @JvmField val item_phrase = R.layout.ei_item_country
}
