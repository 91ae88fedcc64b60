package app.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import app.learning.model.Language

/** Shows a language's flag and name in the speech screens' bindings. */
object LanguageBindingAdapters {
    @JvmStatic
    fun setIconRes(view: ImageView, iconRes: Int) {
        if (iconRes != 0) view.setImageResource(iconRes) else view.setImageDrawable(null)
    }

    @JvmStatic
    fun setLanguageName(view: TextView, language: Language?) {
        view.text = language?.let { view.context.getString(it.nameResId) }
    }
}
