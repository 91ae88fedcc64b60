package wordgame

import android.content.Context
import app.ads.AdController
import app.ads.AdEnableKeys

/** The host's configuration of the word puzzle. */
class WordHuntConfig(context: Context, adEnableKeys: AdEnableKeys, unlockListener: AdController.UnlockListener) :
    Configure("word_hunt", context as? AdController.AdHandler, adEnableKeys, unlockListener = unlockListener)
