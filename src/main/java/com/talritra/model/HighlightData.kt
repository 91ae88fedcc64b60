package com.talritra.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import java.text.DateFormat
import java.util.Date

/**
 * A marked range of one page. bgColor is a colour resource id, or -1 for none; an underline has
 * isUnderLine set.
 */
@Keep
data class HighlightData(
    val pageNumber: Int,
    val highlightedWord: String,
    val selectionStart: Int,
    val selectionEnd: Int,
    val bgColor: Int,
    var isUnderLine: Boolean,
    val date: Long = System.currentTimeMillis(),
) {
    companion object {
        fun formatDate(h: HighlightData): String = DateFormat.getDateInstance().format(Date(h.date))

        fun diffCallback() = object : DiffUtil.ItemCallback<HighlightData>() {
            override fun areItemsTheSame(oldItem: HighlightData, newItem: HighlightData) =
                oldItem.date == newItem.date && oldItem.selectionStart == newItem.selectionStart
            override fun areContentsTheSame(oldItem: HighlightData, newItem: HighlightData) = oldItem == newItem
        }
    }
}
