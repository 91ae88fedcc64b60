package app.topics

import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import com.google.common.util.concurrent.ListenableFuture
import futures.asListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Encapsulates retrieving topics from [TopicsManager]. */
abstract class TopicsProvider() {

    /**
     * Callers get null instead of a provider when the Topics API is unavailable, so a non-null
     * provider always wraps a real manager.
     */
    companion object {
        /** Returns a [TopicsProvider] instance or `null` if Topics API is not available. */
        @JvmStatic
        fun create(context: Context): TopicsProvider? {
            val topicsManager = TopicsManager.obtain(context)
            return if (topicsManager != null) TopicsManagerProvider(topicsManager) else null
        }
    }

    /** A topics provider impl that uses [TopicsManager] APIs. */
    private class TopicsManagerProvider(private val mTopicsManager: TopicsManager) : TopicsProvider() {
        override fun fetchTopics(request: GetTopicsRequest): ListenableFuture<*> {
            // Each call starts its own scope on the main dispatcher and exposes the suspend call
            // as a ListenableFuture for non-coroutine callers.
            return CoroutineScope(Dispatchers.Main).async {
                mTopicsManager.getTopics(request)
            }.asListenableFuture()
        }
    }

    /**
     * Retrieve topics asynchronously using Privacy Sandbox Topics API.
     *
     * @param request an instance that includes parameters used to configure the Topics API.
     */
    abstract fun fetchTopics(request: GetTopicsRequest): ListenableFuture<*>
}
