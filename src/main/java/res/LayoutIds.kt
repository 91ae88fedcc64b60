/*
 * Holds the R.layout ids of the main app's screens, dialogs and list items as static fields, each
 * read from R once, when the object is first touched. The first block names each field after its
 * layout file. The second block gives the same ids shorter names that screens and binding helpers
 * use, and some of those names do not match their layout files. Every field in the second block
 * except itemQuiz points at a layout that also has a field in the first block. Two such fields
 * hold the same int, so ids compare equal whichever name supplied them.
 */
package res

import uk.co.peldaria.audiobook.ebooks.R

/** Layouts of the main app (data-binding mapper names and the shorter names its screens use). */
object LayoutIds {
    @JvmField val activity_start = R.layout.activity_start
    @JvmField val bubble_bottom_mascot = R.layout.bubble_bottom_mascot
    @JvmField val dialog_card_swipe_leave = R.layout.dialog_card_swipe_leave
    @JvmField val dialog_card_swipe_result_all_correct = R.layout.dialog_card_swipe_result_all_correct
    @JvmField val dialog_card_swipe_result_default = R.layout.dialog_card_swipe_result_default
    @JvmField val dialog_confetti = R.layout.dialog_confetti
    @JvmField val dialog_first_info = R.layout.dialog_first_info
    @JvmField val dialog_flashcards_remove_item = R.layout.dialog_flashcards_remove_item
    @JvmField val dialog_flashcards_result = R.layout.dialog_flashcards_result
    @JvmField val dialog_learned_words_remove_item = R.layout.dialog_learned_words_remove_item
    @JvmField val dialog_rewarded = R.layout.dialog_rewarded
    @JvmField val dialog_word_test_result = R.layout.dialog_word_test_result
    /**
     * fragment_bubble_final, fragment_bubble_flashcard and fragment_bubble_tutorial also appear
     * below as fragmentBubbleFinal, fragmentBubbleFlashcard and bubbleTutorial, and each pair
     * holds the same int.
     */
    @JvmField val fragment_bubble_final = R.layout.fragment_bubble_final
    @JvmField val fragment_bubble_flashcard = R.layout.fragment_bubble_flashcard
    @JvmField val fragment_bubble_tutorial = R.layout.fragment_bubble_tutorial
    @JvmField val fragment_card_swipe_words = R.layout.fragment_card_swipe_words
    @JvmField val fragment_flashcard_words = R.layout.fragment_flashcard_words
    @JvmField val fragment_flashcards = R.layout.fragment_flashcards
    @JvmField val fragment_games = R.layout.fragment_games
    @JvmField val fragment_home = R.layout.fragment_home
    @JvmField val fragment_language_level = R.layout.fragment_language_level
    @JvmField val fragment_language_selection = R.layout.fragment_language_selection
    @JvmField val fragment_learned_words = R.layout.fragment_learned_words
    @JvmField val fragment_learning_map = R.layout.fragment_learning_map
    @JvmField val fragment_on_boarding = R.layout.fragment_on_boarding
    @JvmField val fragment_progress_track = R.layout.fragment_progress_track
    @JvmField val fragment_quiz = R.layout.fragment_quiz
    @JvmField val fragment_quiz_page = R.layout.fragment_quiz_page
    @JvmField val fragment_result_page = R.layout.fragment_result_page
    @JvmField val fragment_settings = R.layout.fragment_settings
    @JvmField val fragment_sub_menu = R.layout.fragment_sub_menu
    @JvmField val fragment_subs_management = R.layout.fragment_subs_management
    @JvmField val fragment_test_chat = R.layout.fragment_test_chat
    @JvmField val fragment_test_flash_card = R.layout.fragment_test_flash_card
    @JvmField val fragment_vocabulary = R.layout.fragment_vocabulary
    @JvmField val fragment_welcome = R.layout.fragment_welcome
    @JvmField val fragment_words_test = R.layout.fragment_words_test
    @JvmField val fragment_words_to_box = R.layout.fragment_words_to_box
    @JvmField val item_card_swipe_word = R.layout.item_card_swipe_word
    @JvmField val item_flashcard = R.layout.item_flashcard
    @JvmField val item_flashcard_words = R.layout.item_flashcard_words
    @JvmField val item_flashcards_example = R.layout.item_flashcards_example
    @JvmField val item_learned_words = R.layout.item_learned_words
    @JvmField val item_menu = R.layout.item_menu
    @JvmField val item_notification_interval = R.layout.item_notification_interval
    @JvmField val item_onb_language = R.layout.item_onb_language
    @JvmField val item_onb_lng_level = R.layout.item_onb_lng_level
    @JvmField val item_submenu = R.layout.item_submenu
    @JvmField val onboarding_fg = R.layout.onboarding_fg

    // The names the screens and binding helpers use for the same layouts.
    @JvmField val fragmentHome = R.layout.fragment_home
    /**
     * From here on a field's name need not match its layout: imageText inflates item_menu. To find
     * which XML a screen uses, go by the R name on the right.
     */
    @JvmField val imageText = R.layout.item_menu
    @JvmField val bubbleTutorial = R.layout.fragment_bubble_tutorial
    @JvmField val fragmentBubbleFinal = R.layout.fragment_bubble_final
    @JvmField val fragmentBubbleFlashcard = R.layout.fragment_bubble_flashcard
    @JvmField val wordsToBox = R.layout.fragment_words_to_box
    @JvmField val welcome = R.layout.fragment_welcome
    @JvmField val testChat = R.layout.fragment_test_chat
    @JvmField val flashCard = R.layout.fragment_test_flash_card
    @JvmField val firstInfoDialog = R.layout.dialog_first_info
    /**
     * itemQuiz is the only field in this block whose layout, item_quiz, has no field of its own in
     * the block above.
     */
    @JvmField val itemQuiz = R.layout.item_quiz
    @JvmField val fragmentGames = R.layout.fragment_games
    @JvmField val fragmentLanguageLevel = R.layout.fragment_language_level
    @JvmField val fragmentLanguageSelection = R.layout.fragment_language_selection
    @JvmField val fragmentLearningMap = R.layout.fragment_learning_map
    /**
     * Despite its upper-case name, VOCABULARY is an ordinary val read at first access, like the
     * rest, and is not a constant.
     */
    @JvmField val VOCABULARY = R.layout.fragment_vocabulary
    @JvmField val fragmentCardSwipeWords = R.layout.fragment_card_swipe_words
    @JvmField val linearText = R.layout.item_flashcards_example
    /**
     * imageRow and imageRowAlt point at two different layouts, item_flashcard_words and
     * item_onb_language, so one cannot stand in for the other.
     */
    @JvmField val imageRow = R.layout.item_flashcard_words
    @JvmField val imageRowAlt = R.layout.item_onb_language
    @JvmField val settings = R.layout.dialog_card_swipe_leave
}
