/*
 * Holds drawable ids of the main app as @JvmField statics. The notification button icons reuse
 * general drawables, so the text and camera translate buttons share one image.
 */
package res

import uk.co.peldaria.audiobook.ebooks.R

/** Drawables of the main app. */
object DrawableIds {
    @JvmField val startIntro = R.drawable.start_intro
    /**
     * Speaker on and off icons, the pair that shows whether sound is enabled.
     */
    @JvmField val VOLUME_ENABLED = R.drawable.learning_speaker_on
    @JvmField val VOLUME_DISABLED = R.drawable.learning_speaker_off
    @JvmField val bg_oval_sky = R.drawable.learning_bg_oval_sky

    // First-info pages.
    @JvmField val closeIcon = R.drawable.first_info_close
    /**
     * The last first-info page has its own close icon in place of closeIcon.
     */
    @JvmField val closeIconLastStep = R.drawable.first_info_close_last
    @JvmField val firstPageImage = R.drawable.first_info_page_first
    @JvmField val secondPageImage = R.drawable.first_info_page_second
    @JvmField val thirdPageImage = R.drawable.first_info_page_third
    @JvmField val fourthPageImage = R.drawable.first_info_page_fourth

    // Static notification buttons (utils/StaticNotifications): the icons of the menu items they open.
    @JvmField val ic_notif_phrases = R.drawable.nav_dashboard
    @JvmField val ic_notif_word_lock_screen = R.drawable.ic_lock_red
    @JvmField val ic_notif_text_translate = R.drawable.round_translate_24
    @JvmField val ic_notif_conversation_translate = R.drawable.baseline_mic
    /**
     * The same drawable as ic_notif_text_translate, round_translate_24.
     */
    @JvmField val ic_notif_camera_translate = R.drawable.round_translate_24
    @JvmField val ic_notif_games = R.drawable.round_sports_esports_24
}
