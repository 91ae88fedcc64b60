/*
 * Activity that shows the toolbar_host layout and reads a SpeechConfig from the intent that
 * started it. Screens hosted in fragment_host call back into it: to retitle the toolbar after the
 * current navigation destination, to place a native ad, and to show an interstitial when the
 * translate screen resumes. The toolbar's navigation icon goes through the back dispatcher, so it
 * acts like system back.
 */
package com.rallelix

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.ui.databinding.ToolbarHostBinding
import speech.SpeechConfig
import uk.co.peldaria.audiobook.ebooks.R

/** Hosts the conversation translator: language choice, then the two-way conversation. */
class SpeechMainActivity : AppCompatActivity() {
    companion object {
        fun start(activity: Activity, config: SpeechConfig) {
            // The config travels under the "config" key, which onCreate reads back.
            activity.startActivity(Intent(activity, SpeechMainActivity::class.java).putExtra("config", config))
        }
    }

    private var config: SpeechConfig? = null
    private lateinit var binding: ToolbarHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        config = intent.getSerializableExtra("config") as? SpeechConfig
        binding = ToolbarHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /** Titles the toolbar after the screen that is showing. */
    fun updateScreen() {
        // Throws if fragment_host is absent or isn't a NavHostFragment; a destination without a
        // label clears the title.
        val host = supportFragmentManager.findFragmentById(R.id.fragment_host) as NavHostFragment
        binding.toolbar.title = host.navController.currentDestination?.label
    }

    /** Shows the module's native ad in the screen's top area. */
    fun attachTopLayout(layout: LinearLayout) {
        config?.showNativeAd(this, layout)
    }

    fun onTranslateFragmentResumed() {
        updateScreen()
        config?.showInterstitial(null)
    }
}
