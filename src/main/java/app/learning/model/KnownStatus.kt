package app.learning.model

/**
 * How well the user knows a word, phrase or idiom; stored by constant name.
 */
enum class KnownStatus {
    UNKNOWN,
    LEARNING,
    LEARNED,
    KNOWN
}
