package com.telmedex.ui.detail

import android.app.Application
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.telmedex.R
import com.telmedex.model.Idioms
import repository.IdiomRepository
import prefs.CountryPrefs

class DetailViewModel(private val app: Application) : AndroidViewModel(app) {

    private val repo = IdiomRepository.getInstance(app)
    val pref = CountryPrefs.getInstance(app.applicationContext)
    private val _idioms = MutableLiveData<Idioms>()

    val idioms: MutableLiveData<Idioms>
        get() = _idioms

    /**
     * Null is ignored, so the last shown idiom stays in place.
     */
    fun setIdiom(idioms: Idioms?) {
        if (idioms != null) {
            this.idioms.value = idioms
        }
    }

    fun update(idioms: Idioms?) {
        if (idioms != null) {
            repo.update(idioms)
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:loadSrc")
        fun loadSrc(view: ImageView, idioms: Idioms?) {
            idioms ?: return

            // The favorite flag alone picks the icon, so the star follows the bound idiom after
            // each update.
            val icon = if (idioms.isFavorite) {
                R.drawable.ic_favorites
            } else {
                R.drawable.ic_favorite_inactive
            }
            view.setImageResource(icon)
        }
    }

}
