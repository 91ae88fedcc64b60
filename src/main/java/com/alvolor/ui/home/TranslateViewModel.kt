/*
 * Backs the translate screen. It forwards history inserts and deletes to TranslateRepository and
 * exposes its history list. It saves source and target countries to PrefStore and reads them back
 * as LiveData. It also identifies the language of a text with ML Kit. Results arrive
 * asynchronously. The most confident language tag is matched against CountryList, and a match sets
 * detectedLng to that country's title string and detectedLngCountry to the country.
 */
package com.alvolor.ui.home

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galnedex.store.model.Country
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.alvolor.model.IdentifiedLng
import com.alvolor.repo.TranslateHistory
import com.alvolor.repo.TranslateRepository
import kotlinx.coroutines.launch
import prefs.PrefStore
import country.CountryList

class TranslateViewModel(app: Application) : AndroidViewModel(app) {

    var app = app
    val repo = TranslateRepository(app)

    val detectedLng = MutableLiveData<String>()
    val detectedLngCountry = MutableLiveData<Country>()
    private val TAG = "TranslateViewModel_"

    /**
     * Scans in list order and returns at the first country whose lng equals the tag, so the
     * earliest duplicate wins. If no country matches, both LiveData values stay unchanged.
     */
    private fun findLng(langCode: String) {
        CountryList.countries().forEach {
            if (it.lng == langCode) {
                detectedLng.value = app.applicationContext.getString(it.title)
                detectedLngCountry.value = it
                return
            }
        }
    }

    fun delete(vararg history: TranslateHistory) = repo.delete(*history)
    fun insert(vararg history: TranslateHistory) = repo.insert(*history)

    fun setDetectedLng(text: String) {
        val languageIdentifier = LanguageIdentification.getClient()
        languageIdentifier.identifyPossibleLanguages(text)
            .addOnSuccessListener { result ->
                val list = mutableListOf<IdentifiedLng>()
                result.forEach {
                    list.add(IdentifiedLng(it.languageTag, it.confidence))
                }
                // Descending confidence puts the best guess first. For example, en 0.8 and de 0.15
                // leads to en being looked up.
                if (list.size > 1) list.sortWith(
                    compareByDescending { it.conf }
                )
                // "und" marks a language that could not be identified
                if (list[0].lang != "und") {
                    // Success listeners added without an executor run on the main thread, which
                    // the setValue calls in findLng require.
                    findLng(list[0].lang)
                }
            }
            .addOnFailureListener {
                Log.d(TAG, "setDetectedLng: ${it.printStackTrace()}")
            }
    }

    val historyList = repo.getHistoryList()

    private val store by lazy {
        PrefStore.getInstance(this.app)
    }

    /**
     * Both countries are saved, source then target, and only when neither is null.
     */
    fun updateSrcLng(d: Country?, e: Country?) {
        if (d == null || e == null) return
        viewModelScope.launch {
            store.saveSrcCountry(d)
            store.saveTargetCountry(e)
        }
    }

    fun updateSrcLng(c: Country) {
        viewModelScope.launch {
            store.saveSrcCountry(c)
        }
    }

    /**
     * These initializers read the lazy store, so PrefStore is created during construction.
     */
    val srcLng = store.srcCountryFlow().asLiveData()
    val targetLng = store.targetCountryFlow().asLiveData()

}
