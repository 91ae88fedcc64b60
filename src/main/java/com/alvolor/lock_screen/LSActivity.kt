/*
 * Shows a list of words from LSViewModel over the lock screen and can turn the screen on. It can
 * be started from any Context through start. The lock-screen behaviour is set before the layout is
 * inflated. A LiveData observer tied to this activity then feeds each new list to LSAdapter.
 */
package com.alvolor.lock_screen

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import translator.R
import databinding.ActivityLsBinding
import lockscreenadapter.LSAdapter

class LSActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LSActivity::class.java)
            // NEW_TASK is needed when the context is not an Activity, for example a service or
            // receiver.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var viewModel: LSViewModel
    private lateinit var binding: ActivityLsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[LSViewModel::class.java]

        // From API 27 the activity methods replace the window flags; only the older branch also
        // asks to dismiss the keyguard.
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.tr_activity_ls
        )

        val adapter = LSAdapter(this)
        // The observer stops with the activity lifecycle, so no list is pushed after the activity
        // is destroyed.
        viewModel.words.observe(this){
            adapter.submitList(it)
        }
        binding.recyclerView.adapter = adapter
    }
}
