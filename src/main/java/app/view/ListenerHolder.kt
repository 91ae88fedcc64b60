package app.view

/**
 * Stores one view's listeners in the order they were added and calls onNotify on each, newest
 * first; duplicates are allowed, and each copy is called.
 */
internal class ListenerHolder {

    private val listeners: ArrayList<ViewListener> = arrayListOf()

    fun add(listener: ViewListener) {
        listeners.add(listener)
    }

    // notifies in reverse order of registration
    fun notifyListeners() {
        for (i in listeners.indices.reversed()) {
            listeners[i].onNotify()
        }
    }

    fun remove(listener : ViewListener){
        listeners.remove(listener)
    }
}
