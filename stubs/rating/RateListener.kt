// Stand-in for the rating library's listener (outside code, not served).
package rating

/** Told the stars given, or notRate = true when the user went on without rating. */
interface RateListener {
    fun onRated(rating: Float, notRate: Boolean)
}
