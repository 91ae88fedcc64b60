/*
 * Holds drawable resource ids as @JvmField properties of an object. Java therefore reads them as
 * static fields such as BadgeIds.favoriteFilled, with no getter or INSTANCE.
 */
package design

import uk.co.peldaria.audiobook.ebooks.R

/** Drawable resources read through this holder. */
object BadgeIds {
    @JvmField val favoriteFilled = R.drawable.ic_favorite
    @JvmField val favoriteBorder = R.drawable.ic_favorite_inactive
    @JvmField val collapsedIcon = R.drawable.tr_ic_collapsed
    @JvmField val expandedIcon = R.drawable.tr_ic_expanded
    @JvmField val speakerIcon = R.drawable.tr_ic_speaker
    @JvmField val speakerOffIcon = R.drawable.tr_ic_speaker_off
    /**
     * A second pair of speaker drawables, separate from the tr_ pair above.
     */
    @JvmField val speakerEnabled = R.drawable.learning_speaker_on
    @JvmField val speakerDisabled = R.drawable.learning_speaker_off
}
