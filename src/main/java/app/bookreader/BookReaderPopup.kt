package app.bookreader

import app.ads.AdController
import app.ads.AdEnableKeys

/**
 * Fixes the ad type to "book_reader"; the other arguments pass straight to AdController.
 */
class BookReaderPopup(
    adHandler: AdController.AdHandler?,
    adEnableKeys: AdEnableKeys?,
    callbackForPopup: AdController.BannerAdListener
) : AdController(
    adType = "book_reader",
    adHandler = adHandler,
    adEnableKeys = adEnableKeys,
    callbackForPopup = callbackForPopup
) {

    companion object
}
