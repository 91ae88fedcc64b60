package app.ads

import adholder.AdHolder

/** Shows the holder's interstitial, then runs the action (at once when there is no controller). */
fun AdHolder.showAdThen(runnable: Runnable?) {
    controller?.showInterstitial(runnable) ?: runnable?.run()
}
