package translation

import android.content.Context
import app.ads.AdController
import app.ads.AdEnableKeys
import wordgame.unlockBanner

/**
 * Ad settings of the translate module; the host's ad handler (the context, when it is one) serves
 * its ads, and [title] is text handed to the translator to start with.
 */
class TranslateFeature(
    context: Context,
    adEnableKeys: AdEnableKeys,
    unlockListener: AdController.UnlockListener
) : AdController("translate", context as? AdController.AdHandler, adEnableKeys,
    context as? AdController.NativeAdListener, null, unlockBanner(unlockListener)) {
    var title: String? = null
}
