/*
 * Shows TranslateHistory rows through ListAdapter, which diffs each list passed to setItems
 * against the current one on a background thread and redraws only the rows that changed. Each
 * bound row forwards taps on its root and on copyIcon to whichever Listener was last set.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHistoryBinding
import com.alvolor.repo.TranslateHistory

/** Rows of saved translations; a row tap and its speaker button go to the [Listener]. */
class HistoryAdapter : ListAdapter<TranslateHistory, HistoryAdapter.ViewHolder>(Diff) {

    interface Listener {
        fun onItemClick(history: TranslateHistory)
        fun onSpeakClick(history: TranslateHistory)
    }

    /**
     * Nullable, so taps before setListener, or after it is cleared with null, are ignored.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setItems(items: List<TranslateHistory>) = submitList(items)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setHistory(item)
        holder.binding.executePendingBindings()
        // The click lambdas are set again on every bind because holders are reused for other
        // items; each lambda captures this bind's item.
        holder.binding.root.setOnClickListener { listener?.onItemClick(item) }
        holder.binding.copyIcon.setOnClickListener { listener?.onSpeakClick(item) }
    }

    class ViewHolder(val binding: ItemHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    private object Diff : DiffUtil.ItemCallback<TranslateHistory>() {
        /**
         * Rows are matched by id, then redrawn only when equals reports a change.
         */
        override fun areItemsTheSame(old: TranslateHistory, new: TranslateHistory) = old.id == new.id
        override fun areContentsTheSame(old: TranslateHistory, new: TranslateHistory) = old == new
    }
}
