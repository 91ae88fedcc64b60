package callback

/** (flag, phrase index) reported when the flashcards move forward or back. */
typealias NavigationCallback = (Boolean, Int) -> Unit
