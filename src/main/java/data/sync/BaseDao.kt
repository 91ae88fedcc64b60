package data.sync

/**
 * Writes shared by the Room DAOs of CoreDatabase; each *DaoImpl implements them.
 */
interface BaseDao<T> {
    suspend fun insert(vararg items: T)

    suspend fun update(vararg items: T)
}
