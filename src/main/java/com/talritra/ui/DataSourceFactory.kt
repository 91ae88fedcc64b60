/*
 * Gives the Pager a new DataSource for the fixed query on every invoke.
 */
package com.talritra.ui

import androidx.paging.PagingSource
import com.talritra.model.Book
import com.talritra.remote.DataSource

class DataSourceFactory(private val query: String) : () -> PagingSource<Int, Book> {
    override fun invoke(): PagingSource<Int, Book> = DataSource(query)
}
