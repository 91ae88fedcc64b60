package model

import androidx.annotation.DrawableRes

/** One key of the hangman keyboard; equal letters are the same key. */
data class Alphabet(val letter: String, @DrawableRes val backgroundRes: Int? = null)

/** The guessed letters, lower-cased, as the guess slots compare them. */
fun List<Alphabet>.copyOf(): List<String> = map { it.letter.lowercase() }
