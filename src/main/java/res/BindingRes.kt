package res

/** Ids of the bound variables of the translate bindings. */
object BindingRes {
    const val _all = 0
    const val activity = 1
    const val fragment = 2
    const val history = 3
    const val all = _all
}
