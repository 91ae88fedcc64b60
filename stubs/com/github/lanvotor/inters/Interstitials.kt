// Stand-in for the ads library's interstitial types (the ads SDK is not served): no network, so no
// ad ever loads; showing one runs the follow-up at once.
package com.github.lanvotor.inters

import android.app.Activity

interface InterstitialHelper {
    fun load()
    fun hasResponse(): Boolean
    fun show(activity: Activity, afterAd: Runnable)
}

/** An interstitial whose load never fills. */
class NoFillInterstitial(val tag: String) : InterstitialHelper {
    private var loaded = false
    override fun load() { loaded = false }
    override fun hasResponse() = loaded
    override fun show(activity: Activity, afterAd: Runnable) = afterAd.run()
}

open class BaseInterstitialAd(val placement: String) {
    private val clicks = HashMap<String, Int>()

    /** There is no ad to show. */
    open fun showAd(placement: String) {}

    fun countClick(event: String) {
        clicks[event] = (clicks[event] ?: 0) + 1
    }
}

class InterstitialAd(placement: String) : BaseInterstitialAd(placement)
