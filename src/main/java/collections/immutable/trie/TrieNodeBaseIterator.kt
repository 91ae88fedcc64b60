package collections.immutable.trie

import collections.immutable.internal.assertCondition

/** Base class for iterators over the buffers of [TrieNode]s. */
abstract class TrieNodeBaseIterator<K, V> : Iterator<Any?> {

    // --- Private mutable cursor state. ---
    private var buffer: Array<Any?> = TrieNode.EMPTY.buffer
    /**
     * Entries occupy buffer[0, endIndex) as key, value pairs; child nodes fill the rest of the
     * buffer up to buffer.size.
     */
    private var index       = 0
    private var endIndex    = 0

    // --- Core iteration. ---
    override fun hasNext(): Boolean = hasNextEntry()

    /** Returns the key at the current position of the entry region. */
    fun currentKey(): Any? {
        assertCondition(hasNextEntry())
        return buffer[index]
    }

    /** Returns the child node at the current position of the subtrie region. */
    @Suppress("UNCHECKED_CAST")
    fun nextNode(): TrieNode<K, V> {
        assertCondition(hasNextNode())
        return buffer[index] as TrieNode<K, V>
    }

    protected fun getBuffer(): Array<Any?> = buffer
    protected fun getIndex(): Int = index
    protected fun setIndex(index: Int) { this.index = index }

    fun hasNextEntry(): Boolean = index < endIndex
    fun hasNextNode(): Boolean {
        // The node region starts only once the cursor has passed every entry.
        assertCondition(index >= endIndex)
        return index < buffer.size
    }

    fun moveToNextPair()        { assertCondition(hasNextEntry()); index += 2 }
    fun moveToNextElement()     { assertCondition(hasNextNode()); index++ }

    /**
     * The second argument becomes endIndex and the cursor restarts at 0. For example,
     * resetBuffer(buf, 4) yields two entries, then nodes from slot 4.
     */
    fun resetBuffer(buffer: Array<Any?>, index: Int) { setBufferAndIndices(buffer, index, 0) }
    /**
     * Note the argument order: endIndex comes before index.
     */
    fun setBufferAndIndices(buffer: Array<Any?>, endIndex: Int, index: Int) {
        this.buffer = buffer
        this.endIndex = endIndex
        this.index = index
    }
}
