package app.share

/**
 * What a SuccessDialog celebrates; picks its badge image, texts and hashtags.
 */
enum class SuccessType {
    STREAK_BADGE,
    PROGRESS_BADGE,
    LEVEL_COMPLETED
}
