package callback

/** Answers a yes/no result. */
fun interface BooleanCallback {
    fun accept(value: Boolean)
}
