package res

import uk.co.peldaria.audiobook.ebooks.R

/** The word lock-screen video. */
object RawRes {
    @JvmField val tr_ls = R.raw.tr_ls
}
