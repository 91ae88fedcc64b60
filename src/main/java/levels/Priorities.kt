/*
 * Defines priority levels as integers passed through identity, and exposes only level 1 as base.
 */
package levels

object Priorities {
    fun identity(level: Int) : Int = level
    private val level1 = identity(1)
    private val level3 = identity(3)
    private val level4 = identity(4)
    private val level2 = identity(2)
    private val level0 = identity(0)
    val base = level1
}
