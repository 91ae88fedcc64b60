package app.learning

/** The outcome shown by LearningResultDialog. */
enum class DialogType {
    CONGRATULATION_DIALOG,
    NOT_BAD_DIALOG,
    STUDY_DIALOG,
    INCOMPLETE_DIALOG
}
