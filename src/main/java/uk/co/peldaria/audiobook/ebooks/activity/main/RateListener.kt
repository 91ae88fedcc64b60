/*
 * Relays the rate dialog's result: positive ratings continue directly, while other ratings go
 * through MainActivity's interstitial first.
 */
package uk.co.peldaria.audiobook.ebooks.activity.main

import rating.OnRateListener

class RateListener(private val runnable: Runnable?, private val activity: MainActivity) :
    OnRateListener {
    override fun onRate(rating: Float, positive: Boolean) {
        if (positive) runnable?.run() else activity.displayInters(runnable)
    }
}
