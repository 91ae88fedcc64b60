package hangman

import android.content.Context
import app.ads.AdController
import app.ads.AdEnableKeys

/**
 * Ad settings of the hangman module; the host's ad handler (the context, when it is one) serves
 * its banners and interstitials.
 */
class HangmanConfig(context: Context, adEnableKeys: AdEnableKeys) :
    AdController("hangman", context as? AdController.AdHandler, adEnableKeys)
