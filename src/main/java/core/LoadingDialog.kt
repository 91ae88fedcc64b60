/*
 * Shows a bare progress bar the user cannot cancel. The two containers given to setViews are
 * hidden while it is up and shown again on dismiss.
 */
package core

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

/** A spinner over the screen; the host's banner containers are hidden while it shows. */
class LoadingDialog(context: Context) : Dialog(context) {

    /**
     * Empty until setViews runs, so show and dismiss touch no views before then.
     */
    private var adViews: List<LinearLayout?> = emptyList()

    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }

    fun setViews(topLayout: LinearLayout?, bottomLayout: LinearLayout?) {
        adViews = listOf(topLayout, bottomLayout)
    }

    override fun show() {
        adViews.forEach { it?.visibility = View.GONE }
        super.show()
    }

    override fun dismiss() {
        adViews.forEach { it?.visibility = View.VISIBLE }
        super.dismiss()
    }
}
