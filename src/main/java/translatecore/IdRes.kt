package translatecore

import uk.co.peldaria.audiobook.ebooks.R

/** Nav host and destinations of the translate module's graph. */
object IdRes {
    @JvmField val navHost = R.id.translate_nav_host
    @JvmField val translateHome = R.id.translateFragment
    @JvmField val easyTranslation = R.id.copyFragment
    @JvmField val camera = R.id.cameraFragment
}
