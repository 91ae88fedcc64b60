/*
 * Base for an exit-confirmation dialog fragment. A Builder subclass puts a DialogType and an
 * optional ExitConfig into the fragment's arguments and adds the fragment through the activity's
 * fragment manager. onCreate reads those arguments back, onStart sizes and places the window, and
 * onViewCreated wires the two buttons and picks one of three layouts. The lazy flags read remote
 * settings and device eligibility once, on first use, and keep that value for the fragment's life.
 * Subclasses supply the views and draw each layout.
 */
package com.github.lanvotor.exit

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.ads.AdController
import app.ads.NativeAdKeys
import com.github.lanvotor.our_apps.BaseOurAppsDialog
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import update.config.PremiumManager
import device.DeviceChecker
import app.res.ColorResIds
import utils.ActivityUtils

abstract class BaseExitDialog(canLoadNative: Boolean = false) : BaseOurAppsDialog(canLoadNative) {
    private var dialogType: DialogType = DialogType.CENTER
    private var config: ExitConfig? = null

    /**
     * Lazy caches the first result, so if the view's context is not alive on first access this
     * stays false and is never checked again.
     */
    protected val nativeEnabled: Boolean by lazy {
        ActivityUtils.isContextAlive(view?.context) &&
                PremiumManager.getInstance(requireContext()).getBoolean("exit_native_enabled")
    }
    private val ourAppsEnabled: Boolean by lazy {
        ActivityUtils.isContextAlive(view?.context) &&
                PremiumManager.getInstance(requireContext()).getBoolean("our_apps_enabled")
    }
    private val eligible: Boolean by lazy {
        ActivityUtils.isContextAlive(view?.context) && DeviceChecker.isEligible(requireContext())
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not just the first one, and needs a live activity, a container
        // from the subclass and a config.
        if (ActivityUtils.isActivityAlive(activity) && getAdContainer() != null) {
            config?.showNativeAd(requireActivity(), getAdContainer()!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches cannot close the dialog, so only the two buttons end it.
        isCancelable = false
        // Falls back to CENTER when there are no arguments or the stored value is missing or not a
        // DialogType.
        dialogType = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("dialogType", DialogType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("dialogType") as? DialogType
            }
        } ?: DialogType.CENTER
        config = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("configure", ExitConfig::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("configure") as? ExitConfig
            }
        }

        // Reset on every create; exitApp is the only place here that sets it to true.
        setFinishing(false)
    }

    override fun onStart() {
        super.onStart()
        Firebase.analytics.logEvent("exit_opened", null)
        val displayMetrics = resources.displayMetrics
        val screenSize = displayMetrics.widthPixels

        // BOTTOM spans the full width, while CENTER takes 90 percent, so a 1080 px wide screen
        // gives a 972 px dialog; the height always wraps its content.
        val width: Number = (if (dialogType == DialogType.BOTTOM) screenSize else screenSize * 0.9f)

        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

        // Without a config the dim is 1f, which fully darkens the window behind.
        dialog?.window?.setDimAmount(config?.dimAmount ?: 1f)
        dialog?.window?.setGravity(dialogType.gravity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getExitButton().setOnClickListener { exitApp() }
        getInAppButton().setOnClickListener { continueInApp() }
        // The value is resolved as a colour resource against the view's context and set as a
        // single tint on both buttons.
        config?.buttonColor?.takeIf { it != 0 }?.let { color ->
            val tint = ColorStateList.valueOf(ContextCompat.getColor(view.context, color))
            listOf(getExitButton(), getInAppButton()).forEach { it.backgroundTintList = tint }
        }

        updateLayout()
    }

    private fun updateLayout() {
        // Native needs a config as well as the remote flag, while our-apps needs no config but
        // only runs when native is off and the device is eligible. For example, native on with a
        // null config fails both checks and shows the default layout. eligible is evaluated only
        // when ourAppsEnabled is true.
        val showNative = config != null && nativeEnabled
        val layoutId = config?.layout ?: ColorResIds.defaultExit

        when {
            showNative -> showNativeLayout(layoutId)
            ourAppsEnabled && eligible && !nativeEnabled -> showOurAppsLayout(layoutId)
            else -> showDefaultLayout(layoutId)
        }
    }

    protected abstract fun getAdContainer(): LinearLayout?
    protected abstract fun getExitButton(): TextView
    protected abstract fun getInAppButton(): TextView
    protected abstract fun showDefaultLayout(layoutId: Int)
    protected abstract fun showNativeLayout(layoutId: Int)
    /**
     * The default body does nothing, so a subclass that keeps it gets no layout call in the
     * our-apps case.
     */
    protected open fun showOurAppsLayout(layoutId: Int) = Unit

    protected fun exitApp() {
        // The flag is set before the task is removed; finishAndRemoveTask also drops the task from
        // recents.
        setFinishing(true)
        Firebase.analytics.logEvent("user_exit_with_dialog", null)
        activity?.finishAndRemoveTask()
    }

    protected fun continueInApp() {
        Firebase.analytics.logEvent("user_in_app_from_exit_dialog", null)
        // Dismissing with state loss allowed avoids a throw when the tap comes after the state was
        // saved.
        dismissAllowingStateLoss()
    }

    /**
     * T is the concrete builder type, so setConfig returns the subclass and calls can be chained.
     */
    abstract class Builder<T : Builder<T>>(private val activity: FragmentActivity?) {
        private var config: ExitConfig? = null

        @Suppress("UNCHECKED_CAST")
        fun setConfig(configure: ExitConfig): T {
            this.config = configure
            return this as T
        }

        protected fun showExit(dialog: BaseExitDialog, dialogType: DialogType = DialogType.CENTER) {
            // When the activity is not reported alive, nothing is shown.
            if (!ActivityUtils.isActivityAlive(activity))
                return

            activity!!.supportFragmentManager.beginTransaction().apply {
                dialog.setCallback(null)
                // Arguments must be set before the add, since onCreate reads them; a config that
                // was never set goes in as null, which turns off native layout and ads.
                dialog.arguments = bundleOf(
                    "dialogType" to dialogType,
                    "configure" to config
                )
                // A new fragment's tag is null here, so the dialog is added without one.
                add(dialog, dialog.tag)
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Uses the same exit_native_enabled key that the dialog's nativeEnabled flag reads.
     */
    abstract class ExitConfig(
        listener: AdController.NativeAdListener?,
    ) : AdController("exit", null, null, listener, NativeAdKeys("exit_native_enabled")) {
        var layout: Int = ColorResIds.defaultExit
        var dimAmount: Float = 1f

        /** Colour resource of the two buttons; 0 keeps the layout's own. */
        var buttonColor: Int = 0
            private set

        /**
         * buttonColor has a private setter, so this is the only way to change it from outside.
         */
        fun setButtonColor(color: Int) {
            buttonColor = color
        }
    }

    enum class DialogType(val gravity: Int) {
        BOTTOM(Gravity.BOTTOM),
        CENTER(Gravity.CENTER)
    }
}
