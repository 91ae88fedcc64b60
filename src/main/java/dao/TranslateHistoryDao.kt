/*
 * Room queries over the translation history table. getAll is a live list ordered by id, and there
 * are inserts, deletes, and two yes-or-no checks: whether a source and target pair is saved, and
 * whether a source word is marked favourite.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.alvolor.repo.TranslateHistory

/** Saved translations, newest first. */
@Dao
interface TranslateHistoryDao {
    @Query("SELECT * FROM history ORDER BY id DESC")
    fun getAll(): LiveData<List<TranslateHistory>>

    @Insert
    fun insert(vararg history: TranslateHistory)

    @Delete
    fun delete(vararg history: TranslateHistory)

    @Query("SELECT EXISTS(SELECT 1 FROM history WHERE src_text = :srcText AND target_text = :targetText)")
    fun exists(srcText: String, targetText: String): Boolean

    @Query("SELECT EXISTS(SELECT 1 FROM history WHERE src_text = :word AND is_fav = 1)")
    fun isFavorite(word: String): Boolean
}
