/*
 * Drawable ids for the favourite, speaker and learning-card states, as static fields.
 */
package resources

import uk.co.peldaria.audiobook.ebooks.R

/** Drawable resources read through this holder. */
object DrawableIds {
    @JvmField val favoriteFilled = R.drawable.ic_favorite
    @JvmField val favoriteOutline = R.drawable.ic_favorite_inactive
    @JvmField val flipFavoriteFilled = R.drawable.ic_favorited_card
    @JvmField val flipFavoriteOutline = R.drawable.ic_favorite_card
    /**
     * flipSpeakerActive, speakerActive and speakerOn all hold ic_sound, and speakerInactive and
     * speakerOff both hold ic_sound_inactive. Changing an icon means changing every field that
     * shares it.
     */
    @JvmField val flipSpeakerActive = R.drawable.ic_sound
    @JvmField val speakerActive = R.drawable.ic_sound
    @JvmField val speakerInactive = R.drawable.ic_sound_inactive
    @JvmField val speakerOn = R.drawable.ic_sound
    @JvmField val speakerOff = R.drawable.ic_sound_inactive
    @JvmField val cardCorrect = R.drawable.learning_card_correct
    @JvmField val cardDefault = R.drawable.learning_card_default
    @JvmField val cardWrong = R.drawable.learning_card_wrong
    @JvmField val ic_words = R.drawable.learning_ic_words
}
