package designres

import uk.co.peldaria.audiobook.ebooks.R

/** Texts of the energy info dialog shown when the word puzzle opens. */
object DesignStrings {
    val energyInfoTitle = R.string.games_energy_title
    val energyInfoMessage = R.string.games_energy_desc
}
