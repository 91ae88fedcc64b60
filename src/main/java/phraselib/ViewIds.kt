/*
 * Gives phrase-screen roles to app ids whose own names differ: the phrase and filter destinations
 * are the categories and favorite fragments, and the header and footer are ad containers.
 */
package phraselib

import uk.co.peldaria.audiobook.ebooks.R

/** Ids of the phrase screens: navigation destinations and views. */
object ViewIds {
    val phraseDestination = R.id.categoriesFragment
    val filterDestination = R.id.favoriteFragment
    val headerContainer = R.id.ad_container
    val footerContainer = R.id.ad_container_secondary
    val menuSearch = R.id.menu_search
    val menuFilter = R.id.menu_filter
    val nativeLanguageButton = R.id.native_language_button
    val targetLanguageButton = R.id.target_language_button
    val swapLanguagesButton = R.id.swap_languages_button
}
