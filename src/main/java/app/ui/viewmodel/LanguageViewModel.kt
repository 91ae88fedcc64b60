package app.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.language.WorkStateSettings
import app.learning.model.Language

/** The stored language pair that the speech screens show: source first, target second. */
open class LanguageViewModel(application: Application) : AndroidViewModel(application) {
    protected val settings = WorkStateSettings.getOrCreate(application)
    val valueLiveData: LiveData<Language> = settings.sourceFlow.asLiveData()
    val statusLiveData: LiveData<Language> = settings.targetFlow.asLiveData()
}
