/*
 * Reads and writes the source and target language settings for the language picker. Each setter
 * launches a coroutine in viewModelScope that writes to settings. A picked Country is first
 * matched to a Language by code.
 */
package com.rallelix.ui.selectlang

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.learning.model.Language
import app.ui.viewmodel.LanguageViewModel
import com.galnedex.store.model.Country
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

	/** The language dialog hands a country; its language becomes the source. */
	fun setFirstLanguage(c: Country) {
		// If no Language code equals the country's lng, nothing is written.
		Language.entries.find { it.code == c.lng }?.let { setSrcLng(it) }
	}

	fun setSecondLanguage(c: Country) {
		Language.entries.find { it.code == c.lng }?.let { setTargetLng(it) }
	}

	/**
	 * Writes both settings crosswise in one coroutine, so the old target becomes the source and
	 * the old source becomes the target.
	 */
	fun swapLanguages(src: Language, target: Language) {
		viewModelScope.launch {
			settings.updateSrcLng(target)
			settings.updateTargetLng(src)
		}
	}
}
