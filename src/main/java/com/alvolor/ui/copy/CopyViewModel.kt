package com.alvolor.ui.copy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galnedex.store.model.Country
import kotlinx.coroutines.launch
import prefs.PrefStore

class CopyViewModel(app: Application) : AndroidViewModel(app) {

    private val store by lazy {
        PrefStore.getInstance(app)
    }

    /**
     * A null on either side leaves both stored countries unchanged.
     */
    fun swapLng(d: Country?, e: Country?) {
        if (d == null || e == null) return
        // One coroutine writes the source and then the target, and stops if the view model is
        // cleared.
        viewModelScope.launch {
            store.setSrcCountry(d)
            store.setTargetCountry(e)
        }
    }

    val srcLng = store.srcLngFlow().asLiveData()
    val targetLng = store.targetLngFlow().asLiveData()
}
