/*
 * Gives fragments a data-binding view, a PremiumManager, the current languages and the user's
 * sound and vibration flags. The languages and flags are kept current from the activity-scoped
 * WordHuntViewModel. Everything is wired in onViewCreated and the binding is dropped in
 * onDestroyView, so getBinding works only between those two calls. The title view shows the
 * "title" argument or the destination label, and tapping it calls navigateBack.
 */
package com.valtetia

import wordgame.R
import wordgame.WordHuntViewModel
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.language.LanguageSettings
import app.learning.model.Language
import com.galnedex.db.user.User
import update.config.PremiumManager

abstract class BaseFragment<T : ViewDataBinding>(
    @LayoutRes layoutId: Int
) : Fragment(layoutId) {

    /**
     * Stored untyped and cast on each getBinding call; it is null outside the view lifecycle.
     */
    private var binding: ViewDataBinding? = null
    private var titleView: TextView? = null
    private var helper: PremiumManager? = null
    /**
     * These LanguageSettings defaults hold until the view model delivers a non-null Language.
     */
    private var prefs = LanguageSettings.getDefaultLanguage()
    private var prefsExtra = LanguageSettings.getAlternateLanguage()
    private var soundOn = false
    private var vibrationOn = false

    protected val wordHuntViewModel: WordHuntViewModel by activityViewModels()

    @Suppress("UNCHECKED_CAST")
    protected fun getBinding(): T {
        // Throws NullPointerException when called before onViewCreated or after onDestroyView.
        return binding!! as T
    }

    protected fun getHelper() = helper

    protected fun getPrefs() = prefs
    protected fun getPrefsExtra() = prefsExtra

    protected fun isSoundOn() = soundOn
    protected fun isVibrationOn() = vibrationOn

    protected open fun navigateBack() {
        // Skips navigation when the fragment is not attached, where findNavController would fail.
        if (!isAdded)
            return
        val navController = findNavController()
        val destination = navController.currentDestination
        // On root_fragment there is no destination to go up to, so the activity is finished
        // instead.
        if (destination != null && destination.id == R.id.root_fragment) {
            activity?.finish()
        } else {
            navController.navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the layout is not a data binding layout, because bind returns null then.
        binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
        titleView = view.findViewById(R.id.tv_title)
        helper = PremiumManager.getInstance(view.context)

        wordHuntViewModel.user.observe(viewLifecycleOwner) {
            applyUserSettings(it)
        }
        wordHuntViewModel.prefs.observe(viewLifecycleOwner) {
            applyPrefs(it)
        }

        wordHuntViewModel.prefsExtra.observe(viewLifecycleOwner) {
            applyPrefsExtra(it)
        }
        // Precedence: a "title" argument wins, then the destination label, then default_title.
        val label = findNavController().currentDestination?.label ?: getString(R.string.default_title)
        val title = arguments?.getString("title")
        titleView?.text = title ?: label
        titleView?.setOnClickListener {
            onTitleClick(it)
        }
    }

    open fun onUserLoaded(user: User) {}

    private fun applyUserSettings(user: User?) {
        // A null user leaves both flags unchanged and skips onUserLoaded. The flags are set before
        // the callback, so overrides can read them.
        if (user == null) return

        soundOn = user.valteTiaSettings.gameVoiceEnabled
        vibrationOn = user.valteTiaSettings.gameVibrationEnabled
        onUserLoaded(user)
    }

    private fun applyPrefs(newPrefs: Language?) {
        if (newPrefs == null) return
        prefs = newPrefs
    }

    private fun applyPrefsExtra(newPrefs: Language?) {
        if (newPrefs == null) return
        prefsExtra = newPrefs
    }

    private fun onTitleClick(view: View) {
        navigateBack()
    }
}
