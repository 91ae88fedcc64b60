package res

import uk.co.peldaria.audiobook.ebooks.R

/** The easy-translation screen's looping video. */
object RawResources {
    @JvmField val video = R.raw.video
}
