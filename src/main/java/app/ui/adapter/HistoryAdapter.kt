/*
 * Lists reading history in one of two looks chosen when the adapter is built: HOME uses the
 * recent-item layout with a word count, and ALL uses the book-item layout without one. ListAdapter
 * diffs each submitted list with History.diffCallback, and taps go to the listener with the item
 * and its position. Both holders share the abstract ViewHolder, so binding does not depend on the
 * layout.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.talritra.R
import app.ui.adapter.BaseListAdapter.ItemClickListener
import com.talritra.databinding.BrItemBooksBinding
import com.talritra.databinding.BrItemRecentBinding
import com.talritra.model.History
import images.loadCover

class HistoryAdapter(
    private val itemClickListener: ItemClickListener<History>,
    private val type: HistoryType = HistoryType.HOME
) : ListAdapter<History, HistoryAdapter.ViewHolder>(History.diffCallback()) {

    /**
     * Named like BaseListAdapter.replaceItems, but here submitList diffs the new list rather than
     * replacing all rows at once.
     */
    fun replaceItems(list: List<History>) = submitList(list)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        holder.itemView.setOnClickListener {
            // The position passed is the one given to this bind call.
            itemClickListener.onItemClick(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is not used, so every row of one adapter gets the same layout, fixed by type.
        return when (type) {
            HistoryType.HOME -> {
                val binding = BrItemRecentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeViewHolder(binding)
            }

            HistoryType.ALL -> {
                val binding = BrItemBooksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AllViewHolder(binding)
            }
        }
    }

    abstract class ViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(history: History)
    }

    class HomeViewHolder(private val binding: BrItemRecentBinding) : ViewHolder(binding) {
        override fun bind(history: History) {
            binding.txtAuthor.text = history.author
            binding.txtTitle.text = history.title
            // The word count fills the br_words format string.
            binding.txtWords.text = itemView.context.getString(R.string.br_words, history.words)
            binding.txtTitle.isSelected = true
            binding.txtAuthor.isSelected = true
            binding.img.loadCover(history.coverImage)
        }
    }

    class AllViewHolder(private val binding: BrItemBooksBinding) : ViewHolder(binding) {
        override fun bind(history: History) {
            binding.txtAuthor.text = history.author
            binding.txtTitle.text = history.title
            binding.txtTitle.isSelected = true
            binding.txtAuthor.isSelected = true
            binding.img.loadCover(history.coverImage)
        }
    }

    enum class HistoryType {
        HOME,
        ALL
    }
}
