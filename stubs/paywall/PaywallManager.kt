// Stand-in for the billing SDK's paywall (Adapty paywalls are not served): no paywall can load
// here, so the loading dialog shows until the next main-loop turn, then closes, and the user stays
// unpaid; onClose runs as when a real paywall is closed without a purchase.
package paywall

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.paywall_loading.PaywallLoadingDialog

object PaywallManager {
    /** The placement of the last paywall asked for. */
    var lastPlacement: String? = null
        private set

    fun show(
        activity: AppCompatActivity,
        remoteKey: String,
        placement: String,
        onClose: Runnable?,
        loadingDialog: PaywallLoadingDialog
    ) {
        lastPlacement = placement
        loadingDialog.showNow(activity.supportFragmentManager, "paywall_loading")
        Handler(Looper.getMainLooper()).post {
            if (loadingDialog.isAdded) loadingDialog.dismissAllowingStateLoss()
            onClose?.run()
        }
    }
}
