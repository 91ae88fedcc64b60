/*
 * Hosts the game's navigation screens under a toolbar that is wired to the navigation controller,
 * with home as the top-level destination. onCreate starts logging, shows an info dialog, and reads
 * an optional HangmanConfig that start() packed under KEY. If a config is present, it fills the
 * header and footer layouts with banners. runWhenReady and runWhenConfigured pass a callback
 * through the config's showInterstitial when a config exists, and otherwise run it directly.
 */
package com.drataro

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.galnedex.dialogs.energy.EnergyInfoDialog
import app.ui.binding.ToolbarFragmentBinding
import design.EnergyStrings
import hangman.HangmanConfig
import logging.LogLevel
import logging.Logger

class HangManMainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    private lateinit var binding: ToolbarFragmentBinding
    /**
     * Stays null until onCreate reads the intent, and stays null for good when the extra is
     * absent. Both run methods then skip the interstitial.
     */
    private var configuration: HangmanConfig? = null

    fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.home_as_up_indicator)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger.init(application, LogLevel.VERBOSE)
        binding = ToolbarFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EnergyInfoDialog.show(this, EnergyStrings.titleRes, EnergyStrings.descRes)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitleTextAppearance(this, R.style.defaultStyle)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        navController = navHostFragment.findNavController()
        // Home is the only top-level destination. The fallback listener returns false, so when
        // navigateUp cannot go back, onSupportNavigateUp falls through to super.
        appBarConfiguration = AppBarConfiguration
            .Builder(setOf(R.id.home))
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        // API 33 and later use the typed lookup. Older versions use the untyped call with a safe
        // cast, so an extra of another type becomes null instead of throwing.
        val config = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(KEY, HangmanConfig::class.java)
        } else {
            intent.getSerializableExtra(KEY) as? HangmanConfig
        }
        configuration = config
        config?.let {
            it.showTopBanner(this, binding.headerLayout)
            it.showBottomBanner(this, binding.footerLayout)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up on the home destination finishes the activity. navigateUp is still evaluated
        // afterwards on the same call.
        if (navController.currentDestination?.id == R.id.home) finish()
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    companion object {
        private const val KEY = "HANGMAN_CONFIGURE_KEY"
        fun start(context: Context, config: HangmanConfig?) {
            context.startActivity(Intent(context, HangManMainActivity::class.java).apply { putExtra(KEY, config) })
        }
    }

    /**
     * Needs a non-null callback and passes true as the second argument to showInterstitial.
     */
    fun runWhenReady(run: Runnable) {
        val config = configuration
        if (config != null) {
            config.showInterstitial(run, true)
        } else {
            run.run()
        }
    }

    /**
     * Accepts a null runnable. With no configuration and no runnable, nothing happens.
     */
    fun runWhenConfigured(runnable: Runnable?) {
        configuration?.let {
            it.showInterstitial(runnable)
        } ?: runnable?.run()
    }

}
