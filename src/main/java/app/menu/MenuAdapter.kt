/*
 * Shows one tile per Menu entry and binds each tile's icon, title and background from that entry.
 * A tap on the tile is forwarded to the listener with the entry. The count and order come straight
 * from Menu.entries, so adding an entry adds a tile.
 */
package app.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.ImageTextBinding
import uk.co.peldaria.audiobook.ebooks.model.Menu

/** The home grid: one tile per Menu entry, in declaration order. */
class MenuAdapter(private val listener: MenuClickListener) :
    RecyclerView.Adapter<MenuAdapter.ViewHolder>() {

    interface MenuClickListener {
        fun onMenuSelected(item: Menu)
    }

    private val items = Menu.entries

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.icon.setImageResource(item.icon)
        holder.binding.label.setText(item.title)
        holder.binding.root.setBackgroundResource(item.bg)
        // The lambda captures the entry itself, so the tap reports the entry that was bound and
        // not a position looked up later.
        holder.binding.root.setOnClickListener { listener.onMenuSelected(item) }
    }

    class ViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)
}
