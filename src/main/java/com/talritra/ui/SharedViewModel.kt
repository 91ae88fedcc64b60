/*
 * Holds the shared state for search and history. Each change to searchQuery builds a new paged
 * book list and reloads the matching history, and setKeys drives a lookup of one history entry by
 * title and author. Writes such as highlights, the last page and new books go straight to
 * BookRepository.
 */
package com.talritra.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.talritra.helpers.BookRepository
import com.talritra.model.Book
import com.talritra.model.History
import com.talritra.remote.DataSource
import pe.b_2
import java.io.IOException

class SharedViewModel(private val app: Application) : AndroidViewModel(app) {

    private val repo by lazy {
        BookRepository.getInstance(app)
    }

    // region search query
    val searchQuery = MutableLiveData("")
    // endregion

    // region key for find history
    private val titleAndAuthor = MutableLiveData<Pair<String, String>>()
    // endregion

    // region history
    val historyByKeys: LiveData<History> = titleAndAuthor.switchMap {
        // Queried again whenever setKeys stores a new title and author pair.
        getHistoryByKeys(
            it.first, it.second
        )
    }
    // endregion

    val newBooks: LiveData<PagingData<Book>> = searchQuery.switchMap { books(it) }
    /**
     * A null or empty query lists all history; any other query filters the history by it.
     */
    val finalHistory: LiveData<List<History>> = searchQuery.switchMap {
        if (it.isNullOrEmpty()) repo.getAllHistory() else repo.historyByQuery(it)
    }

    /**
     * Each query gets its own Pager, and cachedIn keeps its pages in viewModelScope so observers
     * that attach again reuse them.
     */
    private fun books(query: String): LiveData<PagingData<Book>> =
        getPager(query).liveData.cachedIn(viewModelScope)

    /**
     * Page size 20, a prefetch of 20/3 = 6 items ahead, no placeholders, a first load of 20, and
     * no maximum, so pages are never dropped. The null starting key means page 0.
     */
    private fun getPager(query: String) = Pager(
        PagingConfig(
            DataSource.ITEM_COUNT_PER_PAGE,
            DataSource.ITEM_COUNT_PER_PAGE / 3,
            false,
            DataSource.ITEM_COUNT_PER_PAGE,
            Int.MAX_VALUE
        ),
        null,
        DataSourceFactory(query)
    )

    // region functions

    fun highlight(
        key1: String?,
        key2: String?,
        key3: Int,
        text: String,
        page: Int,
        start: Int,
        end: Int
    ) {
        // Calls with a null or empty first or second key are dropped without notice.
        if (!key1.isNullOrEmpty() && !key2.isNullOrEmpty()) repo.highlight(
            key1,
            key2,
            key3,
            text,
            page,
            start,
            end
        )
    }

    /**
     * Other calls are ignored, so historyByKeys keeps its previous value.
     */
    fun setKeys(title: String?, author: String?) {
        if (!title.isNullOrEmpty() && !author.isNullOrEmpty()) {
            titleAndAuthor.value = Pair(title, author)
        }
    }

    /**
     * Null becomes an empty query, so the book list loads unfiltered and all history shows.
     */
    fun setQuery(query: String?) {
        if (query == null) searchQuery.value = "" else
            searchQuery.value = query
    }

    @Throws(IOException::class)
    fun insertLocalBook(localPath: String, book: b_2) = repo.insertLocalBook(localPath, book)

    fun insertNewBook(book: Book, onReady: (isCached: Boolean) -> Unit) =
        repo.insertNewBook(book, onReady)

    fun saveLastPage(
        title: String,
        author: String,
        page: Int
    ) = repo.saveLastPage(title, author, page)

    private fun getHistoryByKeys(title: String, author: String) =
        repo.getHistoryByKeys(title, author)

    // endregion
}
