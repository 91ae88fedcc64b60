/*
 * Lists the sub-entries of one Menu and uses no rows when the menu has none. Each row shows the
 * entry's title and icon and uses the parent menu's background instead of its own. A tap reports
 * the entry to the listener.
 */
package app.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import res.LayoutIds
import uk.co.peldaria.audiobook.ebooks.databinding.ItemSubmenuBinding
import uk.co.peldaria.audiobook.ebooks.model.Menu
import uk.co.peldaria.audiobook.ebooks.model.SubMenu

/** The rows of one menu's sub-items, drawn in the menu's own colour. */
class SubMenuAdapter(private val menu: Menu, private val listener: SubMenuClickListener) :
    RecyclerView.Adapter<SubMenuAdapter.ViewHolder>() {

    interface SubMenuClickListener {
        fun onSubMenuSelected(item: SubMenu)
    }

    /**
     * orEmpty turns a null list into an empty one, so getItemCount returns 0 rather than failing.
     */
    private val items = menu.subMenuList.orEmpty()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), LayoutIds.item_submenu, parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.title.setText(item.title)
        // Menu passes each item's lock icon as the third constructor value.
        holder.binding.icon.setImageResource(if (item.icon != 0) item.icon else item.bg)
        // Every row uses the parent menu's background, so all rows of one menu match.
        holder.binding.root.setBackgroundResource(menu.bg)
        holder.binding.root.setOnClickListener { listener.onSubMenuSelected(item) }
    }

    class ViewHolder(val binding: ItemSubmenuBinding) : RecyclerView.ViewHolder(binding.root)
}
