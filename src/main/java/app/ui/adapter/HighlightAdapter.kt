/*
 * Shows a list of highlights, each row with a formatted date, the highlighted word styled by its
 * stored background color and underline flag, and a delete button. New lists go through
 * replaceItems to ListAdapter, which diffs them with HighlightData.diffCallback(). Delete taps
 * reach the listener with the bound item and its position.
 */
package app.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseListAdapter.ItemClickListener
import com.talritra.databinding.BrItemHighlightsBinding
import com.talritra.model.HighlightData

class HighlightAdapter(private val listener: ItemClickListener<HighlightData>) :
    ListAdapter<HighlightData, HighlightAdapter.WordsViewHolder>(HighlightData.diffCallback()) {

    fun replaceItems(list: List<HighlightData>) = submitList(list)

    override fun onBindViewHolder(holder: WordsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // The click handler is set again on every bind because holders are recycled, so each row's
        // button points at the item it shows now.
        holder.binding.btnDelete.setOnClickListener {
            listener.onItemClick(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordsViewHolder {
        val binding = BrItemHighlightsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WordsViewHolder(binding)
    }

    class WordsViewHolder(val binding: BrItemHighlightsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(highlightData: HighlightData) {
            binding.txtDate.text = HighlightData.formatDate(highlightData)
            binding.txtContent.text = highlightData.highlightedWord
            val string = SpannableString(highlightData.highlightedWord)
            highlightData.apply {
                // -1 means no background color was chosen
                if (bgColor != -1) {
                    // bgColor is used as a color resource id resolved with the row's context, and
                    // the span covers the whole word, so a five-letter word spans 0 to 5.
                    string.setSpan(
                        BackgroundColorSpan(
                            ContextCompat.getColor(itemView.context, bgColor)
                        ), 0, highlightedWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                if (isUnderLine) {
                    string.setSpan(UnderlineSpan(), 0, highlightedWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // The spanned string replaces the text set earlier, so both styles show together,
                // or none if neither applies.
                binding.txtContent.text = string
            }
            binding.executePendingBindings()
        }
    }
}
