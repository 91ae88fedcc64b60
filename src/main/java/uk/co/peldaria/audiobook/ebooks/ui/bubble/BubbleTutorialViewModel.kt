package uk.co.peldaria.audiobook.ebooks.ui.bubble

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galnedex.db.common.data.LanguageDataRequest
import com.galnedex.db.words.Words
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.language.WorkStateSettings
import app.learning.model.CefrLevel
import app.learning.model.Language
import app.learning.model.PartOfSpeech
import app.data.UserProgressRepository
import res.RawIds
import data.sync.DataSyncRepository
import yd.r_2

class BubbleTutorialViewModel(
    private val app: Application,
) : AndroidViewModel(app) {
    /**
     * Repositories are fetched on first use, not at construction.
     */
    private val database by lazy { UserProgressRepository.getInstance(app) }
    private val contentRepository by lazy { WorkStateSettings.getInstance(app) }
    private val audioRepository by lazy { DataSyncRepository.getInstance(app) }
    val dataLiveData = MutableLiveData<Triple<Language, Language, List<*>>>()
    val pageIndexLiveData = MutableLiveData<Int?>()

    private fun loadWords(): List<Words> {
        val inputStream = app.applicationContext.resources.openRawResource(RawIds.words)
        // use closes the reader and raw stream even when reading throws.
        val json = inputStream.bufferedReader().use { it.readText() }
        val listType = object : TypeToken<List<LanguageDataRequest>>() {}.type

        val requests = Gson().fromJson<List<LanguageDataRequest>>(json, listType)
        // PartOfSpeech.valueOf throws on a name matching no entry, which fails the whole load.
        return requests.map {
            Words(
                word = it.word,
                meaningMap = it.meaningMap,
                descriptionMap = it.descriptionMap,
                exampleMap = it.exampleMap,
                pronunciation = it.pronunciation,
                level = it.level,
                category = it.category,
                partOfSpeech = PartOfSpeech.valueOf(it.partOfSpeech),
            )
        }
    }

    suspend fun syncWord(level: CefrLevel) {
        audioRepository.updateLessonLevel(level)
    }

    // Pairs the source and target languages with short phrases, or with the bundled words when there are no phrases
    suspend fun buildPage(index: Int = 4): Flow<Triple<Language, Language, List<*>>> {
        val source = contentRepository.sourceFlow()
        val target = contentRepository.targetFlow()
        val phrases = database.observeLessonLevelCounts()
        // combine waits until all three flows have emitted once, then emits again on any change.
        return combine(source, target, phrases) { src, trg, phrs ->
            if (phrs.isEmpty()) {
                Triple(src, trg, r_2.f(loadWords()))
            } else if (phrs.size > index) {
                // With more than index phrases, keeps only those under 8 characters, capped at
                // index (4 by default). Filtering can leave fewer.
                Triple(src, trg, r_2.f(phrs.filter { it.phrase.length < 8 }).take(index))
            } else {
                Triple(src, trg, r_2.e(r_2.f0(phrs)))
            }
        }
    }

    fun postData(data: Triple<Language, Language, List<*>>) {
        // postValue may be called off the main thread. Values posted before the main thread runs
        // collapse to the last one.
        dataLiveData.postValue(data)
    }

    fun advancePage(index: Int?) {
        // null gives 0, so advancePage(null) rewinds to the first page. advancePage(3) gives 4.
        // Setting value directly must happen on the main thread.
        pageIndexLiveData.value = (index ?: -1) + 1
    }
}
