package chat

import android.content.Context
import app.ads.AdController
import app.ads.AdEnableKeys
import wordgame.unlockBanner

/** Ad settings of the chat quiz. */
class ChatConfig(context: Context, adEnableKeys: AdEnableKeys, unlockListener: AdController.UnlockListener) :
    AdController("chat", context as? AdController.AdHandler, adEnableKeys, bannerListener = unlockBanner(unlockListener))
