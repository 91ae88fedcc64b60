// Stand-in for androidx.paging:paging-rxjava3 (not served by the registry): RxPagingSource, a
// PagingSource whose pages come from an RxJava Single.
package androidx.paging.rxjava3

import androidx.paging.PagingSource
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {
    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        withContext(Dispatchers.IO) { loadSingle(params).blockingGet() }
}
