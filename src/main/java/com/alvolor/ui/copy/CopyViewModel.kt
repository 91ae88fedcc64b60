/*
 * Lets a copy screen read and change the source and target languages kept in WorkStateSettings.
 * Writes go through setLanguages on the view-model scope, and reads are LiveData built from the
 * store's flows, so a saved change reaches observers through those flows.
 */
package com.alvolor.ui.copy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.language.WorkStateSettings
import app.learning.model.Language
import kotlinx.coroutines.launch

class CopyViewModel(app: Application) : AndroidViewModel(app) {

    private val store by lazy {
        WorkStateSettings.getInstance(app)
    }

    /**
     * A null on either side leaves both stored languages unchanged.
     */
    fun setLanguages(d: Language?, e: Language?) {
        if (d == null || e == null) return
        // One coroutine writes the source first and then the target, and it is cancelled together
        // with the view model.
        viewModelScope.launch {
            store.updateSrcLng(d)
            store.updateTargetLng(e)
        }
    }

    /**
     * These initializers read the lazy store, so the store is created when the view model is built
     * and not on the first write.
     */
    private val srcLng = store.sourceFlow.asLiveData()
    private val targetLng = store.targetFlow.asLiveData()

    fun sourceLanguage() = srcLng

    fun targetLanguage() = targetLng
}
