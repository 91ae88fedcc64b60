/*
 * Lists one row per CefrLevel in enum declaration order and keeps the chosen level in selected. A
 * tap or submitLevel stores the level and rebinds every row, so the selected row gets the
 * highlight colour and the rest the normal background.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.learning.model.CefrLevel
import i5.ItemLanguageLevelBinding
import uk.co.peldaria.audiobook.ebooks.R

/**
 * The CEFR levels A1 to C1; tapping one selects it and reports it to onSelected.
 */
class LevelAdapter(private val onSelected: (CefrLevel) -> Unit) :
    RecyclerView.Adapter<LevelAdapter.LevelViewHolder>() {

    /**
     * Null until a level is chosen; while null, no row is highlighted.
     */
    private var selected: CefrLevel? = null

    fun submitLevel(level: CefrLevel?) {
        selected = level
        notifyDataSetChanged()
    }

    inner class LevelViewHolder(private val binding: ItemLanguageLevelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(level: CefrLevel) {
            binding.levelIcon.setImageResource(level.labelResId)
            binding.levelName.setText(level.nameResId)
            binding.levelHint.setText(level.hintResId)
            binding.levelCard.setBackgroundResource(
                if (level == selected) R.color.core_item_selected else R.color.core_item_background
            )
            binding.levelCard.setOnClickListener {
                // Marks the row before reporting it, so the highlight is already updated when
                // onSelected runs.
                submitLevel(level)
                onSelected(level)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LevelViewHolder(ItemLanguageLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) = holder.bind(CefrLevel.entries[position])

    override fun getItemCount() = CefrLevel.entries.size
}
