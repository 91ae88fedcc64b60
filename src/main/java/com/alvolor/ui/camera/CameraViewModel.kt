package com.alvolor.ui.camera

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import prefs.PrefStore

class CameraViewModel(app: Application) : AndroidViewModel(app) {
    val store = PrefStore.getInstance(app)

    /**
     * Each LiveData collects its store flow only while it has active observers.
     */
    val srcCountry = store.srcCountryFlow().asLiveData()
    val targetCountry = store.targetCountryFlow().asLiveData()

}
