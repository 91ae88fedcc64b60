/*
 * Backs a book-reading screen by turning a page-state flow and a translation-state flow into
 * observable UI data. setHistory configures the PageReader and opens a book, then setPageIndex
 * checks the requested page and records a PageState. The page LiveData maps each PageState to a
 * pair of index and text: either the page's text from the reader or a string resource message.
 * translate stores the word, title and author, then asks the translator to prepare.
 * TranslationListener callbacks update the translation flow, and on success the result is saved
 * through the repository using those stored fields.
 */
package com.talritra.ui.book

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.talritra.R
import com.talritra.helpers.BookPreferences
import com.talritra.helpers.BookRepository
import com.talritra.model.History
import com.galnedex.util.ITranslator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import u3.ContentMode
import u3.PageReader
import v3.ReaderEndException
import v3.ReaderException
import y.Toaster

class BookViewModel(private val app: Application) : AndroidViewModel(app) {

    // State of the requested page; msg is a string resource shown in place of the page content.
    sealed class PageState(val index: Int) {
        /**
         * Keeps the requested index, so the screen knows which page is still pending.
         */
        data class Loading(
            private val i: Int,
            val msg: Int = R.string.br_loading,
        ) : PageState(i)

        data class Loaded(private val i: Int = 0) : PageState(i)
        /**
         * The Error and End defaults of -1 and -2 are sentinel indices outside real page numbers;
         * setPageIndex relies on these defaults.
         */
        data class Error(
            private val i: Int = -1,
            val msg: Int = R.string.br_page_error
        ) : PageState(i)

        data class End(
            private val i: Int = -2,
            val msg: Int = R.string.br_page_end
        ) : PageState(i)
    }

    sealed class TranslationState(
        private val msg: Int,
        result: String? = null
    ) {
        /**
         * Despite its name, index returns the message string resource id, not a position.
         */
        val index: Int get() = msg

        data class TranslateSuccess(
            private val message: Int = R.string.br_translation_success,
            val result: String,
        ) : TranslationState(message, result)

        data class TranslateFailed(
            private val message: Int = R.string.br_translation_error
        ) : TranslationState(message)

        data class DownloadFailed(
            private val message: Int = R.string.br_download_failed
        ) : TranslationState(message)

        data class DownloadCancelled(
            private val message: Int = R.string.br_download_canceled
        ) : TranslationState(message)

        data class TranslateStarted(
            private val message: Int = R.string.br_translation_in_progress
        ) : TranslationState(message)
    }

    /**
     * Created on first use, but the fontSize initializer below already calls it during
     * construction.
     */
    private val bookPref by lazy {
        BookPreferences.getInstance(app)
    }

    private val repo = BookRepository.getInstance(app.applicationContext)

    /**
     * Must stay above the translator, because property initializers run in order and the
     * translator receives this listener.
     */
    private val translationListener = TranslationListener()
    private val translator = ITranslator.create(
        app.applicationContext,
        translationListener
    )

    val page: LiveData<Pair<Int, String>>
    val fontSize = bookPref.getFontSize()
    val fontFamily = bookPref.getFontFamily()
    val scrollTutorialEnabled: LiveData<Boolean> = bookPref.getScrollTutorialEnabled()
    val searchQuery = MutableLiveData<String?>()
    val translation = MutableStateFlow<TranslationState>(TranslationState.TranslateStarted())

    private val reader = PageReader()
    /**
     * Starts as Loading(0), so the page LiveData first shows the loading message paired with index
     * 0.
     */
    private val pageIndex = MutableStateFlow<PageState>(PageState.Loading(0))

    private var title: String = ""
    private var author: String = ""
    private var translatableWord: String = ""

    init {
        // Only Loaded falls to the else branch, so page text is read from the reader while
        // mapping. Message states give their resource text instead; for example, Error() maps to
        // Pair(-1, the br_page_error string).
        page = Transformations.map(pageIndex.asLiveData()) {
            when (it) {
                is PageState.Error -> Pair(it.index, app.applicationContext.getString(it.msg))
                is PageState.Loading -> Pair(it.index, app.applicationContext.getString(it.msg))
                is PageState.End -> Pair(it.index, app.applicationContext.getString(it.msg))
                else -> Pair(it.index, reader.getPage(it.index).text)
            }
        }
    }

    fun disableScrollTutorial() {
        viewModelScope.launch {
            bookPref.disableScrollTutorial()
        }
    }

    fun setHistory(history: History?){
        // A null history leaves the current page state untouched.
        if (history == null) return

        try {
            // The reader is configured before setPath, so the settings are in place when the book
            // is opened.
            reader.setCacheSize(1000)
            reader.setMode(ContentMode.OMIT)
            reader.setFlagOne(true)
            reader.setFlagTwo(true)
            reader.setPath(history.bookPath)
            setPageIndex(history.lastPage)
        } catch (e: ReaderException) {
            Toaster.show(app.applicationContext, e.message)
            // After showing the error, -1 goes through setPageIndex so the page state still
            // reflects the failure.
            setPageIndex(-1)
        }
    }

    fun setPageIndex(index: Int) {
        try {
            // The fetched page is discarded; the call only probes the index. The exception type
            // then picks the state. Error and End replace the requested index with their
            // sentinels, while Loading keeps it.
            reader.getPage(index)
            pageIndex.value = PageState.Loaded(index)
        } catch (e: ReaderException) {
            pageIndex.value = PageState.Error()
        } catch (e: ReaderEndException) {
            pageIndex.value = PageState.End()
        } catch (e: NullPointerException) {
            pageIndex.value = PageState.Loading(index)
        }
    }

    fun setQuery(queryKey: String?) {
        searchQuery.value = queryKey
    }

    fun translate(translatableWord: String?, title: String?, author: String?) {
        // If any argument is null or empty, TranslateFailed is emitted with a dedicated message,
        // and the stored word, title and author keep their previous values.
        if (translatableWord.isNullOrEmpty() || title.isNullOrEmpty() || author.isNullOrEmpty()) {
            translation.value = TranslationState.TranslateFailed(R.string.br_empty_translation_error)
            return
        }

        translation.value = TranslationState.TranslateStarted()
        translator.prepareTranslation(translatableWord)
        // translateSuccess reads these fields when it saves, so they hold the values from the most
        // recent valid translate call.
        this.translatableWord = translatableWord
        this.title = title
        this.author = author
    }

    fun updateFontSettings(size: Int, family: Int) {
        viewModelScope.launch {
            bookPref.saveFontSettings(size, family)
        }
    }

    private inner class TranslationListener : ITranslator.Listener {
        override fun downloadFailed() {
            translation.value = TranslationState.DownloadFailed()
        }

        /**
         * A successful download emits nothing, so the state stays at TranslateStarted until
         * translation succeeds or fails.
         */
        override fun downloadSuccess() {
        }

        override fun downloadCancelled() {
            translation.value = TranslationState.DownloadCancelled()
        }

        override fun translateFailed() {
            translation.value = TranslationState.TranslateFailed()
        }

        override fun translateSuccess(result: String) {
            translation.value = TranslationState.TranslateSuccess(result = result)
            repo.saveTranslation(translatableWord, result, title, author)
        }
    }
}
