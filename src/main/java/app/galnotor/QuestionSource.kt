package app.galnotor

/** Where a falling-words question comes from. */
enum class QuestionSource { PHRASE, WORD }
