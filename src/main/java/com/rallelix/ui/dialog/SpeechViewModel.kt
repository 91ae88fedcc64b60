/*
 * Holds one flag, starting false, for whether text-language try-again is enabled; callers set it
 * via enableTextLangTryAgain and observe the read-only LiveData.
 */
package com.rallelix.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SpeechViewModel: ViewModel() {

    private val _isTextLangTryAgainEnabled = MutableLiveData(false)

    fun enableTextLangTryAgain(enabled: Boolean) {
        _isTextLangTryAgainEnabled.value = enabled
    }

    val isTextLangTryAgainEnabled: LiveData<Boolean>
        get() = _isTextLangTryAgainEnabled
}
