// Stand-in for the ads SDK's banner container (not served): no banner is loaded, so the container
// stays empty and work waiting for the ad runs at once.
package banner

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

class AdContainer(private val activity: Activity) {
    private var container: LinearLayout? = null

    fun attach(container: LinearLayout, placeholder: View) {
        this.container = container
        placeholder.visibility = View.GONE
    }

    fun runAfterAd(action: () -> Unit) {
        action()
    }
}
