/*
 * Holds button state shared by onboarding fragments via activityViewModels, starting as Initial
 * with a resource label; setButtonState logs, then replaces it.
 */
package com.github.lanvotor.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import logging.LogUtils
import app.res.StringResIds

class OnboardingViewModel(app: Application) : AndroidViewModel(app) {

    val buttonState = MutableLiveData<ButtonState>(
        ButtonState.Initial(text = app.getString(StringResIds.initialButtonText))
    )

    private val pageState = MutableLiveData<PageEvent>(PageEvent.PageSelected(0, false))

    fun setButtonState(state: ButtonState) {
        LogUtils.log("onboarding set button state : $state", "Onboarding")
        // Setting value directly means callers must be on the main thread.
        buttonState.value = state
    }
}
