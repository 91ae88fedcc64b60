/*
 * Lists every Language constant in declaration order and shows each by its name string resource. A
 * tap sends the language and its position at tap time to the listener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.BaseListAdapter.ItemClickListener
import com.talritra.databinding.BrItemLngBinding
import androidx.recyclerview.widget.RecyclerView
import app.learning.model.Language

class LanguageAdapter(private val listener: ItemClickListener<Language>) :
    BaseListAdapter<Language, LanguageAdapter.ViewHolder>() {

    /**
     * The list is filled once at construction, and nothing in this adapter changes it later.
     */
    init {
        replaceItems(Language.values().toList())
    }

    override fun bindViewHolder(holder: ViewHolder, item: Language) {
        holder.bind(item)
        holder.itemView.setOnClickListener {
            listener.onItemClick(item, holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = BrItemLngBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: BrItemLngBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(lng: Language) {
            binding.txtLng.setText(lng.nameResId)
        }
    }
}
