/*
 * Subclasses the shared ad controller for the book reader, tagging it "book_reader" and forwarding
 * the handler, keys and banner listener.
 */
package app.bookreader

import app.ads.AdController
import app.ads.AdEnableKeys

open class BookReaderPopup(
    adHandler: AdController.AdHandler?,
    adEnableKeys: AdEnableKeys?,
    callbackForPopup: AdController.BannerAdListener?
) : AdController(
    moduleTag = "book_reader",
    handler = adHandler,
    adEnableKeys = adEnableKeys,
    bannerListener = callbackForPopup
) {

    companion object
}
