// Stand-in for the ads SDK's rewarded-ad loader (not served): the load finds no fill and tells the
// load listener so on the next main-loop turn.
package adloader

import adlisteners.AdClickListener
import adlisteners.AdLoadListener
import android.app.Activity
import android.os.Handler
import android.os.Looper
import rewarded.RewardedAd

class RewardedAdLoader {
    class Builder(private val activity: Activity) {
        private var enableKey = ""
        private var idKey = ""
        private var placement = ""
        private var analytics: Any? = null
        private var clickListener: AdClickListener? = null
        private var loadListener: AdLoadListener? = null

        fun setRemoteKeys(enableKey: String, idKey: String) = apply { this.enableKey = enableKey; this.idKey = idKey }
        fun setPlacement(placement: String) = apply { this.placement = placement }
        fun setAnalytics(analytics: Any?) = apply { this.analytics = analytics }
        fun setClickListener(listener: AdClickListener) = apply { clickListener = listener }
        fun setLoadListener(listener: AdLoadListener) = apply { loadListener = listener }

        fun build(): RewardedAd {
            val listener = loadListener
            Handler(Looper.getMainLooper()).post { listener?.finished(false) }
            return RewardedAd()
        }
    }
}
