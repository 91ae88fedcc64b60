/*
 * Pages books from the remote Api, keyed by page index; each load passes the Api result to a
 * PageLoadObserver that completes the load's Single.
 */
package com.talritra.remote

import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import com.talritra.model.Book
import io.reactivex.rxjava3.core.Single
import s.RetrofitClient

class DataSource(internal val query: String) : RxPagingSource<Int, Book>() {
    companion object {
        const val ITEM_COUNT_PER_PAGE = 20
    }

    private val client = RetrofitClient.getInstance().create(Api::class.java)

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, Book>> {
        return Single.create {
            // A null key starts at page 0 with no previous key; key 3 gives previous 2 and next 4.
            val start = params.key ?: 0
            val prevKey = if (start == 0) null else start - 1
            val nextKey = start + 1

            client.getBooks(start, params.loadSize)
                .subscribe(PageLoadObserver(this@DataSource, it, prevKey, nextKey))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Book>): Int? = null
}
