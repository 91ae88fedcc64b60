/*
 * Gives fragments shared setup read from their arguments bundle: a mode string, a card-type flag
 * and two serializable configuration objects, each falling back to a default or null when absent.
 * Subclasses must let onCreate run before reading these fields, since until then they hold only
 * the defaults. Subclasses navigate through navigateToDestination, which acts only when the
 * controller sits on the given destination id. They wrap actions in runWhenConfigured so a present
 * configuration can show an interstitial first.
 */
package com.ixmevel.ui

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import core.CoreConfig as CoreConfigure
import flashcard.FlashcardConfig as Configure
import phraseconfig.R

abstract class BaseFragment : Fragment() {

    protected var mode: String = "phrase"
    protected var cardType = false
    protected var configure: Configure? = null
    protected var coreConfigure: CoreConfigure? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mode = arguments?.getString("mode") ?: "phrase"
        cardType = arguments?.getBoolean("isCardType") ?: false

        configure = arguments?.let {
            // The typed getSerializable overload exists only from API 33; older versions use the
            // untyped call with a safe cast, so a value of the wrong type yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable("configure", Configure::class.java)
            else
                it.getSerializable("configure") as? Configure
        }

        coreConfigure = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getSerializable("coreConfigure", CoreConfigure::class.java)
            else
                it.getSerializable("coreConfigure") as? CoreConfigure
        }
    }

    /**
     * Safely navigate to a destination if currently on the proper fragment.
     */
    protected fun navigateToDestination(fragmentId: Int, actionId: Int, args: Bundle) {
        val navController = findNavController()
        val currentDestination = navController.currentDestination

        // A mismatch, such as a second tap after navigation already left this screen, is silently
        // ignored rather than resolving the action from the wrong destination.
        if (currentDestination?.id == fragmentId) {
            val options = NavOptions.Builder()
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                .build()

            navController.navigate(actionId, args, options)
        }
    }

    /**
     * Hands the runnable to the configuration if one is present, otherwise runs it directly.
     */
    protected fun runWhenConfigured(runnable: Runnable?) {
        val current = configure
        if (current != null) {
            // The runnable is passed on, so whether and when it runs is up to showInterstitial.
            current.showInterstitial(runnable)
        } else {
            runnable?.run()
        }
    }

    // Getter for subclasses; mode, configure and coreConfigure are read as properties
    protected fun isCardType(): Boolean = cardType
}
