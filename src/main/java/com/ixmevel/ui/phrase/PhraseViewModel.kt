/*
 * Backs the phrase screen by turning settings from CountryStore into LiveData and serving a phrase
 * list that follows the selected mode. Writes to the store and the phrase database run in
 * viewModelScope coroutines, so they are cancelled when the ViewModel is cleared. updateCategory
 * changes the mode and its icon, and phraseList reloads its data through switchMap whenever the
 * mode changes.
 */
package com.ixmevel.ui.phrase

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.galnedex.store.model.Country
import com.ixmevel.R
import com.ixmevel.model.Favorite
import com.ixmevel.repo.db.PhraseDatabaseHelper
import data.ApiHelper
import data.CountryStore
import kotlinx.coroutines.launch

class PhraseViewModel(private val app: Application) :
    AndroidViewModel(app) {

    /**
     * Although lazy, this is created along with the ViewModel, because srcLng and the other
     * store-backed properties below read it during construction.
     */
    private val store by lazy {
        CountryStore.getInstance(app)
    }

    private val phraseHelper by lazy {
        PhraseDatabaseHelper.getInstance(app)
    }

    private val apiHelper by lazy {
        ApiHelper.getInstance(app)
    }

    /**
     * asLiveData collects the store's flow only while this LiveData has an active observer.
     */
    val srcLng = store
        .getSrcLanguage()
        .asLiveData()

    val targetLng = store
        .getTargetLanguage()
        .asLiveData()

    val tutorialShown = store
        .isTutorialShown()
        .asLiveData()

    val phraseCardPosition = store
        .getPhraseCardPosition()
        .asLiveData()

    val wordCardPosition = store
        .getWordCardPosition()
        .asLiveData()

    val cardTutorialShown = store
        .isCardTutorialShown()
        .asLiveData()

    /**
     * Starting at "allPhrases" makes phraseList load every phrase on its first observation,
     * matching currentCategory's initial value.
     */
    private val _mode = MutableLiveData<String>("allPhrases")

    val mode: MutableLiveData<String>
        get() = _mode

    private val _modeIcon = MutableLiveData<Int>(R.drawable.ph_ic_word)

    val modeIcon: MutableLiveData<Int>
        get() = _modeIcon

    /**
     * Updated only inside the switchMap, so it lags behind mode while phraseList has no active
     * observer.
     */
    var currentCategory: String = "allPhrases"

    // Reloads phrases whenever the mode changes and remembers the selected category
    val phraseList = mode.switchMap { s ->
        currentCategory = s
        // Each new mode swaps in the helper's new source and stops forwarding the previous one.
        phraseHelper.getPhrasesByCategory(s)
    }

    fun checkPhrasesFromApi() {
        viewModelScope.launch {
            apiHelper.fetchPhrases(store, phraseHelper)
        }
    }

    fun updateSrcLng(src: Country?, targetCountry: Country?) {
        // Nothing is written unless both countries are non-null, and both are then saved in one
        // coroutine, source first.
        if (src != null && targetCountry != null) {
            viewModelScope.launch {
                store.updateSrcLanguage(src)
                store.updateTargetLanguage(targetCountry)
            }
        }
    }

    fun disableTutorial() {
        viewModelScope.launch {
            store.disableTutorial()
        }
    }

    fun setCardTutorialShown(b: Boolean) {
        viewModelScope.launch {
            store.setCardTutorialShown(b)
        }
    }

    fun addOrRemoveFav(cat: String, phrase: Favorite) {
        viewModelScope.launch {
            phraseHelper.addOrRemoveFavorite(cat, phrase)
        }
    }

    fun updatePhrasePosition(page: Int, index: Int, mode: String) {
        viewModelScope.launch {
            store.updatePhrasePosition(page, index, mode)
        }
    }

    fun updateWordPosition(page: Int, index: Int, mode: String) {
        viewModelScope.launch {
            store.updateWordPosition(page, index, mode)
        }
    }

    fun updateCategory(mode: String) {
        // Assigning value requires the main thread. Any mode other than "allPhrases", for example
        // a category name, gets the phrase icon.
        _mode.value = mode
        _modeIcon.value =
            if (mode == "allPhrases") R.drawable.ph_ic_word else R.drawable.ph_ic_phrase
    }
}
