package app.learning.model

/**
 * Mission of a journey task; stored by constant name in the task JSON.
 */
enum class GameType {
    LEARN_WORDS_PHRASE_IDIOMS,
    TAKE_QUIZ_WITH_AI,
    FLASHCARD_PRACTICE,
    LEARN_NEW_WORDS,
    LEARN_NEW_PHRASE,
    LEARN_NEW_IDIOMS,
    SENT_NEW_WORDS_TO_BOX,
    SENT_NEW_PHRASE_TO_BOX,
    SENT_NEW_IDIOM_TO_BOX,
    PLAY_HANGMAN,
    WIN_A_GAME_IN_HANGMAN,
    PLAY_RENNOVEL,
    PLAY_WORD_HUNT
}
