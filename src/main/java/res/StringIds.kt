/*
 * Gathers the R.string ids of the language dialogs, the first-info pages, the bubble tutorial and
 * the static notification buttons as static fields, each read from R once, when the object is
 * first touched. Many field names differ from their resource names, so the R name on the right
 * decides which text is shown.
 */
package res

import uk.co.peldaria.audiobook.ebooks.R

/** Strings of the language dialogs. */
object StringIds {
    @JvmField val languageResetMessage = R.string.language_reset_message
    @JvmField val nativeLanguageTitle = R.string.native_language_title
    @JvmField val nativeLanguageMessage = R.string.native_language_message
    @JvmField val targetLanguageTitle = R.string.target_language_title
    @JvmField val targetLanguageMessage = R.string.target_language_message
    @JvmField val no_active_subscription = R.string.no_active_subscription
    @JvmField val version = R.string.version
    @JvmField val popupWordCount = R.string.popup_word_count

    // First-info pages and the bubble tutorial.
    @JvmField val next = R.string.first_info_next
    /**
     * welcome1 to welcome3 are three separate resources with no array tying them together, so
     * anything stepping through them must name each field.
     */
    @JvmField val welcome1 = R.string.bubble_welcome1
    @JvmField val welcome2 = R.string.bubble_welcome2
    @JvmField val welcome3 = R.string.bubble_welcome3
    /**
     * Each first-info page has four strings in the same order: title, description, details and
     * done. A new page needs all four, both as resources and as fields.
     */
    @JvmField val mapPageTitle = R.string.first_info_map_title
    @JvmField val mapPageDescription = R.string.first_info_map_description
    @JvmField val mapPageDetails = R.string.first_info_map_details
    @JvmField val mapPageDone = R.string.first_info_map_done
    @JvmField val firstPageTitle = R.string.first_info_first_title
    @JvmField val firstPageDescription = R.string.first_info_first_description
    @JvmField val firstPageDetails = R.string.first_info_first_details
    @JvmField val firstPageDone = R.string.first_info_first_done
    @JvmField val secondPageTitle = R.string.first_info_second_title
    @JvmField val secondPageDescription = R.string.first_info_second_description
    @JvmField val secondPageDetails = R.string.first_info_second_details
    @JvmField val secondPageDone = R.string.first_info_second_done
    @JvmField val thirdPageTitle = R.string.first_info_third_title
    @JvmField val thirdPageDescription = R.string.first_info_third_description
    @JvmField val thirdPageDetails = R.string.first_info_third_details
    @JvmField val thirdPageDone = R.string.first_info_third_done
    @JvmField val fourthPageTitle = R.string.first_info_fourth_title
    @JvmField val fourthPageDescription = R.string.first_info_fourth_description
    @JvmField val fourthPageDetails = R.string.first_info_fourth_details
    @JvmField val fourthPageDone = R.string.first_info_fourth_done
    @JvmField val rewarded_dialog_message = R.string.rewarded_dialog_message

    // Static notification buttons (utils/StaticNotifications): the labels of the menu items they open.
    @JvmField val notif_phrases = R.string.iwtl_learn
    /**
     * The field names follow the notification buttons, while the resources hold the labels of the
     * menu items the buttons open. For example, notif_word_lock_screen shows the text of
     * learning_static_notification.
     */
    @JvmField val notif_word_lock_screen = R.string.learning_static_notification
    @JvmField val notif_text_translate = R.string.two_way_translator
    @JvmField val notif_conversation_translate = R.string.isw_learn_enpr
    @JvmField val notif_camera_translate = R.string.abc_english_prnc
    @JvmField val notif_games = R.string.games
}
