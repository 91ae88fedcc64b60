// Stand-in for the rating library's dialog (outside code, not served): a plain dialog with a star
// bar; no store page is opened.
package com.rate

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.widget.RatingBar
import rating.RateListener

class RateDialog {
    private var listener: RateListener? = null

    fun setRateListener(listener: RateListener): RateDialog {
        this.listener = listener
        return this
    }

    /**
     * Counts the calls under key; from the launches-th call on, until the user rates, the dialog
     * is shown. Otherwise the listener hears notRate at once, so the caller's action goes on.
     */
    fun show(activity: Activity, key: String, launches: Int, minStars: Int) {
        val prefs = activity.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE)
        val count = prefs.getInt(key, 0) + 1
        prefs.edit().putInt(key, count).apply()
        if (count < launches || prefs.getBoolean("$key.rated", false)) {
            listener?.onRated(0f, true)
            return
        }
        open(activity) { stars ->
            if (stars >= minStars) prefs.edit().putBoolean("$key.rated", true).apply()
        }
    }

    fun showNow(activity: Activity, cancelable: Boolean) {
        open(activity, cancelable) {}
    }

    private fun open(activity: Activity, cancelable: Boolean = true, onStars: (Float) -> Unit) {
        val bar = RatingBar(activity).apply { numStars = 5; stepSize = 1f }
        AlertDialog.Builder(activity)
            .setTitle("Rate the app")
            .setView(bar)
            .setCancelable(cancelable)
            .setPositiveButton("Rate") { _, _ ->
                onStars(bar.rating)
                listener?.onRated(bar.rating, false)
            }
            .setNegativeButton("Later") { _, _ -> listener?.onRated(0f, true) }
            .setOnCancelListener { listener?.onRated(0f, true) }
            .show()
    }
}
