package vf

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import app.ads.AdController
import app.ads.AdEnableKeys

/**
 * Ad settings of the phrase screen (PhraseActivity), as FlashcardConfig: the host's ad handler
 * (the context, when it is one) serves them.
 */
class Config(context: Context, adEnableKeys: AdEnableKeys) :
    AdController("phrase", context as? AdController.AdHandler, adEnableKeys) {

    fun showTop(act: Activity, layout: LinearLayout) = showTopBanner(act, layout)

    fun showBottom(act: Activity, layout: LinearLayout) = showBottomBanner(act, layout)
}
