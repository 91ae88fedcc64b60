/*
 * Tests DataSyncRepository against a local ContentServer reached through the global
 * ApiClient.baseUrl. A level download fills WordDatabase. A closed port makes MainActivity show
 * ConnectionDialog, whose Retry downloads once a server listens on that same port. Two upserts of
 * one word end with both pronunciations stored. WorkManager and Room run on other threads, so
 * waitFor idles the main looper and sleeps between checks.
 */
package data.sync

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.learning.model.CefrLevel
import app.word.dao.WordDatabase
import com.galnedex.dialogs.connection.ConnectionDialog
import com.galnedex.db.common.data.LanguageDataRequest
import contentserver.ContentServer
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class DataSyncRepositoryTest {
    /**
     * Up to 300 rounds of idle plus 100 ms, about 30 s; it never fails by itself, so the assertion
     * that follows reports a timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(300) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun levelDownloadFillsTheWordTable() {
        val server = ContentServer().start()
        try {
            // Must be set before the repository issues any request; it stays set after the test.
            ApiClient.baseUrl = server.baseUrl
            runBlocking { DataSyncRepository.getInstance(app).updateLessonLevel(CefrLevel.A1) }
            val words = WordDatabase.getInstance(app)
            // Downloads run one after another: the next test's must not wait on this one.
            val downloads = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("download").get() }
            // Waits both for A1 rows and for every job of the "download" unique work to reach a
            // finished state, succeeded, failed or cancelled.
            waitFor { runBlocking { words.getWordsByLevel(CefrLevel.A1) }.isNotEmpty() && downloads().all { it.state.isFinished } }
            assertTrue(runBlocking { words.getWordsByLevel(CefrLevel.A1) }.isNotEmpty())
        } finally {
            // Stops the server even when the wait or assertion throws.
            server.stop()
        }
    }

    @Test
    fun noServerShowsTheConnectionErrorAndRetryDownloads() {
        // Port 0 binds a free port, and use closes the socket, leaving a port nothing listens on,
        // so requests are refused.
        val port = ServerSocket(0).use { it.localPort }
        ApiClient.baseUrl = "http://127.0.0.1:$port/"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runBlocking { DataSyncRepository.getInstance(activity).updateLessonLevel(CefrLevel.B2) }
        // Re-queries on each call, because the dialog is added and removed while the test runs.
        val dialog = { activity.supportFragmentManager.fragments.filterIsInstance<ConnectionDialog>().firstOrNull() }
        // Null when no dialog or view exists yet, or once it has closed.
        val title = { dialog()?.view?.findViewById<TextView>(R.id.title_connection)?.text?.toString() }
        val error = activity.getString(R.string.download_state_internet_error_title)
        waitFor { title() == error }
        assertEquals(error, title())

        // The server is back: Retry downloads the level and the dialog closes.
        val server = ContentServer(port = port).start()
        try {
            dialog()!!.requireView().findViewById<View>(R.id.button_connection).performClick()
            val works = DataSyncRepository.getInstance(activity).getWorkInfos()
            // Any SUCCEEDED work counts as the retried download finishing.
            waitFor { works.value.orEmpty().any { it.state == WorkInfo.State.SUCCEEDED } }
            shadowOf(Looper.getMainLooper()).idle()
            // After the idle, a null title means the dialog has closed.
            assertNull(title())
            assertTrue(runBlocking { WordDatabase.getInstance(app).getWordsByLevel(CefrLevel.B2) }.isNotEmpty())
        } finally {
            server.stop()
        }
    }

    @Test
    fun aStoredWordUpsertedAgainKeepsThePronunciationsOfOtherLanguages() {
        // H9: the second upsert merges its pronunciation into the stored word's instead of replacing it.
        val repository = DataSyncRepository.getInstance(app)
        val words = WordDatabase.getInstance(app)
        // Null until a "lantern" row exists.
        val stored = { runBlocking { words.getAllWords() }.find { it.word == "lantern" }?.pronounciation }
        fun upsert(lng: String, sound: String) = repository.upsertData(null, listOf(
            LanguageDataRequest("lantern", pronunciation = hashMapOf(lng to sound), level = "C1", category = "home")), null, null)
        upsert("en", "LAN-tern")
        // Waits for the first write before the second upsert, so the second upsert acts on a
        // stored word.
        waitFor { stored() != null }
        upsert("es", "lin-TER-na")
        // A map size of 2 shows the second upsert kept the English entry.
        waitFor { stored()?.size == 2 }
        assertEquals(mapOf("en" to "LAN-tern", "es" to "lin-TER-na"), stored())
    }
}
