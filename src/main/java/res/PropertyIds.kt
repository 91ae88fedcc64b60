package res

/** Ids of the bound variables (the BR of the game bindings). */
object PropertyIds {
    const val all = 0
    const val dialog = 1
    const val dialogState = 2
    const val message = 3
    const val statistics = 4
    const val statisticsDialog = 5
}
