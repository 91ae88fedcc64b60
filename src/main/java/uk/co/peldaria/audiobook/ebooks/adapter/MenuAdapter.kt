/*
 * Binds Menu rows for a RecyclerView through the NativeAdAdapter base, which hands each position's
 * item to onBindViewHolder. Each row is filled by data binding and reports its item to the
 * listener when tapped. The single ad slot is derived from the activity and the full list of Menu
 * constants.
 */
package uk.co.peldaria.audiobook.ebooks.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.lanvotor.adapter.NativeAdAdapter
import tg.AdPositionHelper
import uk.co.peldaria.audiobook.ebooks.activity.main.MainActivity
import uk.co.peldaria.audiobook.ebooks.databinding.ItemMenuBinding
import uk.co.peldaria.audiobook.ebooks.model.Menu

class MenuAdapter(
    private val activity: MainActivity,
    private val listener: MenuItemClickListener
) : NativeAdAdapter<Menu, MenuAdapter.ViewHolder>(activity) {

    interface MenuItemClickListener {
        fun onItemClick(menu: Menu)
    }

    /**
     * A getter, so it is recomputed on every read; it yields exactly one ad position, taken from
     * all Menu constants rather than from the data the base holds.
     */
    override val positions: IntArray
        get() = intArrayOf(
            AdPositionHelper.getAdPosition(activity, Menu.values().toList())
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: Menu) {
        holder.bind(item)
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(ItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemMenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(subMenu: Menu) {
            binding.menu = subMenu
            // Applies the new menu immediately instead of on the next frame, so a recycled row
            // does not briefly show its previous item.
            binding.executePendingBindings()
        }
    }
}
