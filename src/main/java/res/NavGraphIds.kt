package res

import uk.co.peldaria.audiobook.ebooks.R

/** Items of the hangman options menu. */
object NavGraphIds {
    val action_hint = R.id.action_hint
    val action_statistics = R.id.action_statistics
}
