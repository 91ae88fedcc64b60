/*
 * Holds one LiveData flag that starts false; setIntersResponse uses setValue, so it must run on
 * the main thread.
 */
package com.github.lanvotor.tutorial

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class TutorialViewModel(app: Application) : AndroidViewModel(app) {

    private val _intersResponse: MutableLiveData<Boolean> = MutableLiveData(false)
    val intersResponse: MutableLiveData<Boolean>
        get() = _intersResponse

    fun setIntersResponse(value: Boolean) {
        _intersResponse.value = value
    }

}
