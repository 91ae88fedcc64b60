/*
 * Binds SubMenu rows for a RecyclerView through the NativeAdAdapter base, using the list given at
 * construction. Each row is filled by data binding and forwards its item to the listener on tap.
 * One ad slot is placed at a position computed from the activity and that same list.
 */
package uk.co.peldaria.audiobook.ebooks.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.lanvotor.adapter.NativeAdAdapter
import tg.AdPositionHelper
import uk.co.peldaria.audiobook.ebooks.activity.main.MainActivity
import uk.co.peldaria.audiobook.ebooks.databinding.ItemSubmenuBinding
import uk.co.peldaria.audiobook.ebooks.model.SubMenu

class SubMenuAdapter(
    private val activity: MainActivity,
    private val menuList: List<SubMenu>,
    private val listener: SubMenuItemClickListener
) : NativeAdAdapter<SubMenu, SubMenuAdapter.ViewHolder>(activity) {

    /**
     * Passes the list to the base at construction, so rows exist without any separate setup call.
     */
    init { setData(menuList) }

    interface SubMenuItemClickListener { fun onItemClick(subMenu: SubMenu) }

    /**
     * Reads the constructor list, so data passed to setData later would not move the ad slot;
     * recomputed on each read.
     */
    override val positions: IntArray
        get() = intArrayOf(
            AdPositionHelper.getAdPosition(activity, menuList)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: SubMenu) {
        holder.bind(item)
        // Set on every bind so a recycled view reports its current item, not the one it first
        // showed.
        holder.itemView.setOnClickListener { listener.onItemClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(ItemSubmenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemSubmenuBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(subMenu: SubMenu) {
            binding.menu = subMenu
            binding.executePendingBindings()
        }
    }
}
