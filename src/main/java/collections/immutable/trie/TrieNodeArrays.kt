package collections.immutable.trie

/**
 * Inserts [key]/[value] pair at [index].
 *
 * @param array Source node buffer.
 * @param index Pair index in pair region.
 * @param key Key to insert.
 * @param value Value to insert.
 * @return Updated buffer with inserted pair.
 */
fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> =
    copyWithInsertedPair(array, index, key, value)

/**
 * Removes one key/value pair starting at [index].
 *
 * @param array Source node buffer.
 * @param index Pair index in pair region.
 * @return Updated buffer without pair.
 */
fun removePair(array: Array<Any?>, index: Int): Array<Any?> =
    copyWithoutPair(array, index)

/**
 * Removes one child node element at [index].
 *
 * @param array Source node buffer.
 * @param index Child node index.
 * @return Updated buffer without element.
 */
fun removeElement(array: Array<Any?>, index: Int): Array<Any?> =
    copyWithoutElement(array, index)

/**
 * Replaces a pair at [index] with [node] in child-node region.
 *
 * @param array Source node buffer.
 * @param index Pair index.
 * @param offset Index in [array] before which [node] is placed.
 * @param node Replacement child node.
 * @return Updated buffer.
 */
fun replacePairWithNode(array: Array<Any?>, index: Int, offset: Int, node: TrieNode<*, *>): Array<Any?> =
    copyReplacingPairWithNode(array, index, offset, node)

/**
 * Removes the element at [index] and inserts a [key]/[value] pair at [offset].
 *
 * @param array Source node buffer.
 * @param index Index of the element to remove.
 * @param offset Index at which the pair is inserted.
 * @param key Key to insert.
 * @param value Value to insert.
 * @return Updated buffer.
 */
fun insertPairAtOffset(array: Array<Any?>, index: Int, offset: Int, key: Any?, value: Any?): Array<Any?> =
    copyWithInsertedPairAt(array, index, offset, key, value)

/**
 * Computes branch index for [hash] at [shift] level.
 *
 * @param hash Element hash code.
 * @param shift Shift level.
 * @return Bit index in range 0..31.
 */
fun indexAtLevel(hash: Int, shift: Int): Int = (hash shr shift) and 0x1f

/** Returns a new array with one key/value pair inserted at [index]. */
private fun copyWithInsertedPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
    // Size grows by 2. Slots before index stay, the rest shift right two, and the pair fills the
    // gap. For example, [k0,v0,k1,v1] with index 2 gives [k0,v0,key,value,k1,v1].
    val new = arrayOfNulls<Any?>(array.size + 2)
    array.copyInto(new, 0, 0, index)
    array.copyInto(new, index + 2, index, array.size)
    new[index] = key
    new[index + 1] = value
    return new
}

/** Returns a new array with one key/value pair removed at [index]. */
private fun copyWithoutPair(array: Array<Any?>, index: Int): Array<Any?> {
    // Size shrinks by 2, so index + 2 must not exceed array.size.
    val new = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(new, 0, 0, index)
    array.copyInto(new, index, index + 2, array.size)
    return new
}

/** Returns a new array with one child-node element removed at [index]. */
private fun copyWithoutElement(array: Array<Any?>, index: Int): Array<Any?> {
    val new = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(new, 0, 0, index)
    array.copyInto(new, index, index + 1, array.size)
    return new
}

/** Replaces a key/value pair with a child node, shifting trailing elements accordingly. */
private fun copyReplacingPairWithNode(array: Array<Any?>, index: Int, offset: Int, node: TrieNode<*, *>): Array<Any?> {
    // Net size drops by 1 because the pair leaves two slots and the node takes one. Entries
    // between the pair and offset shift left two, so the node lands at offset - 2. For example,
    // [k0,v0,k1,v1,n0,n1] with index 0 and offset 4 gives [k1,v1,node,n0,n1].
    val new = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(new, 0, 0, index)
    array.copyInto(new, index, index + 2, offset)
    new[offset - 2] = node
    array.copyInto(new, offset - 1, offset, array.size)
    return new
}

/** Returns a copy with the element at [index] removed and a key/value pair inserted at [offset]. */
private fun copyWithInsertedPairAt(array: Array<Any?>, index: Int, offset: Int, key: Any?, value: Any?): Array<Any?> {
    // Net size grows by 1: the element at index goes and a pair arrives. This needs offset <=
    // index. For example, [k0,v0,n0,n1] with index 2 and offset 2 gives [k0,v0,key,value,n1].
    val newBuffer = array.copyOf(array.size + 1)
    // The tail moves first because the next shift writes into index + 1, which still holds the
    // first tail element.
    newBuffer.copyInto(newBuffer, index + 2, index + 1, array.size)
    newBuffer.copyInto(newBuffer, offset + 2, offset, index)
    newBuffer[offset] = key
    newBuffer[offset + 1] = value
    return newBuffer
}
