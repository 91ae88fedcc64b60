package searchview

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat

object SearchViewHelper {
    /** Gives the search field the text colour and size, and the search icon the drawable. */
    fun configureSearchView(searchView: SearchView, colorRes: Int, iconRes: Int, textSizeSp: Float) {
        searchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)?.apply {
            setTextColor(ContextCompat.getColor(context, colorRes))
            textSize = textSizeSp
        }
        searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon)?.setImageResource(iconRes)
    }
}
