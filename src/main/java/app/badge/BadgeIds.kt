package app.badge

import uk.co.peldaria.audiobook.ebooks.R

/** Avatar drawables read through this holder. */
object BadgeIds {
    @JvmField val DEFAULT_AVATAR_FIRST = R.drawable.learning_avatar_first
    @JvmField val DEFAULT_AVATAR_SECOND = R.drawable.learning_avatar_second
}
