/*
 * Exposes the string shown when a speech translation fails.
 */
package commonres

import uk.co.peldaria.audiobook.ebooks.R

object StringIds {
    @JvmField val translateError = R.string.speech_translate_error
}
