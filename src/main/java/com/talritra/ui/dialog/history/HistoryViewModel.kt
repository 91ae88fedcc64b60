/*
 * Holds the selected history tab and the book key, and exposes the history as LiveData that
 * reloads through BookRepository whenever the tab changes. setTab feeds selectedTabData, and
 * switchMap maps it to the repository's LiveData for the current bookId and language. The delete
 * methods pass the same key to the repository. The key is read at call time, so setBookInfo
 * affects only the loads and deletes that run after it.
 */
package com.talritra.ui.dialog.history

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.talritra.helpers.BookRepository
import com.talritra.model.HighlightData
import com.talritra.model.History
import com.talritra.model.TranslatedWord

class HistoryViewModel(private val app: Application) : AndroidViewModel(app) {
    private val selectedTabData = MutableLiveData(HistoryTab.HIGHLIGHTS)
    /**
     * Lazy, so the repository singleton is fetched from the application only on first use.
     */
    private val repository: BookRepository by lazy { createRepository() }
    /**
     * Stays empty until setBookInfo receives non-empty values.
     */
    private var bookId = ""
    private var language = ""
    /**
     * switchMap drops the previous repository LiveData and follows the one returned for the newest
     * tab.
     */
    private val historyData: LiveData<History> = selectedTabData.switchMap { tab ->
        loadHistory(tab)
    }

    init {
        setTab(HistoryTab.HIGHLIGHTS)
    }

    private fun createRepository(): BookRepository {
        return BookRepository.getInstance(app)
    }

    // A tab change only triggers a reload; the repository returns the whole history.
    private fun loadHistory(tab: HistoryTab): LiveData<History> {
        return repository.getHistoryLiveData(bookId, language)
    }

    fun deleteHighlight(item: HighlightData) {
        repository.removeHighlight(item, bookId, language)
    }

    fun deleteWord(item: TranslatedWord) {
        repository.removeTranslatedWord(item, bookId, language)
    }

    fun getHistory(): LiveData<History> = historyData

    fun setBookInfo(bookId: String?, language: String?) {
        // If either value is null or empty, the previous pair is kept, so both fields change
        // together or not at all.
        if (bookId.isNullOrEmpty() || language.isNullOrEmpty()) {
            return
        }

        this.bookId = bookId
        this.language = language
    }

    fun setTab(tab: HistoryTab) {
        // Assigning value directly must happen on the main thread.
        selectedTabData.value = tab
    }

    enum class HistoryTab {
        HIGHLIGHTS,
        WORDS,
    }
}
