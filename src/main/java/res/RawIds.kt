package res

import uk.co.peldaria.audiobook.ebooks.R

/** Raw data of the main app. */
object RawIds {
    // The bundled words the bubble tutorial shows before any content is downloaded.
    @JvmField val words = R.raw.words
}
