package com.elremex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.badge.BadgeCategory

/** The selected tab of the badges screen; streak badges first. */
class BadgeViewModel : ViewModel() {
    private val _selectedCategory = MutableLiveData(BadgeCategory.STRIKE)
    val selectedCategory: LiveData<BadgeCategory> = _selectedCategory

    fun selectCategory(category: BadgeCategory) {
        _selectedCategory.value = category
    }
}
