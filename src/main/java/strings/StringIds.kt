/*
 * String ids of the learning result dialog: a title and message for each outcome, plus the button
 * labels.
 */
package strings

import uk.co.peldaria.audiobook.ebooks.R

/** Texts of the learning result dialog. */
object StringIds {
    /**
     * Titles and messages come in pairs, one pair per outcome.
     */
    val congratulationTitle = R.string.result_congratulation_title
    val congratulationMessage = R.string.result_congratulation_message
    val notBadTitle = R.string.result_not_bad_title
    val notBadMessage = R.string.result_not_bad_message
    val studyTitle = R.string.result_study_title
    val studyMessage = R.string.result_study_message
    val incompleteTitle = R.string.result_incomplete_title
    val incompleteMessage = R.string.result_incomplete_message
    val returnHomeText = R.string.result_return_home
    val incompleteActionText = R.string.result_incomplete_action
    val studyActionText = R.string.result_study_action
}
