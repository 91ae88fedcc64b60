package res

import uk.co.peldaria.audiobook.ebooks.R

/** Ad view layouts. */
object AdIds {
    @JvmField val exit_native = R.layout.exit_native
}
