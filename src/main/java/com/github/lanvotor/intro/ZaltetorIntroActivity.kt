package com.github.lanvotor.intro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Intro (splash) screen: shows its view, checks premium, sets up the ads, builds the intro ad,
 * and once the ads are ready shows that ad and then moves on to the next activity.
 */
abstract class ZaltetorIntroActivity : AppCompatActivity() {

    /** The intro ad built by [o0], kept while the intro is on screen. */
    protected var introAd: Any? = null
        private set

    private var continued = false

    /** Shows the intro ad, then runs [runnable]. */
    abstract fun X(act: ZaltetorIntroActivity, runnable: Runnable)

    /** Checks the purchase state. */
    abstract fun Z()

    /** A custom content view, or null for the default one. */
    open fun a0(): View? = null

    /** The activity that follows the intro. */
    abstract fun f0(): Class<*>

    /** Sets up the ads SDK. */
    abstract fun j0()

    /** Runs [runnable] once the ads SDK is ready. */
    abstract fun k0(runnable: Runnable)

    /** Builds and sets the content view. */
    abstract fun l0(): View

    /** Builds the intro ad. */
    abstract fun o0(): Any?

    /** Runs when the intro ends, before the next activity starts. */
    open fun r0() {}

    /** Leaves the intro for [f0]; runs once. */
    open fun s0() {
        if (continued || isFinishing) return
        continued = true
        r0()
        startActivity(Intent(this, f0()))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        l0()
        Z()
        j0()
        introAd = o0()
        k0 { X(this) { s0() } }
    }
}
