/*
 * String ids for the share message and three text-to-speech error messages, exposed to Java as
 * static fields.
 */
package resources

import uk.co.peldaria.audiobook.ebooks.R

/** Messages of sharing and text-to-speech. */
object AppStrings {
    @JvmField val shareMessage = R.string.share_message
    @JvmField val languageDataUnavailable = R.string.tts_language_data_unavailable
    @JvmField val ttsInitError = R.string.tts_init_error
    @JvmField val languageNotSupported = R.string.tts_language_not_supported
}
