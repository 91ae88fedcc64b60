package com.talritra.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talritra.adapters.BaseAdapter.ItemClickListener
import com.talritra.databinding.BrItemLngBinding
import androidx.recyclerview.widget.RecyclerView
import languages.Language

/**
 * A fixed list of every Language value in declaration order, set once when the adapter is built.
 */
class LngAdapter(private val listener: ItemClickListener<Language>) :
    BaseAdapter<Language, LngAdapter.ViewHolder>() {

    init {
        setData(Language.values().toList())
    }

    override fun bindViewHolder(holder: ViewHolder, item: Language) {
        holder.bind(item)
        // bindingAdapterPosition is read at click time, so the reported index matches the row's
        // current place.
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
            binding.txtLng.text = lng.displayName()
        }
    }
}
