package com.rallelix.ui.selectlang

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.learning.model.Language
import app.ui.viewmodel.LanguageViewModel
import kotlinx.coroutines.launch

class SelectLangViewModel(application: Application): LanguageViewModel(application) {

	val sourceLanguage = valueLiveData
	val targetLanguage = statusLiveData

	fun setSrcLng(c: Language) {
		viewModelScope.launch {
			settings.updateSrcLng(c)
		}
	}

	fun setTargetLng(c: Language) {
		viewModelScope.launch {
			settings.updateTargetLng(c)
		}
	}

	fun swapLanguages(src: Language, target: Language) {
		viewModelScope.launch {
			settings.updateSrcLng(target)
			settings.updateTargetLng(src)
		}
	}
}
