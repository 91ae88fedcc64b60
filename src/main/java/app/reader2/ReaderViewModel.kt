/*
 * Drives the reading screen. restoreFromHistory configures a shared Reader and opens the saved
 * page. Each loadPage result is written as a PageState into a StateFlow, which pageStateLiveData
 * turns into an index and display text. translate stores the text and book, and the translator
 * callback publishes TranslateState, saving each successful result to the history store. Settings,
 * pages and history come from the repository as LiveData, and preloading and range loads run in
 * viewModelScope.
 */
package app.reader2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.bookreader.Strings
import app.dao.ReaderRepository
import com.talritra.helpers.BookRepository
import com.talritra.model.History
import com.galnedex.util.ITranslator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.github.mertakdut.CssStatus
import com.github.mertakdut.Reader
import com.github.mertakdut.exception.OutOfPagesException
import com.github.mertakdut.exception.ReadingException

class ReaderViewModel( app: Application ) : AndroidViewModel( app ) {
    private val application = app

    private fun createRepository() : ReaderRepository = ReaderRepository.getInstance( application )

    private val repositoryLazy = lazy { createRepository() }

    /**
     * The property initializers below read this during construction, so the instance is obtained
     * when the view model is built.
     */
    private val repository : ReaderRepository get() = repositoryLazy.value

    /**
     * End defaults to page -2 and Error to -1. Each state except Loaded has a string resource id
     * in msg, which mapPageState resolves.
     */
    sealed class PageState( val page : Int )
    {
        data class Loading( val i : Int , val msg : Int = Strings.page_loading ) : PageState( i )
        data class End( val i : Int = -2 , val msg : Int = Strings.page_end ) : PageState( i )
        data class Error( val i : Int = -1 , val msg : Int = Strings.page_error ) : PageState( i )
        data class Loaded( val i : Int ) : PageState( i )
    }

    /**
     * Starts as Loading(0), so the first mapped value is page 0 with the page_loading text.
     */
    private val pageState = MutableStateFlow<PageState>( PageState.Loading( 0 ) )

    /**
     * Configured by restoreFromHistory and read by both loadPage and mapPageState.
     */
    private val readerOptions = Reader()

    val translateState = MutableStateFlow<TranslateState>( TranslateState.TranslateStarted() )

    val settingsLiveData = repository.settingsLiveData()

    /**
     * code holds the message resource id, and TranslateSuccess also carries the translated text.
     */
    sealed class TranslateState( val code : Int )
    {
        data class TranslateStarted( val message : Int = Strings.translate_started ) : TranslateState( message )
        data class TranslateSuccess( val message : Int = Strings.translate_success , val result : String ) : TranslateState( message )
        data class TranslateFailed( val message : Int = Strings.translate_failed ) : TranslateState( message )
        data class DownloadCancelled( val message : Int = Strings.download_cancelled ) : TranslateState( message )
        data class DownloadFailed( val message : Int = Strings.download_failed ) : TranslateState( message )
    }

    /**
     * These three values are written only by translate after its input check passes, and are read
     * in onTranslateSuccess.
     */
    private var sourceText = ""
    private var bookTitle = ""
    private var bookAuthor = ""

    /**
     * Each event replaces translateState. onStarted changes nothing, because translate has already
     * set TranslateStarted.
     */
    private val translatorCallback = object : ITranslator.Callback {
        override fun onStarted() {}
        override fun onTranslateFailed( message : String) {
            translateState.value = TranslateState.TranslateFailed()
        }
        // sourceText and the book hold whatever the last accepted translate call stored when
        // this result arrives.
        override fun onTranslateSuccess( result : String) {
            translateState.value = TranslateState.TranslateSuccess( result = result )
            historyStore.addTranslatedWord( sourceText , result , bookTitle , bookAuthor )
        }
        override fun onDownloadFailed() {
            translateState.value = TranslateState.DownloadFailed()
        }
        override fun onDownloadCancelled() {
            translateState.value = TranslateState.DownloadCancelled()
        }
    }

    private val translator = ITranslator.create( app.applicationContext , translatorCallback )

    val pagesLiveData = repository.pagesLiveData()

    val historyLiveData = repository.historyLiveData()

    private val historyStore = BookRepository.getInstance( app.applicationContext )

    fun preloadPages() {
        viewModelScope.launch {
            repository.preload()
        }
    }

    fun restoreFromHistory( history : History? ) {
        if( history == null ) return

        try {
            // Sets a limit of 1000 per section, omits CSS, keeps text content and drops title
            // tags. The book path then goes to setFullContent and the saved page is opened.
            readerOptions.setMaxContentPerSection(1000)
            readerOptions.setCssStatus(CssStatus.OMIT)
            readerOptions.setIsIncludingTextContent(true)
            readerOptions.setIsOmittingTitleTag(true)
            readerOptions.setFullContent( history.bookPath )
            loadPage( history.lastPage )
        }
        catch ( e : ReadingException ) {
            e.printStackTrace()
            // Falls back to index -1. loadPage catches its own ReadingException, so this catch
            // never rethrows one.
            loadPage( -1 )
        }
    }

    /**
     * ReadingException reports Error and OutOfPagesException reports End. NullPointerException keeps the
     * state Loading for the same index. Other exceptions propagate to the caller.
     */
    fun loadPage( index : Int ) {
        try {
            readerOptions.readSection( index )
            // Loaded is set only after readSection returns for this index.
            pageState.value = PageState.Loaded( index )

        }
        catch ( e : ReadingException ) {
            pageState.value = PageState.Error()
        }
        catch ( e : OutOfPagesException ) {
            pageState.value = PageState.End()
        }
        catch ( e : NullPointerException ) {
            pageState.value = PageState.Loading(index)
        }
    }

    // Pairs the page index with the text to show for that state
    private fun mapPageState( state : PageState ) : Pair<Int, String> = when( state ) {
        is PageState.Error -> Pair( state.page , application.applicationContext.getString( state.msg ) )
        is PageState.Loading -> Pair( state.page , application.applicationContext.getString( state.msg ) )
        is PageState.End -> Pair( state.page , application.applicationContext.getString( state.msg ) )
        else -> Pair( state.page , readerOptions.readSection( state.page ).sectionContent )
    }

    /**
     * A Loaded state calls readSection again to get sectionContent, and every other state resolves
     * its msg. For example, End() maps to (-2, text of page_end).
     */
    val pageStateLiveData = pageState.asLiveData().map( ::mapPageState )

    val messageLiveData = MutableLiveData<String>()

    /**
     * A null message is ignored, so observers keep the last non-null value.
     */
    fun showMessage( message : String? ) {
        if( message != null ) {
            messageLiveData.value = message
        }
    }

    fun translate( text: String? , title : String? , author : String? ) {
        // Null or empty text, title or author fails at once with translate_input_missing. The
        // translator is not called, and the stored text and book keep their old values.
        if( text.isNullOrEmpty() || title.isNullOrEmpty() || author.isNullOrEmpty() ) {
            translateState.value = TranslateState.TranslateFailed( Strings.translate_input_missing )
            return
        }

        // A valid request resets the state to TranslateStarted before the translator is asked to
        // work.
        translateState.value = TranslateState.TranslateStarted()

        translator.prepareTranslation( text )

        sourceText = text
        bookTitle = title
        bookAuthor = author
    }

    /**
     * Launched in viewModelScope, so the load is cancelled when the view model is cleared.
     * preloadPages works the same way.
     */
    fun loadPageRange( from : Int , to : Int ) {
        viewModelScope.launch {
            repository.loadPages( from , to )
        }
    }
}
