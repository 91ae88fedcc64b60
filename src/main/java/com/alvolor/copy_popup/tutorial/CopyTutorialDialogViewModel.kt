/*
 * Reads and writes the copy tutorial flag through the shared PrefStore instance, which is fetched
 * lazily on first use.
 */
package com.alvolor.copy_popup.tutorial

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import prefs.PrefStore

class CopyTutorialDialogViewModel(app: Application) : AndroidViewModel(app) {
    private val store: PrefStore by lazy { PrefStore.getInstance(app) }

    fun isCopyDialogEnabled(): Boolean {
        return store.isCopyTutorialEnabled()
    }

    fun setCopyTutorialEnabled(enabled: Boolean) {
        // The write is tied to viewModelScope and is cancelled with it when the ViewModel is
        // cleared.
        viewModelScope.launch {
            store.setCopyTutorialEnabled(enabled)
        }
    }
}
