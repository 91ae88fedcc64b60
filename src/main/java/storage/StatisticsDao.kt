/*
 * Reads words and statistics counts with raw SQL on a Room database, each read wrapped in LiveData
 * that runs again when its table changes, and writes statistics rows straight to the table. count
 * binds its flag twice: null makes the first test true, so every row counts, while true is bound
 * as 1, so only rows stored with 1 count.
 */
package storage

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.drataro.model.StatisticsModel
import com.drataro.model.WordModel

/** Words and game statistics of the hangman database (tables words and statistics). */
class StatisticsDao(private val db: RoomDatabase) {

    /**
     * Room's invalidation tracker runs the query again whenever the named table changes; false
     * means the read runs outside a transaction.
     */
    private fun <T> query(table: String, sql: String, vararg args: Any?, row: (android.database.Cursor) -> T): LiveData<List<T>> =
        db.invalidationTracker.createLiveData(arrayOf(table), false) {
            // Moves the cursor to each position in turn and maps that row into the list; use
            // closes the cursor afterwards.
            db.query(SimpleSQLiteQuery(sql, args), null).use { c -> List(c.count) { c.moveToPosition(it); row(c) } }
        }

    /**
     * Columns are read by index in select order: Id, category, word.
     */
    fun getWords(): LiveData<List<WordModel>> =
        query("words", "SELECT Id, category, word FROM words") { WordModel(it.getInt(0), it.getString(1), it.getString(2)) }

    /** Number of statistics rows: all of them, or those whose isSuccessfullyFinished is [finished]. */
    fun count(finished: Boolean? = null): LiveData<List<Int>> =
        query("statistics", "SELECT COUNT(*) FROM statistics WHERE ? IS NULL OR isSuccessfullyFinished = ?", finished, finished) { it.getInt(0) }

    /**
     * INSERT OR REPLACE makes a row with an existing Id replace the earlier one; the flag is
     * stored as 1 or 0 so that count's comparison matches it.
     */
    fun insert(model: StatisticsModel) {
        db.runInTransaction {
            db.openHelper.writableDatabase.execSQL(
                "INSERT OR REPLACE INTO statistics (Id, isSuccessfullyFinished) VALUES (?, ?)",
                arrayOf<Any>(model.Id, if (model.isSuccessfullyFinished) 1 else 0)
            )
        }
    }
}
