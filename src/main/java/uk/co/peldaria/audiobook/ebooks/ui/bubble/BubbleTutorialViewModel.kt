/*
 * Supplies the bubble tutorial with its language pair, a word or phrase list and the current page
 * index. buildPage combines the source and target language flows with the phrases from
 * observeLessonLevelCounts. The fragment collects that flow and hands each result to postData,
 * which stores it in dataLiveData, and phraseData exposes only the phrase items. advancePage and
 * completePage set pageIndexLiveData to the page after the given one, and the fragment observes
 * this to scroll or close.
 */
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galnedex.db.common.data.LanguagePhrase

class BubbleTutorialViewModel(
    private val app: Application,
) : AndroidViewModel(app) {
    /**
     * Repositories are resolved lazily on first use from their shared instances.
     */
    private val database by lazy { UserProgressRepository.getInstance(app) }
    private val contentRepository by lazy { WorkStateSettings.getInstance(app) }
    private val audioRepository by lazy { DataSyncRepository.getInstance(app) }
    /**
     * Holds the source language, the target language and a list of either LanguagePhrase or Words
     * items, depending on the branch taken in buildPage.
     */
    val dataLiveData = MutableLiveData<Triple<Language, Language, List<*>>>()
    /**
     * Null until the first advance; the fragment ignores null.
     */
    val pageIndexLiveData = MutableLiveData<Int?>()

    /**
     * Parses the bundled raw JSON into LanguageDataRequest items and maps each one to a Words
     * entry, converting the part of speech through PartOfSpeech.fromName.
     */
    private fun loadWords(): List<Words> {
        val inputStream = app.applicationContext.resources.openRawResource(RawIds.words)
        val json = inputStream.bufferedReader().use { it.readText() }
        val listType = object : TypeToken<List<LanguageDataRequest>>() {}.type

        val requests = Gson().fromJson<List<LanguageDataRequest>>(json, listType)
        return requests.map {
            Words(
                word = it.word,
                meaningMap = it.meaningMap,
                descriptionMap = it.descriptionMap,
                wordExamples = it.exampleMap,
                wordPronunciation = it.pronunciation,
                wordLevel = it.level,
                wordCategory = it.category,
                wordPartOfSpeech = PartOfSpeech.fromName(it.partOfSpeech),
            )
        }
    }

    suspend fun syncWord(level: CefrLevel) {
        audioRepository.updateLessonLevel(level)
    }

    // Pairs the source and target languages with short phrases, or with the bundled words when there are no phrases
    suspend fun buildPage(index: Int = 4): Flow<Triple<Language, Language, List<*>>> {
        val source = contentRepository.sourceFlow
        val target = contentRepository.targetFlow
        val phrases = database.observeLessonLevelCounts()
        return combine(source, target, phrases) { src, trg, counts ->
            val phrs = counts.first
            // With no phrases, falls back to the bundled words, which are reread and reshuffled on
            // every emission.
            if (phrs.isEmpty()) {
                Triple(src, trg, loadWords().shuffled())
            } else if (phrs.size > index) {
                Triple(src, trg, phrs.filter { it.phrase.length < 8 }.shuffled().take(index))
            } else {
                // With index or fewer phrases, all of them are used, unfiltered by length.
                Triple(src, trg, phrs.shuffled())
            }
        }
    }

    fun postData(data: Triple<Language, Language, List<*>>) {
        // postValue can be called from any thread; if several values arrive before the main thread
        // runs, only the last is delivered.
        dataLiveData.postValue(data)
    }

    // The pages read the phrases first, then the source and target languages.
    fun phraseData(): LiveData<Triple<List<LanguagePhrase>, Language, Language>> =
        dataLiveData.map { Triple(it.third.filterIsInstance<LanguagePhrase>(), it.first, it.second) }

    // A page that finished its exercise moves the tutorial on, like a tap on a welcome page.
    fun completePage(index: Int) = advancePage(index)

    fun advancePage(index: Int?) {
        // Null maps to 0 and any other n to n + 1, so completePage(8) yields 9.
        pageIndexLiveData.value = (index ?: -1) + 1
    }
}
