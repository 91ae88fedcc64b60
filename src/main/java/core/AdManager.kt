package core

import android.content.Context

/** Runs an action after the core config's interstitial, or at once without a config. */
class AdManager(private val context: Context, private val config: CoreConfig?) {

    fun withAd(postTo: () -> Unit) {
        config?.showInterstitial({ postTo() }) ?: postTo()
    }
}
