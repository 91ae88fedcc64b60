package app.reader

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.talritra.remote.DataSource as BookPagingSource
import io.documentnode.epub4j.domain.Book as RemoteBook
import com.talritra.helpers.BookRepository
import com.talritra.model.Book
import com.talritra.model.History
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel managing book data and annotations.
 *
 * @param app The Android application context.
 */
class ReaderViewModel(private val app: Application) : AndroidViewModel(app) {

    /**
     * Repository for handling book data operations.
     */
    private val repository: BookRepository by lazy {
        BookRepository.getInstance(app)
    }

    /**
     * Starts as an empty string, so pagedBooks and bookList emit for the whole library as soon as
     * they are observed.
     */
    val query = MutableLiveData("")
    val bookList: LiveData<PagingData<Book>> = query.switchMap { q -> pagingFlowFor(q) }

    private val _searchParams = MutableLiveData<Pair<String, String>>()
    /**
     * _searchParams has no initial value, so searchResults emits nothing until submitSearch
     * receives a non-empty title and author.
     */
    val searchResults: LiveData<History> = _searchParams.switchMap { (t, a) -> searchBooks(t, a) }

    val pagedBooks: LiveData<List<History>> = query.switchMap { q ->
        if (!q.isNullOrEmpty()) repository.searchBooks(q)
        else repository.getAllBooks()
    }

    /**
     * Every new query builds a fresh Pager, and cachedIn keeps its loaded pages in viewModelScope
     * so they survive configuration changes.
     */
    private fun pagingFlowFor(q: String): LiveData<PagingData<Book>> =
        createPager(q).liveData.cachedIn(viewModelScope)

    private fun searchBooks(t: String, a: String) = repository.getHistoryLiveData(t, a)
    /**
     * Pages of 20 items, with the next one requested when 6 items from the end. maxSize
     * Int.MAX_VALUE never drops loaded pages, and jumpThreshold Int.MIN_VALUE turns jumping off.
     */
    private fun createPager(q: String) = Pager(
        config = PagingConfig(
            pageSize = 20, prefetchDistance = 6, enablePlaceholders = false,
            initialLoadSize = 20, maxSize = Int.MAX_VALUE, jumpThreshold = Int.MIN_VALUE
        ),
        pagingSourceFactory = { createPagingSource(q) }
    )
    /**
     * Paging calls the factory again after each invalidation, so this must return a new source
     * every time.
     */
    private fun createPagingSource(q: String) = BookPagingSource(q)

    fun saveHistory(history: History, action: () -> Unit): Job {
        // The returned Job lets the caller wait for or cancel the save. It is also cancelled when
        // the ViewModel is cleared.
        return viewModelScope.launch(Dispatchers.Default) {
            repository.saveHistory(history, action)
        }
    }

    /**
     * Saves a highlight annotation to the repository if all required parameters are provided.
     *
     * @param bookTitle The title of the book.
     * @param bookAuthor The author of the book.
     * @param selectedPage The page number where the highlight is located.
     * @param text The text content of the highlight.
     */
    fun saveAnnotation(bookTitle: String?, bookAuthor: String?, selectedPage: Int,
                       text: String, r: Int, g: Int, b: Int) {
        // With a missing title or author the highlight is dropped silently.
        if (!bookTitle.isNullOrEmpty() && !bookAuthor.isNullOrEmpty()) {
            repository.addHighlight(bookTitle, bookAuthor, selectedPage, text, r, g, b)
        }
    }

    /**
     * Imports a book from a local path into the repository.
     *
     * @param localPath The local file path of the book.
     * @param book The book to import.
     */
    fun importBook(localPath: String, book: RemoteBook) {
        repository.insertRemoteBook(localPath, book)
    }

    /**
     * Opens a book and ensures it exists in the repository.
     *
     * @param book The book object to open.
     */
    fun openBook(book: Book, action: (Boolean) -> Unit) {
        repository.insertNewBook(book, action)
    }

    /**
     * Updates the last page of a book in the repository.
     *
     * @param title The title of the book.
     * @param author The author of the book.
     * @param nextPage The page number to set as the last page.
     */
    fun saveBookInfo(title: String, author: String, nextPage: Int) {
        repository.updateLastPage(title, author, nextPage)
    }

    /**
     * Submits a search request with the given title and author if both are provided.
     *
     * @param title The title of the book to search for.
     * @param author The author of the book to search for.
     */
    fun submitSearch(title: String?, author: String?) {
        if (!title.isNullOrEmpty() && !author.isNullOrEmpty()) {
            _searchParams.value = title to author
        }
    }

    /**
     * Sets the current search query and updates the book list.
     *
     * @param query The search query to use for filtering books.
     */
    fun setQuery(query: String?) {
        // Null is stored as an empty string, which makes pagedBooks show all books.
        if (query == null) {
            this.query.value = ""
        } else {
            this.query.value = query
        }
    }

}
