/*
 * Builds argument-free navigation directions for the three flashcard box actions; each call
 * returns a new ActionOnlyNavDirections that carries only the matching action id from Ids.
 */
package uk.co.peldaria.audiobook.ebooks.ui.flashcards

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import res.Ids

abstract class FlashcardBoxes {
    companion object {
        fun createLevelOneBox(): NavDirections {
            return ActionOnlyNavDirections(Ids.actionLevelOneBox)
        }

        fun createLevelTwoBox(): NavDirections {
            return ActionOnlyNavDirections(Ids.actionLevelTwoBox)
        }

        fun createLevelThreeBox(): NavDirections {
            return ActionOnlyNavDirections(Ids.actionLevelThreeBox)
        }
    }
}
