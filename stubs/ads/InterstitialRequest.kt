// Stand-in for the ads SDK's interstitial request builder (not served): builds an interstitial that
// never gets a fill.
package ads

import android.content.Context
import com.github.lanvotor.inters.InterstitialHelper
import com.github.lanvotor.inters.NoFillInterstitial

class InterstitialRequest {
    class Builder(private val context: Context) {
        private var tag = ""
        private var enableKey = ""
        private var idKey = ""
        private var premium = false

        fun setTag(tag: String) = apply { this.tag = tag }
        fun setRemoteKeys(enableKey: String, idKey: String) = apply { this.enableKey = enableKey; this.idKey = idKey }
        fun setPremium(premium: Boolean) = apply { this.premium = premium }
        fun build(): InterstitialHelper = NoFillInterstitial(tag)
    }
}
