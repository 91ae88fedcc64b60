package app.share

import resources.R

/**
 * Apps the success card can be shared to directly, by package name.
 */
enum class ShareTarget(val packageName: String, val iconRes: Int) {
    X("com.twitter.android", R.drawable.ic_share_x),
    FB("com.facebook.katana", R.drawable.ic_share_facebook),
    THREAD("com.instagram.barcelona", R.drawable.ic_share_threads)
}
