/*
 * Shows profile badges in a RecyclerView, loading each badge's image with Glide and passing taps
 * to the caller's callback. The badge list and the selected icon are each replaced as a whole, and
 * every replacement triggers a full rebind. When a row is bound, its icon comes from the active
 * icon of its badge type model, or from its default badge if there is no model. A bottom marker
 * image is shown on the rows whose icon matches the selected icon.
 */
package app.userprofile

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BadgeItemBinding
import com.bumptech.glide.Glide

class BadgeAdapter(private val onSelected: (ProfileBadge) -> Unit) :
    RecyclerView.Adapter<BadgeAdapter.BadgeViewHolder>() {

    private var items = listOf<ProfileBadge>()
    /**
     * Stays null until setSelectedIcon is called, and while it is null, binding leaves the
     * marker's visibility as it was.
     */
    private var selectedIcon: Int? = null

    fun setItems(mList: List<ProfileBadge>) {
        items = mList
        notifyDataSetChanged()
    }

    fun setSelectedIcon(icon: Int) {
        selectedIcon = icon
        notifyDataSetChanged()
    }

    class BadgeViewHolder(val binding: BadgeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        return BadgeViewHolder(
            BadgeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {

        val item = items[position]
        // A row with a badge type model always uses that model's active icon, even if defaultBadge
        // is also set, and otherwise it uses defaultBadge, which may itself be null.
        val badgeIcon =
            if (item.badgeTypeModel != null) {
                item.badgeTypeModel.getIconActiveByName()
            } else {
                item.defaultBadge
            }

        if (selectedIcon != null) {
            // For example, if the selected icon equals a default avatar's drawable id, only that
            // default row matches, because rows with a model are compared by their active icon
            // instead.
            val isImageGreenVisible =
                (item.badgeTypeModel != null && item.badgeTypeModel.getIconActiveByName() == selectedIcon)
                        || (item.defaultBadge != null && item.defaultBadge == selectedIcon)
            Log.d("TAG", "onBindViewHolder: isImageGreenVisible:$isImageGreenVisible")
            holder.binding.imageBottom.visibility = if (isImageGreenVisible) {
                View.VISIBLE
            } else View.GONE
        }

        Glide
            .with(holder.itemView.context)
            .load(badgeIcon)
            .into(holder.binding.badgeIcon)

        // The listener is set again on every bind so that it holds the item now shown by this
        // recycled holder.
        holder.itemView.setOnClickListener {
            onSelected(item)
        }
    }
}
