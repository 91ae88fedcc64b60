/*
 * Lists the app's menu entries. Each pairs an id with title, icon and background resources and can
 * carry a list of SubMenu entries; entries built without a list get null. @Keep stops code
 * shrinking from removing or renaming the enum, so the constants survive in release builds.
 */
package uk.co.peldaria.audiobook.ebooks.model

import androidx.annotation.Keep
import uk.co.peldaria.audiobook.ebooks.R

@Keep
enum class Menu(
    val id: Int,
    val title: Int,
    val icon: Int,
    val bg: Int,
    val subMenuList: List<SubMenu>? = null,
) {

    /**
     * LEARN_LANGUAGE holds five sub-entries; each takes its id from a SubMenu constant and uses
     * the black lock icon.
     */
    LEARN_LANGUAGE(R.id.nav_common_phrases, R.string.english_lesson, R.drawable.nav_dashboard, R.drawable.bg_menu_green,
        listOf(
            SubMenu(SubMenu.BTN_WORDS, R.string.word_of_the_day_content, R.drawable.ic_lock_black),
            SubMenu(SubMenu.BTN_PHRASES, R.string.iwtl_learn, R.drawable.ic_lock_black),
            SubMenu(SubMenu.BTN_IDIOMS, R.string.flashcards, R.drawable.ic_lock_black),
            SubMenu(SubMenu.BTN_CARD_WORDS, R.string.common_words, R.drawable.ic_lock_black),
            SubMenu(SubMenu.BTN_CARD_PHRASES, R.string.abc, R.drawable.ic_lock_black),

            )),

    /**
     * TRANSLATE's four sub-entries use the red lock icon instead of the black one used by the
     * other groups.
     */
    TRANSLATE(R.id.nav_translate, R.string.translation, R.drawable.round_translate_24, R.drawable.bg_menu_red,
        listOf(
            SubMenu(SubMenu.BTN_TEXT_TRANSLATE, R.string.two_way_translator, R.drawable.ic_lock_red),
            SubMenu(SubMenu.BTN_CONVERSATION_TRANSLATE, R.string.isw_learn_enpr, R.drawable.ic_lock_red),
            SubMenu(SubMenu.BTN_CAMERA_TRANSLATE, R.string.abc_english_prnc, R.drawable.ic_lock_red),
            SubMenu(SubMenu.BTN_EASY_TRANSLATION, R.string.flash_card_enpr, R.drawable.ic_lock_red),
        )),


    /**
     * BOOK_READER and HANGMAN pass no list, so their subMenuList is null and any code reading it
     * must handle that case.
     */
    BOOK_READER(R.id.nav_read_learn, R.string.english_book_reader, R.drawable.round_my_library_add_24, R.drawable.bg_menu_blue),

    /**
     * HANGMAN takes its id from a SubMenu constant rather than an R.id value like the other
     * entries.
     */
    HANGMAN(SubMenu.BTN_HANGMAN, R.string.hangman, R.drawable.round_sports_esports_24, R.drawable.bg_menu_navy_blue),

    /**
     * GAMES lists three sub-entries, one of which reuses the hangman title string.
     */
    GAMES(R.id.nav_games, R.string.games, R.drawable.round_sports_esports_24, R.drawable.bg_menu_orange,
        listOf(
            SubMenu(SubMenu.hangman, R.string.hangman, R.drawable.ic_lock_black),
            SubMenu(SubMenu.galnoTor, R.string.falling_words, R.drawable.ic_lock_black),
            SubMenu(SubMenu.wordGame, R.string.word_game, R.drawable.ic_lock_black),
        )),

}
