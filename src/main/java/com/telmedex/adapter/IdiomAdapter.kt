/*
 * Shows a list of Idioms through ListAdapter, which compares each submitted list with the shared
 * callback from getDiffCallback. Each bind hands the item to the data-bound row, then attaches a
 * row click and a favorite-button click that report to the single ItemClickListener set with
 * setClickListener. The favorite button flips isFavorite on the item object itself before the
 * listener is told, so the listener receives the already-changed item.
 */
package com.telmedex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telmedex.R
import com.telmedex.databinding.EiItemIdiomBinding
import com.telmedex.model.Idioms

class IdiomAdapter() : ListAdapter<Idioms, IdiomAdapter.ViewHolder>(getDiffCallback()) {


    /**
     * Null until setClickListener is called; until then clicks still toggle favorites but report
     * nothing.
     */
    private var itemClickListener: ItemClickListener? = null
    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(EiItemIdiomBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    fun setClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val singleItem = getItem(position)
        holder.bind(singleItem)

        // Listeners are attached again on every bind, so each click reports the item this holder
        // shows now and not one from an earlier bind.
        holder.itemView.setOnClickListener{
            itemClickListener?.onItemClicked(singleItem)
        }

        holder.binding.btnFav.setOnClickListener {
            singleItem.isFavorite = !singleItem.isFavorite
            // The icon is set directly here so the row changes at once, without waiting for a
            // rebind.
            holder.binding.btnFav.setImageResource(if (singleItem.isFavorite) R.drawable.ic_favorite else R.drawable.ic_favorite_inactive)
            itemClickListener?.onFavClicked(singleItem)

        }
        // Set on every bind because holders are reused; without it a recycled row would keep the
        // icon of the item it showed before.
        holder.binding.btnFav.setImageResource(if (singleItem.isFavorite) R.drawable.ic_favorite else R.drawable.ic_favorite_inactive);

    }

    class ViewHolder(val binding: EiItemIdiomBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(idiom: Idioms) {
            binding.singleIdiom = idiom
            binding.executePendingBindings()
        }

    }

    interface ItemClickListener {
        fun onItemClicked(idiom: Idioms)
        fun onFavClicked(idiom: Idioms)
    }


}
