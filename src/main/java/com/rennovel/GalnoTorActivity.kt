/*
 * Activity for a word game screen. start passes a GalnoTorConfig as an intent extra, and onCreate
 * binds the layout and reads the config back. showAdOrRun shows an interstitial through that
 * config, or simply runs the listener when there is none. CompletionNotifier checks the game
 * fragment's view model and shows the level-completion dialog.
 */
package com.rennovel

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.share.SuccessDialog
import app.wordgame.WordGameViewModel
import databinding.FallingWordsBinding
import galnotor.GalnoTorConfig
import galnotor.LayoutIds
import uk.co.peldaria.audiobook.ebooks.R

class GalnoTorActivity: AppCompatActivity() {
    lateinit var binding: FallingWordsBinding
    var config: GalnoTorConfig? = null
        private set
    /** Shows the level completion when a round ends with all of the level's required words answered. */
    val completionNotifier = CompletionNotifier()

    inner class CompletionNotifier {
        fun showLevelCompletion(activity: Activity) {
            // The !! throws unless the fragment with id galnoTorFragment is attached; the view
            // model is scoped to that fragment, not to the activity.
            val game = ViewModelProvider(supportFragmentManager.findFragmentById(R.id.galnoTorFragment)!!)[WordGameViewModel::class.java]
            // Shown when the count reaches or passes the requirement, so 10 of 10 or 11 of 10
            // shows it and 9 of 10 does not.
            if (game.getItemCount() >= game.getRequiredCount()) SuccessDialog.showLevelCompletion(activity)
        }
    }

    fun showAdOrRun(listener: Runnable?, tag: String, showFor: Boolean) {
        val currentConfig = config
        if (currentConfig != null) {
            currentConfig.showInterstitialAd(listener, tag, showFor)
        } else {
            // Without a config the listener runs at once, and tag and showFor are ignored.
            listener?.run()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.rennovel)
        // Lets LiveData used in the layout's bindings follow this activity's lifecycle.
        binding.lifecycleOwner = this
        // A missing or wrongly typed extra leaves config null, which makes showAdOrRun skip ads.
        config = intent.let {
            return@let if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("RENNOVEL_CONFIGURE", GalnoTorConfig::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializableExtra("RENNOVEL_CONFIGURE") as? GalnoTorConfig
            }
        }
    }

    companion object {
        fun start(activity: Activity, config: GalnoTorConfig?) {
            val intent = Intent(activity, GalnoTorActivity::class.java).apply {
                // A null config is stored as a null extra and read back as null in onCreate.
                putExtra("RENNOVEL_CONFIGURE", config)
            }
            activity.startActivity(intent)
        }
    }
}
