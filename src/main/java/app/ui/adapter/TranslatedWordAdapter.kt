/*
 * Shows translated words in a RecyclerView, diffing each submitted list with
 * TranslatedWord.diffCallback so only changed rows are rebound. Each row shows the source word and
 * the translation for the language key held in PreferenceStore. The row's delete button reports
 * the item and its bound position to the listener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseListAdapter.ItemClickListener
import com.talritra.databinding.BrItemWordsBinding
import com.talritra.model.TranslatedWord
import preferences.PreferenceStore

class TranslatedWordAdapter(private val listener: ItemClickListener<TranslatedWord>) :
    ListAdapter<TranslatedWord, TranslatedWordAdapter.WordsViewHolder>(TranslatedWord.diffCallback()) {

    /**
     * submitList hands the list to ListAdapter's differ, which compares it with the current list
     * off the main thread and then applies the changes.
     */
    fun replaceItems(list: List<TranslatedWord>) = submitList(list)

    override fun onBindViewHolder(holder: WordsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Only the delete button gets a listener, so a tap elsewhere on the row reports nothing.
        holder.binding.btnDelete.setOnClickListener {
            listener.onItemClick(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordsViewHolder {
        val binding = BrItemWordsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WordsViewHolder(binding)
    }

    class WordsViewHolder(val binding: BrItemWordsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder and reused on every bind.
         */
        private val lngPref: PreferenceStore = PreferenceStore.create(itemView.context)

        fun bind(word: TranslatedWord) {
            binding.txtSrc.text = word.srcWord
            // translation is keyed by the preferred language's key, and the pair's second element
            // is shown. A missing key leaves the target text empty.
            binding.txtTarget.text = word.translation[lngPref.key]?.second
            // executePendingBindings applies any pending binding work now, so the reused row shows
            // its new word at once instead of on a later frame.
            binding.executePendingBindings()
        }
    }
}
