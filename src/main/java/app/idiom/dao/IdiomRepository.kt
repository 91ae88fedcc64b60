/*
 * Gives the app one shared access point to stored idioms, passing reads and inserts straight to
 * the core database's idiom DAO. resetIdioms loads all idioms, resets each one's review box, known
 * status and favourite flag in memory, and writes them back through updateIdioms. updateIdioms
 * follows every DAO update with the user-progress repository's stale-data cleanup. The instance
 * comes from getInstance.
 */
package app.idiom.dao

import android.content.Context
import android.util.Log
import app.data.UserProgressRepository
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import com.galnedex.db.CoreDatabase
import com.galnedex.db.idioms.Idioms

class IdiomRepository(context: Context) {
    private val dao : IdiomDao
    private val settings : UserProgressRepository

    init {
        dao = CoreDatabase.provider.getDatabase(context).idiomsDao()
        settings = UserProgressRepository.getInstance(context)
    }

    fun getByLevel(level : String) = dao.getByLevelSortedByIdiom(level)

    suspend fun loadAll() : List<Idioms> = dao.getAll()

    fun getLearned() = dao.countByKnownStatus(KnownStatus.LEARNED)

    fun getUnlearnedByLevel(level: String) = dao.getFavouritesByLevel(level)

    suspend fun insert(idiom: List<Idioms>) {
        Log.d("TAG3", "insert: idiom.size:${idiom.size}" )
        dao.insert(*idiom.toTypedArray())
    }

    suspend fun resetIdioms() {
        val badges = dao.getAll()
        // map is used only for its side effects on each element, so the mutated objects in badges
        // are what get written back.
        badges.map { idiom ->
            idiom.idiomBoxType = ReviewBox.UnBoxed_Words
            idiom.idiomKnownStatus = KnownStatus.UNKNOWN
            idiom.idiomIsFav = false
        }
        updateIdioms(badges.toTypedArray())
    }
    suspend fun updateIdioms(idioms: Array<Idioms>) {
        dao.update(*idioms)
        settings.cleanUpStaleData()
    }

    suspend fun clearAll() {
        dao.clearFavourites()
    }
    companion object Factory {
        // static repository instance
        private var instance: IdiomRepository? = null
        // static create instance
        fun getInstance(context: Context) : IdiomRepository {
            // The first caller's context builds the instance, and later contexts are ignored.
            if(instance == null) instance = context.let {
                IdiomRepository(it)
            }
            return instance!!
        }
    }
}
