package app.designsystem

import uk.co.peldaria.audiobook.ebooks.R

/** Resources read through this holder. */
object DrawableIds {
    @JvmField val speakerOn = R.drawable.learning_speaker_on
    @JvmField val speakerOff = R.drawable.learning_speaker_off
}
