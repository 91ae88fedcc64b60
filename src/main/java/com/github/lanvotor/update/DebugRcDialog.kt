package com.github.lanvotor.update

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import update.config.UpdateChecker

/**
 * Debug builds only: lists the remote-config defaults for editing; OK applies the edited values
 * as the new defaults and reports true.
 */
object DebugRcDialog {
    fun show(activity: AppCompatActivity, listener: UpdateDialog.Listener) {
        val adapter = RcItemAdapter(HashMap(UpdateChecker.defaults ?: emptyMap()))
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        AlertDialog.Builder(activity)
            .setView(list)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                FirebaseRemoteConfig.getInstance().setDefaultsAsync(adapter.hm)
                listener.onResult(true)
            }
            .setCancelable(false)
            .show()
    }
}
