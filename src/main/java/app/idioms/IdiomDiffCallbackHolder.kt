/*
 * Supplies the DiffUtil callback for the idiom list: items count as the same when their hash codes
 * match, and contents count as unchanged when their idiom text is equal.
 */
package app.idioms

import androidx.recyclerview.widget.DiffUtil
import com.galnedex.db.idioms.Idioms

/** DiffUtil callbacks for idiom list updates. */
object IdiomDiffCallbackHolder {

    private fun hasSameHashCode(idiomOld :Idioms, idiomNew :Idioms) : Boolean  {

        return  idiomOld.hashCode() == idiomNew.hashCode()
    }

    private fun hasSameText(idiomOld :Idioms, idiomNew :Idioms) : Boolean  {
        return  idiomOld.idiom == idiomNew.idiom
    }

    val DiffCallback = object : DiffUtil.ItemCallback<Idioms>() {
        override fun areItemsTheSame(oldItem: Idioms, newItem: Idioms) = hasSameHashCode(oldItem, newItem)

        override fun areContentsTheSame(oldItem: Idioms, newItem: Idioms) = hasSameText(oldItem, newItem)
    }
}
