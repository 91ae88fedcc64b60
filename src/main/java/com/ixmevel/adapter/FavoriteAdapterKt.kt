/*
 * Tells ListAdapter how to compare favorites: the same item when source and target text match, and
 * the same contents when both language codes also match. A language change on the same text
 * rebinds the row instead of treating it as a new item.
 */
package com.ixmevel.adapter

import androidx.recyclerview.widget.DiffUtil
import com.ixmevel.model.Favorite

val favoriteDiffCallback = object : DiffUtil.ItemCallback<Favorite>() {
    override fun areContentsTheSame(oldItem: Favorite, newItem: Favorite): Boolean {
        return oldItem.src == newItem.src &&
                oldItem.target == newItem.target &&
                oldItem.srcLng == newItem.srcLng &&
                oldItem.targetLng == newItem.targetLng
    }

    override fun areItemsTheSame(oldItem: Favorite, newItem: Favorite): Boolean {
        return oldItem.src == newItem.src &&
                oldItem.target == newItem.target
    }

}
