/*
 * String ids of the speech screen, as static fields that Java code can read.
 */
package speechres

import uk.co.peldaria.audiobook.ebooks.R

object StringRes {
    @JvmField val listening = R.string.speech_listening
    @JvmField val notSupported = R.string.speech_not_supported
}
