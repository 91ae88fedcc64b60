// Stand-in for the ads SDK's interstitial loader (not served): builds a controller that never loads an ad.
package inters

import ads.AdConfig
import android.content.Context
import com.github.lanvotor.inters.InterstitialAds

class InterstitialLoader {
    class Builder(private val context: Context) {
        private var placement = ""

        fun setPlacement(placement: String): Builder = apply { this.placement = placement }

        fun setRemoteKeys(enabledKey: String, idKey: String): Builder = this

        fun setAdConfig(config: AdConfig): Builder = this

        fun build(): InterstitialAds = InterstitialAds(placement)
    }
}
