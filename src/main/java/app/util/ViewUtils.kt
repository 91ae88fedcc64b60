package app.util

import android.os.SystemClock
import android.view.View

object ViewUtils {
    /** A click listener that ignores taps within half a second of the last one. */
    fun setDebouncedClick(view: View, onClick: (View) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last < 500L) return@setOnClickListener
            last = now
            onClick(it)
        }
    }
}
