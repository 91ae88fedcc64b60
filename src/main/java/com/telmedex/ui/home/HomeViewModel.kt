/*
 * Drives the home list. The category LiveData picks, through switchMap, between the repository's
 * favourites and all idioms. A flag shows or hides the top favourites button, and updateCategory
 * changes both values. Insert, update and deleting all favourites go straight to the repository.
 */
package com.telmedex.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.telmedex.model.Idioms
import category.IdiomCategory
import repository.IdiomRepository

class HomeViewModel(app: Application) : AndroidViewModel(app) {

    val repo = IdiomRepository.getInstance(app)

    private val _category = MutableLiveData(IdiomCategory.ALL)
    private val _topFavButtonVisibility = MutableLiveData(true)

    val category: MutableLiveData<IdiomCategory>
        get() = _category

    val topFavButtonVisibility: MutableLiveData<Boolean>
        get() = _topFavButtonVisibility

    /**
     * Trace: from ALL with no argument, category becomes FAVORITES and the button is hidden. From
     * FAVORITES it becomes ALL and the button is shown. An explicit argument sets the category,
     * but the button flag still follows the toggled value.
     */
    fun updateCategory(newCategory: IdiomCategory? = null) {
        // Without an explicit category, toggle between all idioms and favorites
        val icon = if (category.value == IdiomCategory.ALL) {
            IdiomCategory.FAVORITES
        } else {
            IdiomCategory.ALL
        }
        _category.value = newCategory ?: icon
        _topFavButtonVisibility.value = icon == IdiomCategory.ALL
    }

    /**
     * Each call makes a new MediatorLiveData that forwards every list from allIdioms, so switching
     * back to ALL builds a fresh one.
     */
    fun getItems(): MediatorLiveData<List<Idioms>> {
        val data = MediatorLiveData<List<Idioms>>()
        data.addSource(repo.allIdioms()) { list ->
            data.value = list
        }
        return data
    }

    /**
     * switchMap drops the old source whenever category changes, so observers only get lists from
     * the current one. Because category starts as ALL, the first source comes from getItems.
     */
    val idiomList: LiveData<List<Idioms>> = category.switchMap { category ->
        if (category == IdiomCategory.FAVORITES) {
            repo.favoriteIdioms()
        } else getItems()
    }

    fun update(idioms: Idioms) = repo.update(idioms)

    fun insert(idioms: Idioms) = repo.insert(idioms)

    fun deleteAllFavs() = repo.deleteAllFavorites()
}
