/*
 * Lists every CefrLevel as a selectable row with icon, title and description, and keeps the chosen
 * level locally. Callers read the choice through getSelectedItem, because no callback is fired. A
 * click replaces the level and redraws all rows, so exactly one row shows the selected
 * backgrounds.
 */
package app.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.learning.model.CefrLevel
import app.res.DrawableIds
import app.ui.binding.ThemeItemBinding

class ThemeAdapter : RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder>() {
    /**
     * The selection starts at A1 whatever level was chosen before.
     */
    private var selectedItem = CefrLevel.A1
    private val items = CefrLevel.entries

    private fun selectItem(
        level: CefrLevel,
        view: View
    ) {
        selectedItem = level
        // Rebinding every row clears the old row's highlight as well as setting the new one.
        notifyDataSetChanged()
    }

    fun getSelectedItem(): CefrLevel = selectedItem

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val level = items[holder.absoluteAdapterPosition]
        // The comparison is by level value rather than by index, unlike the language list.
        val isSelected = selectedItem == level

        holder.binding.iconImage.setImageResource(level.labelResId)
        holder.binding.titleText.setText(level.nameResId)
        holder.binding.descriptionText.setText(level.hintResId)
        // The selected state is set on the description of every row, independently of the level
        // highlight.
        holder.binding.descriptionText.isSelected = true

        holder.binding.itemContainer.setBackgroundResource(if (isSelected) DrawableIds.itemSelected else DrawableIds.itemUnselected)
        holder.binding.iconFrame.setBackgroundResource(if (isSelected) DrawableIds.iconSelected else DrawableIds.iconUnselected)

        holder.binding.itemContainer.setOnClickListener { view -> selectItem(level, view) }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ThemeViewHolder {
        val binding = ThemeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ThemeViewHolder(binding)
    }

    inner class ThemeViewHolder(val binding: ThemeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
