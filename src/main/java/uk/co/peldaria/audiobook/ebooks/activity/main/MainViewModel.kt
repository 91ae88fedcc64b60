/*
 * Holds one Boolean LiveData flag that screens can observe; setLoadNative assigns value, which
 * LiveData requires on the main thread.
 */
package uk.co.peldaria.audiobook.ebooks.activity.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class MainViewModel(private val app: Application) : AndroidViewModel(app) {
    private val _loadNative = MutableLiveData<Boolean>()
    val loadNative: MutableLiveData<Boolean> get() = _loadNative
    fun setLoadNative(b: Boolean) { _loadNative.value = b }
}
