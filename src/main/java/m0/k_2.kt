package m0

import java.util.NoSuchElementException

/**
 * Iterates the leaves of a trie of 32-element arrays, keeping the path from the root to the current leaf.
 */
class k_2(root: Array<Any?>, index: Int, size: Int, private var c: Int) :
    a_2(index, size) {
    // Nodes from the root down to the current leaf
    private var d = Array(c) { null as Any? }

    private var e = (index == size) // Whether or not last provided leaf holds the last item.

    init {
        d[0] = root
        // No element sits at index == size, so the path is built for the last element instead, and
        // e records that.
        i(index - (if (e) 1 else 0), 1)
    }

    // Element at the current index in the current leaf
    private fun g(): Any? {
        // Slot within the 32-element leaf: index 70 gives 70 and 31 = 6.
        val i = c() and 0x1f
        return (d[c - 1] as Array<Any?>)[i]
    }

    // Refills the path below the given level for the given index
    private fun i(index: Int, start: Int) {
        var shift = (c - start) * 5
        for (j in start until c) {
            d[j] = (d[j - 1] as Array<Any?>)[l_2.a(index, shift)]
            shift -= 5
        }
    }

    // Refills the part of the path whose indices rolled over to the given value
    private fun j(excess: Int) {
        var shift = 0
        // Climbs while the value at this level equals excess, which is 0 after next() and 31 after
        // previous(). Every level passed is reloaded from the node above it.
        while (l_2.a(c(), shift) == excess) {
            shift += 5
        }
        if (shift > 0) {
            val pathIndex = c - 1 - shift / 5
            i(c(), pathIndex + 1)
        }
    }

    fun l(root: Array<Any?>, index: Int, size: Int, pathSize: Int) {
        e(index)
        f(size)
        this.c = pathSize
        // The path array only grows, so a smaller pathSize reuses it and leaves the trailing slots
        // unused.
        if (d.size < pathSize) {
            d = Array(pathSize) { null }
        }

        d[0] = root
        e = index == size
        i(index - (if (e) 1 else 0), 1)
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        val current = g()

        e(c()+1)
        if (c() == d()) {
            e = true
            return current
        } else {
            j(0)
            return current
        }
    }

    override fun previous(): Any? {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }

        e(c()-1)
        // While e is set, the path already holds the last element's leaf, so stepping back needs
        // no refill.
        if (e) {
            e = false
            return g()
        } else {
            j(31)
            return g()
        }
    }
}
