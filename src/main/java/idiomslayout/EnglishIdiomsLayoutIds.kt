/*
 * Gives Java code static fields, via @JvmField, for the idioms module's layout resource ids, one
 * per screen, dialog or list row.
 */
package idiomslayout

import uk.co.peldaria.audiobook.ebooks.R

/** Layouts of the idioms module, as its binder mapper knows them. */
object EnglishIdiomsLayoutIds {
    /**
     * The activity entry maps to telmedex_activity, the only layout here without the ei_ prefix.
     */
    @JvmField val activityIdioms = R.layout.telmedex_activity
    @JvmField val detailFragment = R.layout.ei_detail_fragment
    @JvmField val editDialog = R.layout.ei_edit_dialog
    @JvmField val homeFragment = R.layout.ei_home_fragment
    @JvmField val itemCountry = R.layout.ei_item_country
    @JvmField val itemIdiom = R.layout.ei_item_idiom
    @JvmField val itemLetters = R.layout.ei_item_letters
    @JvmField val lngDialog = R.layout.ei_lng_dialog
}
