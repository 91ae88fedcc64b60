/*
 * Shows Category items as rows labelled in the current source language and tracks one selected
 * position. setData replaces the list and language but leaves selectedIndex untouched, so
 * getSelectedCategory can find the index out of range and return null. A row click records its
 * position, reports the category to the CategoryClickListener, and redraws every row so only that
 * row appears selected.
 */
package com.ixmevel.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixmevel.R
import com.ixmevel.databinding.PhItemCategoryBinding
import com.ixmevel.model.Category

/**
 * A class that shows the categories in RecyclerView based on the user preferred source language.
 * Category names are shown in the source language.
 */
class PhraseCategoryAdapter(private val listener: CategoryClickListener) :
    RecyclerView.Adapter<PhraseCategoryAdapter.ViewHolder>() {

    private var categoryList: List<Category> = ArrayList()
    /**
     * Language used for labels until setData supplies one.
     */
    private var srcLng: String = "es"
    /**
     * Position of the highlighted row. It is neither reset by setData nor range-checked by
     * setSelectedIndex.
     */
    private var selectedIndex = 0

    fun setData(categoryList: List<Category>, srcLng: String) {
        this.categoryList = categoryList
        this.srcLng = srcLng
        notifyDataSetChanged()
    }

    fun getSelectedCategory(): Category? {
        var selectedCategory: Category? = null
        // An empty list returns null without indexing; an out-of-range index, e.g. 5 with 3
        // categories, is caught and also returns null.
        try {
            if (categoryList.isNotEmpty()) {
                selectedCategory = categoryList[selectedIndex]
            }
        } catch (e: IndexOutOfBoundsException) {
        }
        return selectedCategory
    }

    fun getSelectedIndex(): Int {
        return selectedIndex;
    }

    fun setSelectedIndex(index : Int){
        this.selectedIndex = index
    }

    override fun getItemCount() = categoryList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            PhItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val currentCategory = categoryList[holder.adapterPosition]
        holder.bind(currentCategory, srcLng)
        // The selected row gets black text and isSelected; every other row gets the passive color,
        // so one selection state is shown at a time.
        val isSelected = selectedIndex == holder.adapterPosition
        holder.itemView.isSelected = isSelected
        holder.binding.title.setTextColor(
            if (isSelected)
                Color.BLACK
            else
                ContextCompat.getColor(holder.itemView.context, R.color.ph_passive_text_color)
        )
        holder.itemView.setOnClickListener {
            // The position is read at click time, while currentCategory was captured when the row
            // was bound.
            selectedIndex = holder.adapterPosition
            listener.onCategoryClicked(currentCategory)
            // A full refresh is needed to clear the previously selected row's color and selected
            // state.
            notifyDataSetChanged()
        }
    }

    fun interface CategoryClickListener {
        fun onCategoryClicked(category: Category)
    }

    class ViewHolder(private val phItemCategoryBinding: PhItemCategoryBinding) :
        RecyclerView.ViewHolder(phItemCategoryBinding.root) {

        val binding: PhItemCategoryBinding
            get() = phItemCategoryBinding

        fun bind(category: Category, srcLng: String) {
            // A category with no name for srcLng gets a null title, which shows as empty text.
            binding.title.text = category.categoryMap[srcLng]
            binding.executePendingBindings()
        }

    }

}
