// Stand-in for the ads SDK's intro-ad display (not served): there is never an ad to show, so the
// follow-up runs at once.
package ads

import android.app.Activity

object Ads {
    fun show(activity: Activity, afterAd: Runnable) {
        afterAd.run()
    }
}
