/*
 * Holds the idiom being edited as LiveData and saves it through the repository, showing a short
 * toast after each insert or update. A null argument is ignored, so no repository call and no
 * toast happen.
 */
package com.telmedex.alert.edit

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.telmedex.R
import com.telmedex.model.Idioms
import repository.IdiomRepository
import prefs.CountryPrefs

class EditViewModel(private val app: Application) : AndroidViewModel(app) {

    private val repo = IdiomRepository.getInstance(app)
    private val _idiom = MutableLiveData<Idioms>()

    val pref = CountryPrefs.getInstance(app.applicationContext)

    /**
     * Typed as MutableLiveData, so callers can write it directly and skip the null check in
     * setIdiom.
     */
    val idiom: MutableLiveData<Idioms>
        get() = _idiom

    fun update(idioms: Idioms?) {
        if (idioms != null) {
            repo.update(idioms)

            toast(R.string.ei_updated)
        }
    }

    fun insert(idioms: Idioms?) {
        if (idioms != null) {
            repo.insert(idioms)

            toast(R.string.ei_added_to_list)
        }
    }

    fun setIdiom(idioms: Idioms?) {
        if (idioms != null) {
            _idiom.value = idioms
        }
    }

    private fun toast(resId: Int) {
        // Uses the application context, so the toast does not hold a reference to any Activity.
        val msg = app.applicationContext.getString(resId)

        Toast.makeText(
            app.applicationContext,
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }

}
