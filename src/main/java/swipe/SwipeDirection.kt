package swipe

/** The side a learning card was swiped to. */
enum class SwipeDirection {
    Left,
    Right
}
