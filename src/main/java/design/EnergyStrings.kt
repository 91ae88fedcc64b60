package design

import uk.co.peldaria.audiobook.ebooks.R

/** Texts of the energy info dialog shown when hangman opens. */
object EnergyStrings {
    val titleRes = R.string.games_energy_title
    val descRes = R.string.games_energy_desc
}
