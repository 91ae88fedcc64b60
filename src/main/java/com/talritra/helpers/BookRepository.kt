/*
 * Stores and updates reading-history rows through the history DAO from BrDatabase, and downloads
 * new books and their covers before recording them. Each edit to a stored row (highlights,
 * translated words, last page) runs on Dispatchers.IO and, under historyLock, finds the row by
 * title and author, changes it and writes it back. Adding a book goes from insertNewBook to
 * BookFileCallback when the book file is missing, then to ensureCoverDownloaded, then to
 * ImageCallback when the cover is missing. Every path ends in exactly one onReady call. A single
 * shared instance comes from getInstance.
 */
package com.talritra.helpers

import okhttp3.ResponseBody
import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.graphics.BitmapFactory
import android.util.Log
import api.ApiClient
import api.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.bookreader.Strings
import com.talritra.model.Book
import com.talritra.model.HighlightData
import com.talritra.model.History
import com.talritra.model.TranslatedWord
import com.galnedex.util.ITranslator
import app.dao.FileStorage
import java.io.File
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import preferences.PreferenceStore
import utils.BookMapper
import utils.MessageHelper
import io.documentnode.epub4j.domain.Book as EpubBook

class BookRepository(private val context: Context) {

    private val historyDao = BrDatabase
        .getDatabase(context)
        .getHistoryDao()

    /**
     * Queried once at construction, so getAllBooks hands out this same object every time.
     */
    private val allBooks = historyDao.getAll()
    private val prefs: PreferenceStore by lazy { ITranslator.getInstance(context).pref }

    /**
     * Guards the find-modify-update sequences below, so two edits launched on IO threads of this
     * instance don't read the same row and overwrite each other's change.
     */
    private val historyLock = Any()

    private val apiService = ApiClient
        .getClient().create(ApiService::class.java)

    fun getAllBooks() = allBooks

    fun getHistoryLiveData(title: String, author: String) =
        historyDao.findLive(title, author)

    fun searchBooks(query: String) = historyDao.search(query)

    /**
     * Unlike the other writers, this runs on the caller's thread and without historyLock, then
     * calls onReady once update returns.
     */
    fun saveHistory(history: History, onReady: () -> Unit) {
        historyDao.update(history)
        onReady()
    }

    fun removeHighlight(highlightData: HighlightData, title: String, author: String) {
        CoroutineScope(Dispatchers.IO).launch {
            synchronized(historyLock) {
                val myBook = historyDao.find(title, author)
                // Matches by equality. The first equal highlight is removed from a copy, and the
                // copy replaces the row's list. When none matches, highlight is null and the list
                // is written back unchanged.
                var highlight = myBook.highlightData.find { it == highlightData }
                highlight?.isUnderLine = false
                val oldHighlights = myBook.highlightData.toMutableList()
                oldHighlights.remove(highlight)
                myBook.highlightData = oldHighlights
                historyDao.update(myBook)
            }
        }
    }

