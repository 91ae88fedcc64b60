package callback

/** (previous button visible, next button visible, phrase index) after a card is brought to the front. */
typealias PositionCallback = (Boolean, Boolean, Int) -> Unit
