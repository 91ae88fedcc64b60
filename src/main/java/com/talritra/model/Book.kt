package com.talritra.model

import android.content.Context
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import java.io.File

/**
 * A book of the online catalogue, as the catalogue JSON lists it: name, author, cover image URL and
 * EPUB URL.
 */
@Keep
data class Book(
    val name: String,
    val author: String,
    val image: String,
    val url: String,
) {
    /** Where the downloaded EPUB of this book is kept. */
    fun getLocalBookFile(context: Context): File =
        File(File(context.filesDir, "books").apply { mkdirs() }, "${name}_$author.epub")

    companion object {
        fun diffCallback() = object : DiffUtil.ItemCallback<Book>() {
            override fun areItemsTheSame(oldItem: Book, newItem: Book) = oldItem.url == newItem.url
            override fun areContentsTheSame(oldItem: Book, newItem: Book) = oldItem == newItem
        }
    }
}
