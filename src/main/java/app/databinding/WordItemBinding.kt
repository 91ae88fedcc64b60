/*
 * Exposes an answer tile's text view, found by id on the root when the binding is built. inflate
 * hands the word-item layout to DataBindingUtil and returns the result as this type.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import uk.co.peldaria.audiobook.ebooks.R
import wordsbinding.PlainBinding

/** One answer tile of the falling-words game. */
abstract class WordItemBinding(component: Any?, root: View) : PlainBinding(component, root) {
    val tvContent: TextView = root.findViewById(R.id.tvContent)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): WordItemBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_rennovel_word, parent, attach)
    }
}
