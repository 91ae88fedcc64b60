// Stand-in for the ads SDK's set-up entry point (the mediation SDK is not served): no ad network is
// contacted; "ready" comes on the next main-loop turn, so callers go on without ads.
package ads

import android.app.Activity
import android.os.Handler
import android.os.Looper

object AdsManager {
    private var appIdKey: String? = null

    fun initialize(activity: Activity, appIdKey: String) {
        this.appIdKey = appIdKey
    }

    fun runWhenReady(activity: Activity, runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }
}
