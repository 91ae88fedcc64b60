// Stand-in for the ads SDK's native ad builder (not served): builds a native ad whose loads never
// fill.
package ads

import adcallbacks.AdCallback
import adsize.NativeAdSize
import adtypes.AdType
import ads.nativead.BaseNativeAd
import android.app.Activity

class NativeAds private constructor(activity: Activity, id: String?, callback: AdCallback?) :
    BaseNativeAd(activity, id, null, AdType.NATIVE, callback, false, null) {

    class Builder(private val activity: Activity) {
        private var enableKey = ""
        private var idKey: String? = null
        private var placement = ""
        private var size = NativeAdSize.NATIVE_XL
        private var autoLoad = true
        private var callback: AdCallback? = null

        fun remoteIds(enableKey: String, idKey: String) = apply { this.enableKey = enableKey; this.idKey = idKey }
        fun placement(placement: String) = apply { this.placement = placement }
        fun size(size: NativeAdSize) = apply { this.size = size }
        fun autoLoad(autoLoad: Boolean) = apply { this.autoLoad = autoLoad }
        fun callback(callback: AdCallback?) = apply { this.callback = callback }
        fun build(): BaseNativeAd = NativeAds(activity, idKey, callback)
    }
}
