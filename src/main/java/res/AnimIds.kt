package res

import uk.co.peldaria.audiobook.ebooks.R

/** Lottie animations of the bubble tutorial. */
object AnimIds {
    @JvmField val knowAnim = R.raw.host_know_anim
    @JvmField val dontKnowAnim = R.raw.host_dont_know_anim
}
