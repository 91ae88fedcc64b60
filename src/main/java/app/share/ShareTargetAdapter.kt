/*
 * Renders ShareTarget items as icon rows in a RecyclerView and forwards taps to a callback. Each
 * holder keeps the callback given when it is created, and bind sets the icon and a new click
 * listener for the item now at that position.
 */
package app.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import i5.ItemShareAppBinding as ShareItemBinding

class ShareTargetAdapter(
    private val items: List<ShareTarget>,
    private val onItemClick: (ShareTarget) -> Unit
) : RecyclerView.Adapter<ShareTargetAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ShareItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ItemViewHolder(binding, onItemClick)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class ItemViewHolder(
        private val binding : ShareItemBinding,
        private val onItemClick: (ShareTarget) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ShareTarget) {
            binding.imgIcon.setImageResource(item.iconRes)
            // The listener is replaced on every bind, so a recycled holder reports its current
            // item rather than the one it showed before.
            binding.root.setOnClickListener {
                onItemClicked(item, it)
            }
        }

        private fun onItemClicked(item: ShareTarget, view: View) {
            onItemClick(item)
        }
    }
}
