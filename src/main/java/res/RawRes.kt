package res

import uk.co.peldaria.audiobook.ebooks.R

/** The videos of the word lock screen and the copy popup. */
object RawRes {
    @JvmField val tr_ls = R.raw.tr_ls
    @JvmField val tr_copy = R.raw.tr_copy
}
