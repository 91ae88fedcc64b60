package com.rallelix.helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// Forwards a single value to the wrapped observer, then unregisters itself.
class ObserveOnceObserver(val observer: Observer<Any?>, private val liveData: LiveData<Any?>) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        observer.onChanged(t)
        // Removal comes after the callback, so if the callback throws, this observer stays
        // registered.
        liveData.removeObserver(this)
    }
}
