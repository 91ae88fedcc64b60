/*
 * Lists every text style so the user can pick one; the picked row is marked selected and exposed
 * as selectedStyle. The selection is an index into the list, set by a tap or by selectFont, and
 * each change rebinds all rows so only one stays marked.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.talritra.databinding.BrItemStylesBinding
import com.talritra.model.EditTextStyles

class FontAdapter : BaseListAdapter<EditTextStyles, FontAdapter.ViewHolder>() {

    /**
     * -1 means nothing is picked, and selectedStyle is then null.
     */
    var selectedPosition = -1
        private set

    init {
        replaceItems(EditTextStyles.values().toList())
    }

    val selectedStyle: EditTextStyles? get() = dataList.getOrNull(selectedPosition)

    /**
     * Picks the first style whose font equals fontId, so a match on the second style gives
     * position 1; with no match the selection stays as it was.
     */
    fun selectFont(fontId: Int) {
        val funList = dataList.filter { it.font == fontId }
        if (funList.isEmpty()) return
        selectedPosition = dataList.indexOf(funList[0])
        notifyDataSetChanged()
    }

    override fun bindViewHolder(holder: ViewHolder, item: EditTextStyles) {
        holder.bind(item)
        holder.itemView.isSelected = selectedPosition == holder.bindingAdapterPosition
        holder.itemView.setOnClickListener {
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BrItemStylesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: BrItemStylesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(editTextStyles: EditTextStyles) {
            binding.txtSample.typeface = ResourcesCompat.getFont(itemView.context, editTextStyles.font)
            binding.txtName.text = editTextStyles.title
            binding.executePendingBindings()
        }
    }
}
