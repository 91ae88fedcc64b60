package common

object ListShuffle {
    /** A new list in random order; the given list is left as it is. */
    fun <T> shuffle(list: List<T>): List<T> = list.shuffled()
}
