/*
 * Builds navigation actions for the flashcards screen that take no arguments; pass each one to
 * NavController.navigate. The private constructor means the class is used only through its
 * companion.
 */
package uk.co.peldaria.audiobook.ebooks.ui.flashcards

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import res.Ids

/**
 * Navigation actions leaving the flashcards screen; none takes arguments.
 */
abstract class FlashcardsFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries just the action id, with an empty arguments bundle.
         */
        fun toWords(): NavDirections = ActionOnlyNavDirections(Ids.action_flashcards_to_words)

        fun toHome(): NavDirections = ActionOnlyNavDirections(Ids.action_flashcards_to_home)

        fun toWordTest(): NavDirections = ActionOnlyNavDirections(Ids.action_flashcards_to_words_test)
    }
}
