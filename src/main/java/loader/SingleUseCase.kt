/*
 * Turns a SingleResult-returning loader into PageSource's suspending load by awaiting the result
 * that subclasses supply.
 */
package loader

import reactive.SingleResult
import rxsupport.await
import source.PageSource

abstract class SingleUseCase() : PageSource() {

    final override suspend fun load(params: PageSource.Params): Any {
        return loadSingle(params).await()
    }

    abstract fun loadSingle(params: PageSource.Params): SingleResult<Any>
}
