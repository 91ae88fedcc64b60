// Stand-in for the ads library's intro interstitial builder (the ads SDK is not served).
package interstitial

import android.content.Context
import com.github.lanvotor.inters.InterstitialAd

class IntroInterstitial {
    class Builder(private val context: Context) {
        private var enableKey = ""
        private var idKey = ""
        private var adType = ""
        private var config: Any? = null

        fun keys(enableKey: String, idKey: String) = apply { this.enableKey = enableKey; this.idKey = idKey }
        fun adType(adType: String) = apply { this.adType = adType }
        fun config(config: Any?) = apply { this.config = config }
        fun build(): InterstitialAd = InterstitialAd(adType)
    }
}
