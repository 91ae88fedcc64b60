package state

/** The kind of hangman result dialog. */
enum class DialogState {
    SUCCESSFUL_DIALOG,
    FAILED_DIALOG,
    HINT_DIALOG
}
