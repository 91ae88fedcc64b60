/*
 * Holds drawable ids of the chat quiz rows and its result dialog. These are plain properties, so
 * Java code reads them through getters on BadgeIds.INSTANCE.
 */
package drawables

import uk.co.peldaria.audiobook.ebooks.R

/** Drawables of the chat quiz rows and of its result dialog. */
object BadgeIds {
    val incompleteActionBackground = R.drawable.result_action_incomplete
    val studyActionBackground = R.drawable.result_action_study
    val congratulationIllustration = R.drawable.result_congratulation
    val notBadIllustration = R.drawable.result_not_bad
    val studyIllustration = R.drawable.result_study
    val incompleteIllustration = R.drawable.result_incomplete
    /**
     * Row backgrounds for the plain, correct and wrong answer states.
     */
    val chat_item_border = R.drawable.chat_item_border
    val chat_item_correct = R.drawable.chat_item_correct
    val chat_item_wrong = R.drawable.chat_item_wrong
}
