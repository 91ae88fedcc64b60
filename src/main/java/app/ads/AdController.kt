/*
 * Gives a module one entry point for showing interstitial, banner and native ads. The constructor
 * writes its handler and listeners into the shared AdDispatcher object, so building a second
 * controller replaces what the first one set. The interstitial, top, bottom and native paths first
 * ask shouldShow whether their enable key is switched off, then forward to AdDispatcher. A skipped
 * interstitial still runs its runnable, so callers can go on.
 */
package app.ads

import callback.BooleanCallback
import logging.LogUtils
import android.app.Activity
import android.widget.LinearLayout
import java.io.Serializable

abstract class AdController(
    private val moduleTag: String,
    handler: AdHandler?,
    private val adEnableKeys: AdEnableKeys?,
    nativeListener: NativeAdListener? = null,
    private val nativeKeys: NativeAdKeys? = null,
    bannerListener: BannerAdListener? = null,
    adOptions: AdOptions? = null,
    private val secondaryNativeKeys: NativeAdKeys? = null,
    adConfig: AdConfig? = null,
    adExtras: AdExtras? = null
) : Serializable {
    /**
     * Only whether a banner listener was given is kept; showWithCallback uses it to answer at once
     * when there is none.
     */
    private val hasBannerListener = bannerListener != null

    init {
        AdDispatcher.adDispatchHandler = handler
        AdDispatcher.nativeListener = nativeListener
        AdDispatcher.interstitialOptions = adOptions
        AdDispatcher.bannerListener = bannerListener
        AdDispatcher.setAdConfig(adConfig)
        AdDispatcher.setAdExtras(adExtras)
    }

    /**
     * Returns false only when a checker is set, the key is non-null and the checker reports it
     * disabled; a null key or no checker means show. The log tag appends a suffix to the ad type,
     * for example INTERS gives INTERS_LIBxx.
     */
    private fun shouldShow(key: String?, adType: String): Boolean {
        val checker = AdDispatcher.enabledChecker
        if (checker != null && key != null && !checker.isEnabled(key)) {
            LogUtils.warn("$key is false, so won't display", adType + "_LIBxx")
            return false
        }
        return true
    }

    fun showInterstitialAd(runnable: Runnable?, placement: String?, flag: Boolean) {
        // The default placement is built from the module tag, for example tag home gives
        // m_home_inters, and is used only when placement is null.
        var resolvedPlacement = "m_" + moduleTag + "_inters"
        resolvedPlacement = placement ?: resolvedPlacement
        // When disabled the runnable still runs, so code waiting for the ad to finish continues.
        if (!shouldShow(adEnableKeys?.intersEnableKey, "INTERS")) {
            runnable?.run()
            return
        }
        AdDispatcher.dispatchInterstitial(runnable, resolvedPlacement, flag)
    }

    fun showInterstitial(runnable: Runnable?, flag: Boolean = false) {
        showInterstitialAd(runnable, null, flag)
    }

    /**
     * With no banner listener the callback gets true at once; otherwise the listener is handed the
     * callback to report on.
     */
    fun showWithCallback(act: Activity, booleanCallback: BooleanCallback?) {
        if (!hasBannerListener) {
            booleanCallback?.accept(true)
        } else {
            AdDispatcher.notifyBanner(act, booleanCallback)
        }
    }

    fun showAd(act: Activity) {
        AdDispatcher.notifyBanner(act, null)
    }

    fun showBottomBanner(act: Activity, bottomLayout: LinearLayout) {
        if (!shouldShow(adEnableKeys?.bottomEnableKey, "BOTTOM")) return
        AdDispatcher.dispatchBottom(act, bottomLayout)
    }

    fun showTopBanner(act: Activity, topLayout: LinearLayout) {
        if (!shouldShow(adEnableKeys?.topEnableKey, "TOP")) return
        AdDispatcher.dispatchTop(act, topLayout)
    }

    fun showNativeAd(act: Activity, topLayout: LinearLayout) {
        if (!shouldShow(nativeKeys?.nativeEnableKey, "NATIVE")) return
        AdDispatcher.dispatchNative(act, topLayout)
    }

    /**
     * Receives the banner and interstitial calls that AdDispatcher forwards.
     */
    interface AdHandler : Serializable {
        fun showTop(act: Activity, layout: LinearLayout)
        fun showBottom(act: Activity, layout: LinearLayout)
        fun showInterstitial(runnable: Runnable?, placement: String?, flag: Boolean)
    }

    interface NativeAdListener : Serializable {
        fun showNative(act: Activity, layout: LinearLayout)
    }

    interface BannerAdListener : Serializable {
        fun showBanner(act: Activity, booleanCallback: BooleanCallback?)
    }

    interface AdOptions : Serializable

    interface UnlockListener : Serializable {
        fun onUnlockRequested(activity: Activity, callback: androidx.core.util.Consumer<Boolean>?)
    }

    interface AdConfig : Serializable

    interface AdExtras : Serializable
}
