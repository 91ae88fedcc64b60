package model

/** One lock-screen page: a word, a sentence with it, its meaning, and a background image file. */
data class LsItemModel(
    val text: String,
    val desc: String,
    val meaning: String,
    val bgPath: String?,
    val isFav: Boolean
)
