/*
 * Supplies the navigation directions out of the words test screen: one to the flashcards carrying
 * a showPremium flag, and a default action back to the menu. The class cannot be instantiated, so
 * callers use the companion factories.
 */
package uk.co.peldaria.audiobook.ebooks.ui.words_test

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import res.Ids

abstract class WordsTestActions private constructor() {

    private data class ActionWordsTestToFlashcards(val showPremium: Boolean) : NavDirections {
        override val actionId: Int
            get() = Ids.actionToFlashcards

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showPremium", showPremium)
                return result
            }
    }

    companion object {
        fun toFlashcards(showPremium: Boolean = false): NavDirections = ActionWordsTestToFlashcards(showPremium)

        fun defaultAction(): NavDirections = ActionOnlyNavDirections(Ids.action_toWordsTest_to_menu)
    }
}
