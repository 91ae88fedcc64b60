package speech

import android.content.Context
import app.ads.AdController
import app.ads.AdEnableKeys
import app.ads.NativeAdKeys

/** Ad settings of the conversation translator; the host's ad handler serves its ads. */
class SpeechConfig(
    context: Context,
    adEnableKeys: AdEnableKeys,
    nativeListener: AdController.NativeAdListener?,
    nativeKeys: NativeAdKeys?
) : AdController("speech", context as? AdController.AdHandler, adEnableKeys, nativeListener, nativeKeys)
