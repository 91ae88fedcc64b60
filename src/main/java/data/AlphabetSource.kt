package data

import model.Alphabet

/** The hangman keyboard: the letters A to Z. */
object AlphabetSource {
    fun alphabets(): List<Alphabet> = ('A'..'Z').map { Alphabet(it.toString()) }
}
