/*
 * Builds navigation directions leading out of the card swipe words screen. Two private data
 * classes pair an action id with a Bundle that holds the showPremium flag under the key
 * "showPremium". The Factory companion returns them only as NavDirections, with showPremium
 * defaulting to false. The premium route carries no arguments, so it uses ActionOnlyNavDirections.
 */
package uk.co.peldaria.audiobook.ebooks.ui.card_swipe_words

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import resources.Ids

abstract class CardSwipeWordsDestinations {
    private data class CardSwipeWordsToFlashcards(
        val showPremium: Boolean,
    ) : NavDirections {
        override val actionId: Int = Ids.card_swipe_words_to_flashcards

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so no two callers share one
                // instance.
                val result = Bundle()
                result.putBoolean("showPremium", this.showPremium)
                return result
            }
    }

    private data class CardSwipeWordsToFlashcards2(
        val showPremium: Boolean,
    ) : NavDirections {
        override val actionId: Int = Ids.card_swipe_words_to_flashcards2

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showPremium", this.showPremium)
                return result
            }
    }

    companion object Factory {
        fun toFlashcards(
            showPremium: Boolean = false,
        ): NavDirections = CardSwipeWordsToFlashcards(
            showPremium = showPremium
        )

        fun toFlashcards2(
            showPremium: Boolean = false,
        ): NavDirections = CardSwipeWordsToFlashcards2(
            showPremium = showPremium
        )

        fun toPremium(): NavDirections = ActionOnlyNavDirections(Ids.a_card_swipe_words_to_premium)
    }
}
