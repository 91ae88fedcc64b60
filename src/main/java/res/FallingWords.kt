/*
 * Groups the falling-words game's ids by kind: colours, drawables, energy strings, layout, sounds
 * and ad container views.
 */
package res

import uk.co.peldaria.audiobook.ebooks.R

// Resources of the falling-words game.

object FallingWordsColors {
    val answeredTextColor = R.color.galnotor_answered_text
    val noteFromColor = R.color.galnotor_note_from
    val noteToColor = R.color.galnotor_note_to
}

object FallingWordsDrawables {
    /**
     * The background of a correctly answered note, beside the plain note background.
     */
    val correctNoteBackground = R.drawable.galnotor_note_correct
    val noteBackground = R.drawable.galnotor_note
    val lifeLost = R.drawable.galnotor_life_lost
    val lifeFull = R.drawable.galnotor_life_full
}

object FallingWordsEnergyRes {
    val energyTitle = R.string.games_energy_title
    val energyDesc = R.string.games_energy_desc
}

object FallingWordsLayoutIds {
    /**
     * The game's layout resource is fragment_rennovel.
     */
    val galnoTorLayout = R.layout.fragment_rennovel
}

/**
 * Plain vals, so Java reads these through getters.
 */
object FallingWordsSounds {
    val correctSound = R.raw.galnotor_correct
    val wrongSound = R.raw.galnotor_wrong
}

object FallingWordsViewIds {
    val adTopContainer = R.id.adTopContainer
    val adBottomContainer = R.id.adBottomContainer
}
