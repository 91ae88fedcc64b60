/*
 * Holds the handlers and listeners that AdController installs and forwards each show request to
 * them, doing nothing when the matching one is null. As a process-wide object its fields are
 * shared by every controller, and the most recent assignment wins.
 */
package app.ads

import callback.BooleanCallback
import android.app.Activity
import android.widget.LinearLayout
import app.ads.AdController.AdHandler
import app.ads.AdController.AdOptions
import app.ads.AdController.BannerAdListener
import app.ads.AdController.NativeAdListener
import java.io.Serializable
import update.config.PremiumManager

object AdDispatcher : Serializable {
    /**
     * Read by AdController.shouldShow; while null, every ad type counts as enabled.
     */
    var enabledChecker: PremiumManager? = null
    var adDispatchHandler: AdHandler? = null
    var nativeListener: NativeAdListener? = null
    var interstitialOptions: AdOptions? = null
    var bannerListener: BannerAdListener? = null

    /**
     * Without a handler the runnable runs at once in place of the ad.
     */
    fun dispatchInterstitial(runnable: Runnable?, placement: String?, flag: Boolean) {
        val handler = adDispatchHandler
        if (handler != null) {
            handler.showInterstitial(runnable, placement, flag)
        } else {
            runnable?.run()
        }
    }

    fun notifyBanner(act: Activity, booleanCallback: BooleanCallback?) {
        bannerListener?.showBanner(act, booleanCallback)
    }

    fun dispatchBottom(act: Activity, bottomLayout: LinearLayout) {
        adDispatchHandler?.showBottom(act, bottomLayout)
    }

    fun dispatchTop(act: Activity, topLayout: LinearLayout) {
        adDispatchHandler?.showTop(act, topLayout)
    }

    fun dispatchNative(act: Activity, bottomLayout: LinearLayout) {
        nativeListener?.showNative(act, bottomLayout)
    }

    // Accepted but not stored.
    fun setAdConfig(adConfig: AdController.AdConfig?) {
    }

    // Accepted but not stored.
    fun setAdExtras(adExtras: AdController.AdExtras?) {
    }
}
