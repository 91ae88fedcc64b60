/*
 * Hosts the book reader. The companion's start and launch build an intent carrying a
 * BookReaderPopup under the key "configure". onCreate reads that extra back into config, inflates
 * the layout and takes the NavController from the nav host fragment. Fragments can then call
 * runWhenConfigured, which routes work through the config when one exists, and
 * navigateIfOnDestination, which navigates only from an expected destination. Before onCreate has
 * run the controller is null, so navigateIfOnDestination does nothing.
 */
package com.talritra

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdController
import app.bookreader.BookReaderPopup
import app.bookreader.NavGraphIds
import app.ui.binding3.ReaderBinding
import callback.BooleanCallback

class BookReaderActivity : AppCompatActivity() {

    private lateinit var binding: ReaderBinding

    private var navController: NavController? = null

    var config: BookReaderPopup? = null
        private set


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and up use the typed overload, and older versions fall back to the deprecated
        // untyped one. The as? cast leaves config null when the extra is missing or of another
        // type.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("configure", BookReaderPopup::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("configure")
        } as? BookReaderPopup
        config = data
        binding = ReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navController = (supportFragmentManager.findFragmentById(NavGraphIds.navHostFragment) as NavHostFragment).navController
    }

    /**
     * With a config, running the runnable is left to its showInterstitial. Without one it runs
     * here at once, and a null runnable is skipped.
     */
    fun runWhenConfigured(runnable: Runnable?) {
        val config = this.config
        if (config != null)
            config.showInterstitial(runnable)
        else
            runnable?.run()

    }

    fun navigateIfOnDestination(destinationId: Int, directions: NavDirections) {
        navController?.let {
            if (it.currentDestination == null)
                return@let
            // Navigates only while the current destination has the expected id, so a repeated call
            // after navigation has already left that destination is ignored.
            if (destinationId == it.currentDestination?.id)
                it.navigate(directions)
        }

    }

    companion object {

        /**
         * The host's entry: the reader opens once the config's unlock check (its banner listener)
         * answers true; without an activity it opens at once.
         */
        fun start(context: Context?, config: BookReaderPopup) {
            val activity = context as? Activity ?: return launch(context, config)
            config.showWithCallback(activity, object : BooleanCallback {
                override fun accept(value: Boolean) {
                    // A false answer leaves the reader closed.
                    if (value) launch(activity, config)
                }
            })
        }

        /**
         * Starts the reader with the given configuration.
         */
        fun launch(
            context: Context?,
            config: BookReaderPopup?,
        ) {
            // With a null context the intent is built but nothing is started. A context other
            // than an activity starts it in a new task.
            Intent(context, BookReaderActivity::class.java).apply {
                putExtra("configure", config)
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(this)
            }
        }

    }


}
