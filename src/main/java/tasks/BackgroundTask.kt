/*
 * Every task shares one thread pool, and each result is posted back to the main looper.
 */
package tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** Runs [doInBackground] on a worker thread, then [onPostExecute] on the main thread. */
abstract class BackgroundTask<Params, Progress, Result> {
    abstract fun doInBackground(vararg params: Params): Result?

    open fun onPostExecute(result: Result?) {}

    /**
     * Each call is independent, so calling twice runs the work twice.
     */
    fun execute(vararg params: Params) {
        executor.execute {
            val result = doInBackground(*params)
            Handler(Looper.getMainLooper()).post { onPostExecute(result) }
        }
    }

    private companion object {
        /**
         * A cached pool starts threads as needed and reuses idle ones.
         */
        val executor = Executors.newCachedThreadPool()
    }
}
