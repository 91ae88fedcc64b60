/*
 * Robolectric tests for the book reader. Each test starts a local CatalogueServer and points
 * RetrofitClient at it. open launches BookReaderActivity through its start method from a plain
 * host activity, with an unlock listener that always grants. Helper methods poll the main looper,
 * lay views out at 1080×1920 so that RecyclerView rows exist, and collect view texts. The tests
 * cover the home list and its paging, opening the first book's pages, and the history LiveData
 * that stores highlights and the last page.
 */
package com.talritra

import android.app.Activity
import android.os.Looper
import android.text.Selection
import android.text.Spannable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdController
import app.ads.AdEnableKeys
import catalogueserver.Catalogue
import catalogueserver.CatalogueServer
import androidx.core.util.Consumer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.talritra.helpers.BookRepository
import com.talritra.view.BookTextView
import reader.BookReaderConfig
import s.RetrofitClient
import uk.co.peldaria.audiobook.ebooks.R

@RunWith(RobolectricTestRunner::class)
class BookReaderActivityTest {
    private lateinit var server: CatalogueServer

    /**
     * The base URL is set before any activity is built, so the reader's requests reach this test's
     * server.
     */
    @Before fun startServer() { server = CatalogueServer.start(); RetrofitClient.baseUrl = server.url }
    @After fun stopServer() = server.close()

    /**
     * Polls up to 200 times, idling the main looper and sleeping 50 ms between checks, then
     * asserts once more so that a timeout fails with "condition not met".
     */
    private fun waitUntil(check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
        assertTrue("condition not met", check())
    }

    private fun open(): BookReaderActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Every unlock request is answered at once with true, so locked content opens with no
        // further step.
        val config = BookReaderConfig(host, AdEnableKeys("i", "t", "b"), object : AdController.UnlockListener {
            override fun onUnlockRequested(activity: Activity, callback: Consumer<Boolean>?) { callback?.accept(true) }
        })
        BookReaderActivity.start(host, config)
        // start only records the intent on the host; building the activity from that intent gives
        // it the config extras.
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(BookReaderActivity::class.java, intent).setup().get()
    }

    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A RecyclerView creates its child rows only during measure and layout, and exact specs give
     * it a fixed 1080×1920 area.
     */
    private fun layout(v: View) {
        val exact = View.MeasureSpec.EXACTLY
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, exact), View.MeasureSpec.makeMeasureSpec(1920, exact)); v.layout(0, 0, 1080, 1920)
    }

    /** Home, first catalogue book, its detail, then its pages. */
    private fun openFirstBook(): BookReaderActivity {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recentList)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        layout(list)
        assertEquals(first.title, list.getChildAt(0).findViewById<TextView>(R.id.txtTitle).text.toString())
        list.getChildAt(0).performClick()
        waitUntil { activity.findViewById<View>(R.id.booksButton) != null }
        activity.findViewById<View>(R.id.booksButton).performClick()
        val root = activity.window.decorView
        // The layout runs inside the check, so views added since the last poll are laid out before
        // their texts are read.
        waitUntil { layout(root); texts(root).any { "chapter 1 of ${first.title}" in it } }
        return activity
    }

    private val first = Catalogue.books[0]

    @Test
    fun homeListsCatalogueAndOpensBookPages() {
        openFirstBook()
    }

    @Test
    fun homePagesInTheRestOfTheCatalogueOnScroll() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recentList)
        // The first load is expected to hold 20 books. Each later poll scrolls to the current last
        // row and lays the list out again, until the count equals the whole catalogue.
        waitUntil { (list.adapter?.itemCount ?: 0) == 20 }
        waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); layout(list); list.adapter!!.itemCount == Catalogue.books.size }
    }

    @Test
    fun highlightActionSavesSelectionInHistory() {
        val activity = openFirstBook()
        val page = views(activity.window.decorView).filterIsInstance<BookTextView>().first { "chapter 1 of" in it.text.toString() }
        // Selection works only on a Spannable, so plain text is set again as a SPANNABLE buffer.
        if (page.text !is Spannable) page.setText(page.text, TextView.BufferType.SPANNABLE)
        Selection.setSelection(page.text as Spannable, 0, 12)
        val word = page.text.substring(0, 12)
        // page.onClick is called directly with a new View that has the action_yellow id, and no
        // selection menu is shown.
        page.onClick(View(activity).apply { id = R.id.action_yellow })
        val history = BookRepository.getInstance(activity).getHistoryLiveData(first.title, first.author)
        var saved = emptyList<String>()
        // observeForever needs no lifecycle owner; saved always holds the highlighted words of the
        // latest history value.
        history.observeForever { h -> saved = h?.highlightData.orEmpty().map { it.highlightedWord } }
        waitUntil { word in saved }
    }

    @Test
    fun turnedPageIsKeptAsTheLastPageInHistory() {
        val activity = openFirstBook()
        var last = -1
        // last stays -1 until the first history value arrives, and a missing history also maps to
        // -1.
        BookRepository.getInstance(activity).getHistoryLiveData(first.title, first.author).observeForever { last = it?.lastPage ?: -1 }
        activity.findViewById<View>(R.id.imageNext).performClick()
        waitUntil { last == 1 }
        // After the page reaches 1, the sleep and the second wait check that no later write moves
        // it away from 1.
        Thread.sleep(300)
        waitUntil { last == 1 }
        activity.findViewById<View>(R.id.imagePrevious).performClick()
        waitUntil { last == 0 }
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
