/*
 * Exposes the speech dialog drawables as static fields named like their resources.
 */
package res

import uk.co.peldaria.audiobook.ebooks.R

/** Drawables of the speech dialogs. */
object DrawableRes {
    @JvmField val circle_accent = R.drawable.circle_accent
    @JvmField val baseline_mic = R.drawable.baseline_mic
    @JvmField val bg_dialog = R.drawable.bg_dialog
    @JvmField val speech_bg_language = R.drawable.speech_bg_language
}
