// Stand-in for the ads library's interstitial controller (the ads SDK is not served): no ad ever
// loads, so every show runs its follow-up at once and no ad is counted for the paywall.
package com.github.lanvotor.inters

import android.content.Context

class InterstitialAds(val placement: String) {
    private val counters = HashMap<String, Int>()

    fun show(afterAd: Runnable?, placement: String?) {
        afterAd?.run()
    }

    /** Counts the calls under key; an ad would be due on each frequency-th call, but none is loaded. */
    fun showWithFrequency(key: String, afterAd: Runnable?, placement: String?) {
        counters[key] = (counters[key] ?: 0) + 1
        afterAd?.run()
    }

    fun resetFrequency(key: String) {
        counters[key] = 0
    }

    companion object {
        /** The paywall follows a shown interstitial; with no ad ever shown it is never due. */
        fun shouldShowPaywall(context: Context, intervalKey: String, ads: InterstitialAds?): Boolean = false
    }
}
