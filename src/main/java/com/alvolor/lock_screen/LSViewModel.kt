/*
 * Builds the lock screen word list from a bundled JSON asset and publishes it through the words
 * LiveData. Construction blocks once to read the stored language from PrefStore, then init starts
 * a BackgroundTask that parses each screen entry. For each entry the task picks a translation,
 * looks up favorite state in the history repository and matches a background file.
 */
package com.alvolor.lock_screen

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galnedex.store.model.Country
import com.alvolor.repo.TranslateHistory
import com.alvolor.repo.TranslateHistoryRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.LsItemModel
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import prefs.PrefStore
import tasks.BackgroundTask
import utils.FileUtils

class LSViewModel(private val app: Application) : AndroidViewModel(app) {

    val repo = TranslateHistoryRepository(app)

    private val lngPref: PrefStore by lazy { PrefStore.getInstance(app.applicationContext) }
    /**
     * Blocks the constructing thread until the flow emits. Declared before init, so it is set
     * before loadList reads it.
     */
    private val country: Country = runBlocking { lngPref.lngCountryFlow().first() }

    private val _words = MutableLiveData<ArrayList<LsItemModel>>()
    val words: MutableLiveData<ArrayList<LsItemModel>>
        get() = _words

    init { loadList() }

    private fun loadJSONFromAsset(): String? {
        val json: String?
        try {
            val inputStream = app.assets.open("tr_ls_words.json")
            // The whole asset is read in one call into a buffer sized by available(), then decoded
            // as UTF-8.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val charset: Charset = Charset.forName("UTF-8")
            json = String(buffer, charset)
        } catch (ex: IOException) {
            ex.printStackTrace()
            // A missing or unreadable asset gives null, which the task turns into an empty list.
            return null
        }
        return json
    }

    fun loadList() { LoadWordsTask().execute() }

    inner class LoadWordsTask : BackgroundTask<TranslateHistory, Boolean, ArrayList<LsItemModel>>() {

        override fun doInBackground(vararg params: TranslateHistory): ArrayList<LsItemModel> {
            try {
                val json = loadJSONFromAsset() ?: return ArrayList()
                val obj = JSONObject(json)
                val wArray = obj.getJSONArray("screens")
                val list: ArrayList<LsItemModel> = ArrayList()
                val len = wArray.length()
                for (i in 0 until len) {
                    val it = wArray.getJSONObject(i)
                    val w = it.getString("words")
                    val bgId = it.getString("id")
                    val desc = it.getString("desc")
                    var tr: String?

                    val wMap = it.getJSONObject("words_map")
                    // Fallback order is stored language, then device language, then es. With
                    // stored de and device fr, a map holding only es and en yields the es text.
                    tr = wMap.optString(country.lng, null)
                    if (tr == null) {
                        tr = wMap.optString(Locale.getDefault().language, null)
                    }
                    if (tr == null) {
                        tr = wMap.optString("es", null)
                    }
                    // Favorite state is looked up per word on the background thread, keyed by the
                    // words string.
                    val isFav = repo.dao.isFavorite(w)
                    val bgFile = findBackgroundFile(bgId)
                    val bg: String? = bgFile?.absolutePath
                    // A missing translation becomes empty text, and a missing background becomes a
                    // null path.
                    list.add(LsItemModel(w, desc, tr ?: "", bg, isFav))
                }
                return list
            } catch (e: JSONException) {
                // One malformed entry discards the whole list, so the screen gets an empty one.
                e.printStackTrace()
            }
            return ArrayList()
        }

        /**
         * A null result leaves the current list unchanged.
         */
        override fun onPostExecute(result: ArrayList<LsItemModel>?) { if (result != null) { _words.value = result } }

        // Picks the background whose file name without extension equals the id, else the first one.
        private fun findBackgroundFile(s: String): File? {
            val from = app.applicationContext
            // A null or empty folder listing gives no background.
            val bgList = FileUtils.getFilesInFolder(from, "Lock Screen Bg") ?: return null
            if (bgList.isEmpty()) return null
            // For example, id sunset matches sunset.jpg.
            bgList.forEach { if (it.name.substring(0, it.name.lastIndexOf(".")) == s) return it }
            return bgList[0]
        }
    }
}
