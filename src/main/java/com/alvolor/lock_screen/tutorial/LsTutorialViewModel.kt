package com.alvolor.lock_screen.tutorial

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import prefs.PrefStore

class LsTutorialViewModel(app: Application) : AndroidViewModel(app) {

    private val store by lazy { PrefStore.from(app) }

    //-----------LS enable---------------
    /**
     * Stores the lock-screen enabled flag from a coroutine in the view model scope.
     */
    fun enableLS(enabled: Boolean) {
        // The write runs in viewModelScope and is cancelled if the view model is cleared first. A
        // read straight after this call may not see it yet.
        viewModelScope.launch {
            store.setLsEnabled(enabled)
        }
    }

    fun isLsEnabled(): Boolean = store.isLsEnabled()


    //-----------Tutorial enable---------------
    fun isTutorialEnabled(): Boolean = store.isTutorialEnabled()

    /**
     * Stores the tutorial flag from a coroutine in the view model scope.
     */
    fun setTutorialEnabled(enabled: Boolean) {
        viewModelScope.launch {
            store.setTutorialEnabled(enabled)
        }
    }
}
