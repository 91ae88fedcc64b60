/*
 * Holds an intro screen while paywall products load, with a countdown that ends the wait at the
 * timeout or on the first tick after loading completes. Z starts the load, or skips it for premium
 * users, stores results in the shared ProductsHolder and sets productsLoaded. The CountDownTimer
 * polls that flag each second and calls s0 when it finishes. The timer is rebuilt in onResume from
 * remainingMillis and cancelled in onPause, so paused time does not count. When
 * shouldShowCountdown is false, onCreate calls s0 directly and no timer exists.
 */
package com.ixtano.intro

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.utils.ActivityUtils
import app.utils.LogUtils
import billing.AdaptyManager
import com.adapty.models.AdaptyPaywallProduct
import com.github.lanvotor.intro.ZaltetorIntroActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import rating.RatingHelper
import update.config.PremiumManager
import java.util.concurrent.TimeUnit

abstract class BaseAdaptyIntroActivity : ZaltetorIntroActivity() {
    private var countDownTimer: CountDownTimer? = null

    /**
     * Set by either load outcome or by the premium shortcut, then read by the timer on each tick.
     */
    private var productsLoaded = false


    private val logTag = "BaseAdaptyIntroActivity_"

    protected open val timeoutMillis: Long = 15000L

    /**
     * Updated on every tick and kept across pauses, so resuming restarts from what was left rather
     * than the full timeout.
     */
    private var remainingMillis: Long = timeoutMillis
    private var startTimeMillis = System.currentTimeMillis()

    /**
     * Builds the timer but does not start it; onResume does that.
     */
    private fun start(millisInFuture: Long) {
        if (shouldShowCountdown()) {
            // Measured against the whole timeout rather than millisInFuture, so after a resume the
            // reported time still counts from the first start.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(timeoutMillis)
            countDownTimer = object : CountDownTimer(millisInFuture, 1000L) {

                override fun onFinish() {
                    LogUtils.e("products loading countdown finished", logTag)
                    cancel()
                    s0()
                }

                // With a 15000 ms timeout and 11800 ms left, currentSeconds is 11 and time_passed
                // is 4. Once products are loaded, the next tick ends the countdown early.
                override fun onTick(millisUntilFinished: Long) {
                    val currentSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                    LogUtils.e("products loading countdown :" + currentSeconds, logTag)
                    remainingMillis = millisUntilFinished
                    if (productsLoaded) {
                        Firebase.analytics.logEvent(
                            "products_loaded_intro_in_time",
                            bundleOf("time_passed" to seconds - currentSeconds)
                        )
                        LogUtils.e(
                            "time_passed : " + (seconds - currentSeconds) + " secs",
                            logTag
                        )
                        this.onFinish()
                    }
                }
            }
        }
    }

    /**
     * For premium users the flag is set and any existing timer is finished at once. Otherwise,
     * success and error both set the flag, so a failed load still ends the wait on the next tick
     * instead of at the timeout.
     */
    override fun Z() {
        val adaptyHelper = PremiumManager.getInstance(this)
        AdaptyManager.setSubscriptionListener {
            // Premium is stored as true only when the listener value is false.
            adaptyHelper.setPremium(it == false)
        }

        if (adaptyHelper.isPremium()) {
            productsLoaded = true
            countDownTimer?.onFinish()
        } else {
            AdaptyManager.loadProducts(
                object : AdaptyManager.ProductsCallback {
                    override fun onSuccess(products: List<AdaptyPaywallProduct>?) {
                        ProductsHolder.products = products ?: emptyList()
                        productsLoaded = true
                        // Whole seconds since onCreate, truncated: 3500 ms gives "3 secs".
                        val securk =
                            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTimeMillis)
                                .toString() + " secs"
                        Firebase.analytics.logEvent(
                            "products_loaded_intro",
                            bundleOf("time_passed" to securk)
                        )
                    }


                    override fun onError(message: String?) {
                        productsLoaded = true
                        val securk =
                            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTimeMillis)
                                .toString() + " secs"
                        Firebase.analytics.logEvent(
                            "products_load_intro_error",
                            bundleOf("time_passed" to securk, "error" to (message ?: "unknown error"))
                        )
                    }
                },
                defaultPlacement
            )
        }
    }

    override fun r0() {
        RatingHelper.create(this, 4f).show()
    }

    override fun i0(): Boolean = false

    /**
     * Uses a0() when it returns a view, else a placeholder; the chosen view becomes the content
     * view and is returned.
     */
    override fun l0(): View {
        val view = a0() ?: TextView(this).apply {
            text = "Add your custom view"
            textSize = ActivityUtils.dpToPx(this@BaseAdaptyIntroActivity, 25f)
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
        }
        setContentView(view)
        return view
    }

    override fun h0(): Boolean {
        return false
    }

    override fun o0(): Void? {
        return null
    }

    override fun X(act: ZaltetorIntroActivity, runnable: Runnable) {
        runnable.run()
    }

    override fun k0(runnable: Runnable) {
        runnable.run()
    }

    protected abstract fun shouldShowCountdown(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTimeMillis = System.currentTimeMillis()
        if (!shouldShowCountdown()) {
            s0()
        }
    }

    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        start(remainingMillis)
        countDownTimer?.start()
    }

    /**
     * Shared by all instances; replaced on each successful load, with a null result stored as an
     * empty list.
     */
    object ProductsHolder {
        var products: List<AdaptyPaywallProduct> = emptyList()
    }

    protected open val defaultPlacement: String = "default"
}
