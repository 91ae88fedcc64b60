package com.elremex.model

import android.content.Context
import app.ads.AdController
import app.ads.AdEnableKeys
import app.ads.NativeAdKeys

/** Ad settings of the badges screen (the native ad under the list). */
open class BadgeConfigure(
    context: Context,
    adEnableKeys: AdEnableKeys,
    nativeListener: AdController.NativeAdListener?,
    nativeKeys: NativeAdKeys?
) : AdController("badge", context as? AdController.AdHandler, adEnableKeys, nativeListener, nativeKeys)
