/*
 * Holds AutoCloseables, keyed or not, and closes them all once when clear is called. After clear,
 * anything handed in is closed at once instead of stored. Storing under a key that is already in
 * use closes the value it replaces. The map and set are guarded by lock, while the volatile closed
 * flag is read without it.
 */
package app.lifecycle

class CloseableRegistry {
    @Volatile
    private var closed: Boolean = false
    private val keyedCloseables: MutableMap<String, AutoCloseable> = LinkedHashMap()
    private val closeables: MutableSet<AutoCloseable> = LinkedHashSet()
    private val lock = SyncLock()

    /**
     * A null closeable is skipped, and a failing close is rethrown wrapped in RuntimeException.
     * Inside clear, that ends the loop and leaves later entries open.
     */
    private fun closeSafely(closeable: AutoCloseable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeSafely(closeable)
            return
        }

        synchronized(lock) { closeables.add(closeable) }
    }

    fun setCloseable(key: String, closeable: AutoCloseable) {
        if (closed) {
            closeSafely(closeable)
            return
        }

        val previous: AutoCloseable?

        synchronized(lock) { previous = keyedCloseables.put(key, closeable) }

        // The replaced value is closed outside the lock, once the new one is already stored.
        closeSafely(previous)
    }

    fun clear() {
        if (closed) return

        // The flag is set before taking the lock, so adds that arrive during clear close their
        // argument immediately.
        closed = true

        synchronized(lock) {
            for (closeable in keyedCloseables.values) { closeSafely(closeable) }
            for (closeable in closeables) { closeSafely(closeable) }

            closeables.clear()
        }
    }

    fun getCloseable(key: String): AutoCloseable? { synchronized(lock) { return keyedCloseables[key] } }
}
