package commonres

import uk.co.peldaria.audiobook.ebooks.R

/** Backgrounds of the conversation screen's two speak rows. */
object BadgeIds {
    @JvmField val headerIdle = R.drawable.speech_row_idle
    @JvmField val headerSelected = R.drawable.speech_row_selected
    @JvmField val footerIdle = R.drawable.speech_row_idle
    @JvmField val footerSelected = R.drawable.speech_row_selected
}
