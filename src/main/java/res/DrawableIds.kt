package res

import uk.co.peldaria.audiobook.ebooks.R

/** Drawables of the main app. */
object DrawableIds {
    @JvmField val startIntro = R.drawable.start_intro
    @JvmField val VOLUME_ENABLED = R.drawable.learning_speaker_on
    @JvmField val VOLUME_DISABLED = R.drawable.learning_speaker_off
    @JvmField val bg_oval_sky = R.drawable.learning_bg_oval_sky

    // First-info pages.
    @JvmField val closeIcon = R.drawable.first_info_close
    @JvmField val closeIconLastStep = R.drawable.first_info_close_last
    @JvmField val firstPageImage = R.drawable.first_info_page_first
    @JvmField val secondPageImage = R.drawable.first_info_page_second
    @JvmField val thirdPageImage = R.drawable.first_info_page_third
    @JvmField val fourthPageImage = R.drawable.first_info_page_fourth
}