    fun removeTranslatedWord(
        word: TranslatedWord,
        title: String,
        author: String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            synchronized(historyLock) {
                // The word is removed from the row's own list by equality, and the row is written
                // back even when nothing was removed.
                val myBook = historyDao.find(title, author)
                (myBook.translatedWords as ArrayList<TranslatedWord>).remove(word)
                historyDao.update(myBook)
            }
        }
    }

    fun addHighlight(
        title: String,
        author: String,
        activePage: Int,
        text: String,
        highlightColor: Int,
        selectionStart: Int,
        selectionEnd: Int
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            synchronized(historyLock) {
                val myBook = historyDao.find(title, author)
                // Unlike removeHighlight, this appends to the row's own list instead of a copy,
                // then writes the whole row back.
                val oldHighlights = myBook.highlightData as ArrayList<HighlightData>
                oldHighlights.add(
                    HighlightData(
                        activePage,
                        text,
                        selectionStart,
                        selectionEnd,
                        highlightColor,
                        highlightColor == -1
                    )
                )
                historyDao.update(myBook)
            }
        }
    }

    fun addTranslatedWord(
        selectedWord: String?,
        translatedWord: String?,
        title: String?,
        author: String?
    ) {
        // Any null or empty argument skips the whole update without notice.
        if (selectedWord?.isNotEmpty() == true
            && translatedWord?.isNotEmpty() == true
            && title?.isNotEmpty() == true
            && author?.isNotEmpty() == true
        )
            CoroutineScope(Dispatchers.IO).launch {
                synchronized(historyLock) {
                    val book = historyDao.find(title, author)
                    val oldTranslations = book.translatedWords as ArrayList<TranslatedWord>
                    // Read inside the coroutine, so the word is tagged with the target language
                    // set when the coroutine runs, not when addTranslatedWord was called.
                    val targetLangCode = prefs.getTargetLanguage()
                    // Meanings are keyed by the target language
                    val newTrans = TranslatedWord(
                        srcWord = selectedWord,
                        translation = hashMapOf(
                            targetLangCode to Pair(selectedWord, translatedWord)
                        )
                    )
                    oldTranslations.add(newTrans)
                    historyDao.update(book)
                }
            }
    }

    fun updateLastPage(title: String, author: String, page: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            synchronized(historyLock) {
                val history = historyDao.find(title, author)
                history.lastPage = page
                historyDao.update(history)
            }
        }
    }

    private fun insertOrReplaceHistory(history: History) {
        // Runs without historyLock and returns nothing to the caller, so insertRemoteBook returns
        // before the row is written.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                historyDao.insert(history)
            } catch (e: SQLiteConstraintException) {
                // Already stored: keep the stored entry with the new last page and drop the new file
                val myBook = historyDao.find(history.title, history.author)
                myBook.lastPage = history.lastPage
                File(history.bookPath).delete()
                historyDao.update(myBook)
            }
        }
    }

    /**
     * Returns the saved cover file. It returns null when the book has no cover, which surfaces as
     * the caught NullPointerException, or when saving did not produce an existing file.
     */
    private fun saveCover(book: EpubBook): File? {
        try {
            val byteVersion = book.coverImage.data
            val bitmap =
                BitmapFactory.decodeByteArray(byteVersion, 0, byteVersion.size)
            val newFile = FileStorage.saveBitmap(
                context, bitmap, book.title
            )
            if (newFile?.exists() == true) {
                return newFile
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return null
    }

    private fun categoryOf(book: EpubBook): String {
        val subjects = book.metadata.subjects
        return if (!subjects.isNullOrEmpty())
            // Takes the first subject's string form and strips the "category=" text, so
            // "category=History" becomes "History". With no subjects, the localized not-available
            // string is used.
            subjects.first().toString().replace("category=", "")
        else context.getString(Strings.notAvailable)
    }

    private fun keyValueOf(book: EpubBook): String {
        val details = book.metadata.identifiers
        return if (!details.isNullOrEmpty())
            // The last identifier's value is what insertRemoteBook stores as onlinePrice.
            details.last().value
        else context.getString(Strings.notAvailable)
    }

    fun insertRemoteBook(localPath: String, book: EpubBook) {
        val title = book.title
        val pages = book.spine.size()
        // Size is estimated at 250 per page
        val size = pages * 250
        val authors = book.metadata.authors
        // first() throws NoSuchElementException when the book lists no authors.
        val firstAuthor = authors.first()
        val authorName = firstAuthor.firstname + " " + firstAuthor.lastname
        val imageFile = saveCover(book)
        val imagePath = imageFile?.absolutePath.orEmpty()
        val keyValue = keyValueOf(book)
        val category = categoryOf(book)
        // Pages and size are stored as strings, so a 12-item spine gives "12" and "3000". lastPage
        // starts at 0, and a book without a saved cover gets an empty imagePath.
        val historyModel = History(
            title = title!!,
            bookPath = localPath,
            author = authorName,
            category = category,
            lastModified = System.currentTimeMillis(),
            pages = pages.toString(),
            size = size.toString(),
            lastPage = 0,
            imagePath = imagePath,
            onlinePrice = keyValue
        )
        insertOrReplaceHistory(historyModel)
    }

    /**
     * Ends the download chain when the cover is missing. Both failure branches report false and
     * show the download-failed message. On success the cover is written to localFile and the book
     * is recorded before reporting true.
     */
    private inner class ImageCallback(
        private val localFile: File,
        private val book: Book,
        private val onReady: (Boolean) -> Unit
    ) : Callback<ResponseBody> {

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            onReady(false)
            MessageHelper.showMessage(context, Strings.downloadFailed)
        }

        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            if (response.isSuccessful) {
                FileStorage.writeToFile(response.body(), localFile)
                val history = BookMapper.toHistory(book, context)
                insertOrReplaceHistory(history)
                onReady(true)
            } else {
                onReady(false)
                MessageHelper.showMessage(context, Strings.downloadFailed)
            }
        }
    }

    /**
     * The cover lives at the images dir as "<name>.jpeg". When it already exists, a history row is
     * inserted unless one is already stored, and onReady(true) is called.
     */
    private fun ensureCoverDownloaded(book: Book, onReady: (Boolean) -> Unit) {
        val coverDir = MessageHelper.getImagesDir(context)
        val coverFile = File(coverDir, "${book.name}.jpeg")

        if (coverFile.exists()) {
            Log.d(TAG, "saveNewBookToHistory: already downloaded, no need to download it again")
            val history = BookMapper.toHistory(book, context)
            // The insert runs in the background, so onReady(true) below is called before it
            // finishes. A constraint failure is ignored here, unlike insertOrReplaceHistory, which
            // would update lastPage and delete a file.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    historyDao.insert(history)
                } catch (e: SQLiteConstraintException) {
                    // Already stored: keep the stored entry and its files
                }
            }
            onReady(true)
        } else {
            apiService.downloadFile(book.image)
                .enqueue(ImageCallback(coverFile, book, onReady))
        }
    }

    /**
     * Downloads are skipped for files that already exist, so a repeated call after a full download
     * only retries the insert and reports true.
     */
    fun insertNewBook(book: Book, onReady: (Boolean) -> Unit) {
        val bookFile = book.getLocalBookFile(context)

        if (bookFile.exists()) {
            Log.d(TAG, "insertNewBook: already downloaded, check image")
            ensureCoverDownloaded(book, onReady)
        } else {
            apiService.downloadFile(book.url)
                .enqueue(BookFileCallback(bookFile, book, onReady))
        }
    }

    /**
     * First hop when the book file is missing. After writing the file, the same onReady is passed
     * on to ensureCoverDownloaded, so the caller still hears exactly once.
     */
    private inner class BookFileCallback(
        private val localFile: File,
        private val book: Book,
        private val onReady: (Boolean) -> Unit
    ) : Callback<ResponseBody> {

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            onReady(false)
            MessageHelper.showMessage(context, Strings.downloadFailed)
        }

        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            if (response.isSuccessful) {
                FileStorage.writeToFile(response.body(), localFile)
                ensureCoverDownloaded(book, onReady)
            } else {
                onReady(false)
                MessageHelper.showMessage(context, Strings.downloadFailed)
            }
        }
    }

    companion object {

        private const val TAG = "BrRepo"

        private var instance: BookRepository? = null

        /**
         * Created on the first call and kept for the process. Later calls ignore their context,
         * and the repository holds the context passed first as given, not its application context.
         */
        @Synchronized
        fun getInstance(context: Context): BookRepository {
            if (instance == null)
                instance = BookRepository(context)
            return instance!!
        }

    }

}
