// Stand-in for the ads library's "our apps" cross-promotion dialog base (the library is not
// served): a plain dialog fragment; no promoted apps are fetched.
package com.github.lanvotor.our_apps

import androidx.fragment.app.DialogFragment

abstract class BaseOurAppsDialog(val canLoadNative: Boolean) : DialogFragment() {
    var isFinishingApp = false
        private set
    private var callback: Runnable? = null

    /** Marks that the user is leaving the app through this dialog. */
    fun setFinishing(finishing: Boolean) {
        isFinishingApp = finishing
    }

    /** Runs after a promoted app is opened; there are none here. */
    fun setCallback(callback: Runnable?) {
        this.callback = callback
    }
}
