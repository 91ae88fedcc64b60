package app.learning.model

/**
 * Kind of a learning item; stored by constant name.
 */
enum class WordType {
    word,
    phrase,
    idiom
}
