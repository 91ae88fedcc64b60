package res

import uk.co.peldaria.audiobook.ebooks.R

/** Colours of the bubble tutorial's test card. */
object ColorIds {
    @JvmField val neutralColor = R.color.host_card_neutral
    @JvmField val topButtonColor = R.color.host_card_correct
    @JvmField val bottomButtonColor = R.color.host_card_wrong
}
