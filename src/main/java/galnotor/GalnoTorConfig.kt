package galnotor

import android.content.Context
import app.ads.AdController
import app.ads.AdEnableKeys
import app.ads.NativeAdKeys
import wordgame.unlockBanner

/** Ad settings of the falling-words game. */
class GalnoTorConfig(
    context: Context,
    adEnableKeys: AdEnableKeys,
    nativeListener: AdController.NativeAdListener?,
    nativeKeys: NativeAdKeys?,
    unlockListener: AdController.UnlockListener
) : AdController("rennovel", context as? AdController.AdHandler, adEnableKeys, nativeListener, nativeKeys, unlockBanner(unlockListener))
