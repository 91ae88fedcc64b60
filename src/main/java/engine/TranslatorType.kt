package engine

import uk.co.peldaria.audiobook.ebooks.R

/** Credentials files the translator can be created with. */
object TranslatorType {
    /** Credentials file of the optional cloud translation path. */
    @JvmField val DEFAULT = R.raw.translator_config
}
