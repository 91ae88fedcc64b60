/*
 * Exposes the source and target languages kept in WorkStateSettings as LiveData so a camera screen
 * can observe them.
 */
package com.alvolor.ui.camera

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import app.language.WorkStateSettings

class CameraViewModel(app: Application) : AndroidViewModel(app) {
    val store = WorkStateSettings.getInstance(app)

    val sourceLanguage = store.sourceFlow.asLiveData()
    val targetLanguage = store.targetFlow.asLiveData()

}
