package m0

import java.util.ConcurrentModificationException

/**
 * Mutable list iterator over [f_2] that fails when the list is changed behind it.
 */
class h_2(
    private val c: f_2,
    index: Int
) : a_2(index, c.size), MutableListIterator<Any?> {

    private var e: k_2? = null

    private var d = c.r()

    private var f = -1 // -1 means that we cannot modify collection now

    init {
        l()
    }

    // Fails when the list was changed without this iterator
    private fun g() {
        if (d != c.r()) {
            throw ConcurrentModificationException()
        }
    }

    // Fails when there is no element returned by next() or previous() to change
    private fun i() {
        if (f == -1) {
            throw IllegalStateException()
        }
    }

    // Syncs size, modification count and trie iterator with the list after a structural change
    private fun j() {
        f(c.size)
        d = c.r()
        f = -1

        l()
    }

    // Points the trie iterator at the current index, or drops it when the list has no root
    private fun l() {
        val root = c.s()
        if (root == null) {
            e = null
            return
        }

        val rootShift = l_2.d(c.size)
        val rootIndex = Qd.l_2.i(c(), rootShift)
        // One path slot per level of the trie: a t() of 10 gives 10 / 5 + 1 = 3 nodes from the
        // root down to the leaf.
        val pathSize = c.t() / 5 + 1
        e = e?.let { it.l(root, rootIndex, rootShift, pathSize); it }
            ?: k_2(root, rootIndex, rootShift, pathSize)
    }


    override fun add(element: Any?) {
        g()
        c.add(c(), element)
        // The cursor moves past the inserted element, so the following next() returns the same
        // element it would have returned before the insert.
        e(c() + 1)
        j()
    }

    override fun next(): Any? {
        g()
        a()
        f = c()

        val i = e
        if (i == null) {
            val tail = c.w()
            val tailStart = c()
            e(tailStart + 1)
            // With no root every element sits in the tail, so the index is used with no offset.
            return tail[tailStart]
        }
        if (i.hasNext()) {
            e(c()+1)
            return i.next()
        }
        val tail = c.w()
        val tailStart = c()
        e(tailStart + 1)
        // Indices past the trie's size d() are read from the tail. With 64 elements in the trie,
        // index 70 reads tail[6].
        return tail[tailStart - i.d()]
    }

    override fun previous(): Any? {
        g()
        b()
        f = c() - 1

        val i = e
        if (i == null) {
            val tail = c.w()
            e(c()-1)
            return tail[c()]
        }
        if (c() > i.d()) {
            val tail = c.w()
            e(c() - 1)
            return tail[c() - i.d()]
        }
        e(c()-1)
        return i.previous()
    }

    override fun remove() {
        g()
        i()
        c.removeAt(f)
        // After next() the removed slot lies before the cursor, so the cursor steps back one.
        // After previous() f equals the cursor, so the cursor stays.
        if (f < c()) {
            e(f)
        }
        j()
    }

    override fun set(element: Any?) {
        g()
        i()
        c.set(f, element)
        // set keeps the size, so only the modification count and the path are refreshed.
        d = c.r()
        l()
    }
}
