package com.alvolor.dialogs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.galnedex.store.model.Country
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import prefs.PrefStore

class CountryViewModel(app: Application) : AndroidViewModel(app) {

    private val store: PrefStore by lazy { PrefStore.getInstance(app) }

    /**
     * Hands the stored language of the picked side to [onReady]; the lock screen's meaning
     * language is the only target side the store keeps.
     */
    fun loadSelectedCountry(isTarget: Boolean, onReady: (Country) -> Unit) {
        viewModelScope.launch {
            onReady(store.lngCountryFlow().first())
        }
    }
}
