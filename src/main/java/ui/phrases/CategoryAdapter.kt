/*
 * Shows a row of WordCategory labels in the current source language and highlights one selected
 * row. setCategories supplies the list and language and redraws everything. Each bind reads the
 * holder's absolute position both to pick the category and to decide its highlight. A tap stores
 * the new position, tells CategoryListener and redraws all rows so the highlight moves.
 */
package ui.phrases

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galnedex.db.category.model.WordCategory
import layoutbinding.TextBinding
import resources.ColorIds

class CategoryAdapter(private val listener: CategoryListener) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Replaced whole by setCategories and indexed by adapter position during binding.
     */
    private var categories: List<WordCategory> = ArrayList()
    /**
     * Key into each category's categoryMap; stays "es" until setCategories passes another
     * language.
     */
    private var srcLng = "es"
    /**
     * Row drawn black and marked selected; 0 by default, so the first row is highlighted before
     * any tap.
     */
    var selectedPosition = 0

    interface CategoryListener {
        fun onCategorySelected(category: WordCategory)
    }

    override fun getItemCount() = categories.size

    /**
     * The selected row gets black text and every other row gets the unselectedText color, e.g.
     * with selectedPosition 2 only row 2 is black.
     */
    fun bindCategory(holder: CategoryViewHolder, position: Int){
        val category = categories[holder.absoluteAdapterPosition]
        holder.bind(category,srcLng)

        val isSelected = selectedPosition == holder.absoluteAdapterPosition
        holder.itemView.isSelected = isSelected
        holder.binding.textView.setTextColor(if(isSelected)Color.BLACK else ContextCompat.getColor(holder.itemView.context,ColorIds.unselectedText))
        holder.itemView.setOnClickListener { onCategoryClick(holder,category) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            TextBinding.inflate(inflater, parent, false)
        return CategoryViewHolder(binding)
    }

    /**
     * selectedPosition is not reset here, so the index from the previous list stays highlighted in
     * the new one.
     */
    fun setCategories(categoryList: List<WordCategory>, srcLng: String) {
        this.categories = categoryList
        this.srcLng = srcLng
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        bindCategory(holder,position)
    }

    /**
     * The position is stored before the listener runs, and the full refresh then repaints both the
     * old and the new selected rows.
     */
    private fun onCategoryClick(holder: CategoryViewHolder,category: WordCategory){
        selectedPosition = holder.absoluteAdapterPosition
        listener.onCategorySelected(category)
        notifyDataSetChanged()
    }

   class CategoryViewHolder(val binding: TextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: WordCategory, srcLng: String) {
            binding.apply {
                // Falls back to category.category when categoryMap has no entry for srcLng.
                textView.text = category.categoryMap[srcLng] ?: category.category
                executePendingBindings()

            }
        }
    }
}
