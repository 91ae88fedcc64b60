package resources

/** Ids of the bound variables of the idiom bindings. */
object BR {
    const val _all = 0
    const val dialog = 1
    const val viewModel = 2
    const val item = 3
    const val letter = 4
}
