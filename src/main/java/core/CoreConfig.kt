package core

import android.content.Context
import app.ads.AdController
import app.ads.AdEnableKeys
import design.DialogCallback

/**
 * Ad settings shared by the core screens (add-to-box, banners, dialogs); the host's ad handler
 * (the context, when it is one) serves them. As a dialog callback it runs the dialog's action
 * after the interstitial.
 */
class CoreConfig(context: Context, adEnableKeys: AdEnableKeys) :
    AdController("core", context as? AdController.AdHandler, adEnableKeys), DialogCallback {

    override fun hasBannerListener(action: Runnable?) = showInterstitial(action)
}
