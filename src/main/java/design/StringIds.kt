package design

import uk.co.peldaria.audiobook.ebooks.R

/** Raw resources of the translator. */
object StringIds {
    /** Credentials file of the optional cloud translation path. */
    @JvmField val translatorConfig = R.raw.translator_config
}
