/*
 * Row type of the history table, with list-valued columns for highlights and translated words. The
 * companion supplies a DiffUtil callback that treats rows as the same item by title plus author,
 * matching the table's primary key. It also supplies helpers that return highlight and word lists
 * sorted newest first by date, treating null as empty.
 */
package com.talritra.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

/**
 * A book on this device (table "history", one row per title and author) with the reading state:
 * last page, highlights and translated words.
 */
@Keep
data class History(
    val title: String,
    val bookPath: String,
    val author: String,
    val category: String,
    val lastModified: Long,
    val pages: String,
    val size: String,
    var lastPage: Int,
    val imagePath: String,
    val onlinePrice: String,
    var date: Long = System.currentTimeMillis(),
    var highlightData: List<HighlightData> = ArrayList(),
    val translatedWords: List<TranslatedWord> = ArrayList(),
    val description: String = "",
    val about_author: String = "",
    val publishDate: String = "",
) {
    /**
     * The count of translated words as text; for example, three entries give "3".
     */
    val words: String get() = translatedWords.size.toString()
    val coverImage: String get() = imagePath

    companion object {
        fun diffCallback() = object : DiffUtil.ItemCallback<History>() {
            override fun areItemsTheSame(oldItem: History, newItem: History) =
                oldItem.title == newItem.title && oldItem.author == newItem.author
            override fun areContentsTheSame(oldItem: History, newItem: History) = oldItem == newItem
        }

        /** Newest first. */
        fun highlightItems(list: List<HighlightData>?) = list.orEmpty().sortedByDescending { it.date }

        /**
         * Null gives an empty list; the input is not reordered, since a new sorted list is
         * returned.
         */
        fun wordItems(list: List<TranslatedWord>?) = list.orEmpty().sortedByDescending { it.date }
    }
}
