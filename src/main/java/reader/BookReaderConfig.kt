package reader

import android.content.Context
import app.ads.AdController
import app.ads.AdEnableKeys
import app.bookreader.BookReaderPopup
import wordgame.unlockBanner

/** The host's ad settings of the book reader; its unlock listener gates the reader's start. */
class BookReaderConfig(context: Context, adEnableKeys: AdEnableKeys, unlockListener: AdController.UnlockListener) :
    BookReaderPopup(context as? AdController.AdHandler, adEnableKeys, unlockBanner(unlockListener))
