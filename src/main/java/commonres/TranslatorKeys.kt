package commonres

import uk.co.peldaria.audiobook.ebooks.R

object TranslatorKeys {
    /** Credentials file of the optional cloud translation path. */
    @JvmField val translatorConfig = R.raw.translator_config
}
