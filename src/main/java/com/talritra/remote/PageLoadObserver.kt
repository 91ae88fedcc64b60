/*
 * Turns one Api response into a paging result, filtering books by the source's query, and
 * completes the load's emitter with a Page or an Error.
 */
package com.talritra.remote

import android.util.Log
import androidx.paging.PagingSource.LoadResult
import com.talritra.model.Book
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

class PageLoadObserver(
    private val source: DataSource,
    private val emitter: SingleEmitter<LoadResult<Int, Book>>,
    private val prevKey: Int?,
    private val nextKey: Int
) : SingleObserver<List<Book>> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(apiList: List<Book>) {
        // An empty query keeps the whole list; otherwise only books whose name or author contains
        // it, ignoring case, are kept.
        val list: List<Book> = if (source.query.isEmpty()) {
            apiList
        } else {
            apiList.filter { it.name.contains(source.query, true) || it.author.contains(source.query, true) }
        }
        Log.d("****", "onSuccess: query : ${source.query} / apiList: ${list.size}")
        // Paging ends only when the unfiltered list is empty, so a page whose books are all
        // filtered out still gives a next key.
        emitter.onSuccess(
            LoadResult.Page(
                list,
                prevKey,
                if (apiList.isEmpty()) null else nextKey
            )
        )
    }

    override fun onError(e: Throwable) {
        emitter.onSuccess(LoadResult.Error(e))
    }
}
