/*
 * Reads and writes the stored meaning-language country through PrefStore, exposing the flow as
 * LiveData and writing in viewModelScope.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.galnedex.store.model.Country
import kotlinx.coroutines.launch
import prefs.PrefStore

/** The meaning language of the word lock screen. */
class LsViewModel(app: Application) : AndroidViewModel(app) {
    private val store = PrefStore.getInstance(app)

    /**
     * Each call builds a new LiveData from the flow, and that LiveData collects only while it has
     * active observers.
     */
    fun getCountry(): LiveData<Country> = store.lngCountryFlow().asLiveData()

    fun setCountry(country: Country) {
        viewModelScope.launch { store.setLngCountry(country) }
    }
}
