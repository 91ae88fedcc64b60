package app.bookreader

import uk.co.peldaria.audiobook.ebooks.R

/**
 * Ids of the book reader's nav graph, views and selection popup. A "destination" name holds the id
 * of the destination the caller must be on (BookReaderActivity.navigateIfOnDestination compares
 * it with the current one).
 */
object NavGraphIds {
    val home = R.id.brHomeFragment
    val navHostFragment = R.id.navHostFragment
    val navIcon = R.id.navIcon
    val searchView = R.id.searchView
    val searchButton = R.id.br_search_button
    val title = R.id.toolbarTitle
    val newButton = R.id.promptNew

    val actionFromHome = R.id.brHomeFragment
    val actionAllToDetail = R.id.brAllFragment
    val BOOKS_DESTINATION = R.id.brDetailFragment
    val navHost = R.id.brBookFragment

    val actionHomeToAllFragment = R.id.br_action_home_to_all
    val actionHomeToDetailFragment = R.id.br_action_home_to_detail
    val actionAllFragmentToDetailFragment = R.id.br_action_all_to_detail
    val TO_BOOKS = R.id.br_action_detail_to_book
    val TO_HISTORY_DIALOG = R.id.br_action_book_to_history
    val TO_TRANSLATION_DIALOG = R.id.br_action_book_to_translation
    val HOME = R.id.br_action_book_to_home
    val BACK = R.id.br_action_book_back

    // Views of the item layout (ItemViewBinding).
    @JvmField val iconViewId = R.id.iconView
    @JvmField val firstTextViewId = R.id.firstText
    @JvmField val secondTextViewId = R.id.secondText
    @JvmField val thirdTextViewId = R.id.thirdText

    val action_yellow = R.id.action_yellow
    val action_green = R.id.action_green
    val action_red = R.id.action_red
    val action_underline = R.id.action_underline
    val action_in_app_chat = R.id.action_in_app_chat
    val action_speaker = R.id.action_speaker

    // PageFragment's actions are the popup's views under their meaning.
    val actionHighlight = action_yellow
    val actionNote = action_green
    val actionUnderline = action_red
    val actionClear = action_underline
    val actionTranslate = action_in_app_chat
    val actionSendText = action_speaker
}
