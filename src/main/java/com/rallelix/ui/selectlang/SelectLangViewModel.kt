package com.rallelix.ui.selectlang

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.galnedex.store.model.Country
import com.rallelix.helper.PrefHelper
import kotlinx.coroutines.launch

class SelectLangViewModel(application: Application): AndroidViewModel(application) {

	private val prefHelper by lazy { PrefHelper.getInstance(application.applicationContext) }
	/**
	 * Reading prefHelper here runs the lazy initializer during construction.
	 */
	val srcLng = prefHelper.srcLngData()
	val targetLng = prefHelper.targetLngData()

	fun setSrcLng(c: Country) {
		// The write runs in viewModelScope, so this returns before it finishes, and the write is
		// cancelled if the ViewModel is cleared.
		viewModelScope.launch {
			prefHelper.setSrcLng(c)
		}
	}

	fun setTargetLng(c: Country) {
		viewModelScope.launch {
			prefHelper.setTargetLng(c)
		}
	}

	fun swapLanguages(src: Country, target: Country) {
		viewModelScope.launch {
			// Both languages change in one prefHelper call, not two separate writes.
			prefHelper.swapLanguages(src, target)
		}
	}
}
