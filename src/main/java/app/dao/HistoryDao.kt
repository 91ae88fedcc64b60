/*
 * Declares the Room queries and writes of the history table, where a row is found by its title and
 * author. The LiveData queries rerun when the table changes; find, insert and update run on the
 * calling thread.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.talritra.model.History

/** The books on this device, newest first (implemented by HistoryDao_Impl). */
@Dao
interface HistoryDao {
    @Query("SELECT * FROM history ORDER BY date DESC")
    fun getAll(): LiveData<List<History>>

    @Query("SELECT * FROM history WHERE title = :title AND author = :author")
    fun findLive(title: String, author: String): LiveData<History>

    /**
     * Matches the query as a substring of either the title or the author.
     */
    @Query("SELECT * FROM history WHERE title LIKE '%' || :query || '%' OR author LIKE '%' || :query || '%' ORDER BY date DESC")
    fun search(query: String): LiveData<List<History>>

    @Query("SELECT * FROM history WHERE title = :title AND author = :author")
    fun find(title: String, author: String): History

    /** Throws SQLiteConstraintException when the title and author are already stored. */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(history: History)

    @Update
    fun update(history: History)
}
