package idioms

import android.content.Context
import app.ads.AdController
import app.ads.AdEnableKeys

/**
 * Ad settings of the idioms module; the host's ad handler (the context, when it is one) serves its
 * interstitials. EnglishIdiomsActivity runs every click through postRunnable.
 */
class IdiomsConfig(context: Context, adEnableKeys: AdEnableKeys) :
    AdController("idioms", context as? AdController.AdHandler, adEnableKeys) {

    fun postRunnable(runnable: Runnable) = showInterstitial(runnable)
}
