package res

import uk.co.peldaria.audiobook.ebooks.R

/** The hangman game screen (bound by GameBinding). */
object DialogLayouts {
    val fragment_hangman_home = R.layout.game
}
