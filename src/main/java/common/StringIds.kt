package common

import uk.co.peldaria.audiobook.ebooks.R

object StringIds {
    // "What does %s mean?"
    @JvmField val meaningFormat = R.string.bubble_meaning_format
}
