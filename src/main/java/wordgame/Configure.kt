package wordgame

import app.ads.AdController
import app.ads.AdEnableKeys

/**
 * Ad settings of the word puzzle; showWithCallback goes through the banner listener, which
 * hands the request on to the host's unlock listener.
 */
open class Configure(
    moduleTag: String,
    handler: AdHandler?,
    adEnableKeys: AdEnableKeys?,
    nativeListener: NativeAdListener? = null,
    nativeKeys: app.ads.NativeAdKeys? = null,
    unlockListener: UnlockListener? = null
) : AdController(moduleTag, handler, adEnableKeys, nativeListener, nativeKeys, unlockListener?.let { unlockBanner(it) })

/** Passes a banner (unlock) request to the host's unlock listener. */
fun unlockBanner(listener: AdController.UnlockListener) = object : AdController.BannerAdListener {
    override fun showBanner(act: android.app.Activity, booleanCallback: callback.BooleanCallback?) {
        listener.onUnlockRequested(act) { booleanCallback?.accept(it) }
    }
}
