package com.drataro.listener

/** Told when a result or answer dialog closes so that a new round can start. */
interface ResultDialogListener {
    fun onDismiss()
}
