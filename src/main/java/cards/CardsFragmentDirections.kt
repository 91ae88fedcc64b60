/*
 * Builds the navigation action that leads from the card swipe screen to a new card swipe screen,
 * carrying a category and a word type.
 */
package cards

import android.os.Bundle
import androidx.navigation.NavDirections
import res.Ids

/** Navigation directions out of the card swipe screen back into a fresh card swipe screen. */
abstract class CardsFragmentDirections {

    companion object {
        fun actionToCardSwipe(category: String?, wordType: String?): NavDirections =
            ActionToCardSwipe(category, wordType)
    }

    /**
     * Being a data class, two actions with the same category and wordType are equal.
     */
    private data class ActionToCardSwipe(
        private val category: String?,
        private val wordType: String?,
    ) : NavDirections {
        override val actionId: Int = Ids.actionCardSwipeToCardSwipe

        /**
         * Each read builds a new Bundle; null values are stored as null strings under "category"
         * and "wordType", the names the destination must read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("category", category)
                result.putString("wordType", wordType)
                return result
            }
    }
}
