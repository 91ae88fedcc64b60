package com.github.lanvotor.update

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.github.lanvotor.R
import update.config.PremiumManager

/**
 * Asks the user to update when the remote "update_status" is other than "none"; the listener
 * gets true when the user accepts, false otherwise (also when there is nothing to update).
 */
object UpdateDialog {
    interface Listener {
        fun onResult(result: Boolean)
    }

    fun show(activity: AppCompatActivity, listener: Listener) {
        if (PremiumManager.getInstance(activity).getString("update_status") == "none") {
            listener.onResult(false)
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.update_title)
            .setMessage(R.string.update_message)
            .setPositiveButton(R.string.update_now) { _, _ -> listener.onResult(true) }
            .setNegativeButton(R.string.update_later) { _, _ -> listener.onResult(false) }
            .setCancelable(false)
            .show()
    }
}
