package com.alvolor.dialogs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.galnedex.store.model.Country
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import prefs.PrefStore

class CountryViewModel(app: Application) : AndroidViewModel(app) {
    private val store: PrefStore by lazy { PrefStore.getInstance(app) }

    /**
     * The saved flag picks which flow is watched. onReady runs for every emitted country and keeps
     * running on later changes until the view model is cleared.
     */
    fun getSelectedCountry(saved: Boolean, onReady: (Country) -> Unit) {
        viewModelScope.launch {
            if (saved) {
                store.savedCountryFlow().collectLatest {
                    onReady(it)
                }
            } else {
                store.countryFlow().collectLatest {
                    onReady(it)
                }
            }
        }
    }
}
