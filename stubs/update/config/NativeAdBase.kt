// Stand-in for the ads SDK's native ad base (not served): a load never gets a fill, so no ad view
// is ever made and the container stays empty.
package update.config

import adcallbacks.AdCallback
import adcallbacks.AdListener
import adtypes.AdType
import android.app.Activity
import android.view.View
import android.widget.LinearLayout

abstract class NativeAdBase(
    val context: Activity,
    val id: String?,
    val container: LinearLayout?,
    val callback: AdCallback?,
    val autoLoad: Boolean,
    val showTimer: Boolean,
    val listener: AdListener?,
    val adType: AdType
) {
    private var adView: View? = null

    fun getAdView(): View? = adView

    /** Re-applies a custom design to a freshly shown ad. */
    open fun applyPendingDesign() {}

    /** Requests an ad for [layoutRes]; there is no fill, so nothing is shown. */
    fun load(layoutRes: Int) {
        adView = null
    }

    abstract class Builder(val activity: Activity)
}
