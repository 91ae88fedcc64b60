/*
 * Keeps the idiom shown on the detail screen and writes changes back on an IO coroutine. It also
 * offers a data-binding adapter that picks the favourite icon. The target-language flow from
 * WorkStateSettings is turned into LiveData for the layout.
 */
package com.telmedex.ui.detail

import android.app.Application
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.idiom.dao.IdiomRepository
import app.language.WorkStateSettings
import com.galnedex.db.idioms.Idioms
import com.telmedex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailViewModel(private val app: Application) : AndroidViewModel(app) {

    private val repo = IdiomRepository.getInstance(app)
    val pref = WorkStateSettings.getOrCreate(app.applicationContext)

    /** The language the meanings are shown in: the chosen target language. */
    val languageLiveData = pref.targetFlow.asLiveData()
    private val _idioms = MutableLiveData<Idioms>()

    val idioms: MutableLiveData<Idioms>
        get() = _idioms

    fun setIdiom(idioms: Idioms?) {
        if (idioms != null) {
            this.idioms.value = idioms
        }
    }

    fun update(idioms: Idioms?) {
        if (idioms != null) {
            // Runs in viewModelScope, so the write is cancelled if the ViewModel is cleared first.
            // The idiom is wrapped in a one-element array to match updateIdioms.
            viewModelScope.launch(Dispatchers.IO) { repo.updateIdioms(arrayOf(idioms)) }
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:loadSrc")
        fun loadSrc(view: ImageView, idioms: Idioms?) {
            // Binding can run before any idiom is set, and then the image is left unchanged.
            idioms ?: return

            // For example, an idiom with idiomIsFav true gets ic_favorites, and false gets
            // ic_favorite_inactive.
            val icon = if (idioms.idiomIsFav) {
                R.drawable.ic_favorites
            } else {
                R.drawable.ic_favorite_inactive
            }
            view.setImageResource(icon)
        }
    }

}
