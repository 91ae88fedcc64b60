package app.phrase.category

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.UserProgressRepository
import com.galnedex.db.CoreDatabase
import com.galnedex.db.category.model.WordCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The categories table of CoreDatabase. prefsLive holds the categories that have words ("word"
 * mode) or phrases (any other mode) at the user's lesson level, for the mode last saved.
 */
class PhraseCategoryDatabase(private val context: Context) {
    private val database = CoreDatabase.getDatabase(context)
    private val dao: CategoryDao = database.categoryDao()

    private val categories = MutableLiveData<List<WordCategory>>()
    val prefsLive: LiveData<List<WordCategory>> = categories

    suspend fun insertCategories(vararg items: WordCategory) = dao.insert(*items)

    private var mode: String? = null

    /**
     * Called on the main thread by the screen that opens. The list of the mode before is dropped at
     * once, and a list computed for a mode that is no longer the current one is not published.
     */
    fun saveMode(mode: String) {
        this.mode = mode
        categories.value = null
        CoroutineScope(Dispatchers.IO).launch {
            val level = UserProgressRepository.getInstance(context).getCurrentUser().lessonLevel.name
            val list = dao.getAllCategories().filter {
                if (mode == "word") database.wordsDao().existsInCategoryLevel(it.category, level)
                else database.phraseDao().fetchRemoteDetail(it.category, level)
            }
            withContext(Dispatchers.Main) { if (this@PhraseCategoryDatabase.mode == mode) categories.value = list }
        }
    }

    companion object {
        @Volatile
        private var instance: PhraseCategoryDatabase? = null

        @Synchronized
        fun getInstance(context: Context): PhraseCategoryDatabase =
            instance ?: PhraseCategoryDatabase(context.applicationContext).also { instance = it }
    }
}
