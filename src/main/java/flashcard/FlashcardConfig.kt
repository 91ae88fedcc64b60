package flashcard

import android.content.Context
import app.ads.AdController
import app.ads.AdEnableKeys

/**
 * Ad settings of the word and phrase screens; the host's ad handler (the context, when it is one)
 * serves them. The host's category listener opens the words of a category.
 */
class FlashcardConfig(context: Context, adEnableKeys: AdEnableKeys) :
    AdController("flashcard", context as? AdController.AdHandler, adEnableKeys) {

    interface CategoryListener {
        fun onCategorySelected(category: String, wordType: String)
    }

    companion object {
        /** Told when the learn button of a category is pressed. */
        var learnListener: CategoryListener? = null

        @JvmStatic
        fun setCategoryListener(listener: CategoryListener?) {
            learnListener = listener
        }
    }
}
