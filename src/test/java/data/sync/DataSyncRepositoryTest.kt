package data.sync

import android.os.Looper
import android.widget.TextView
import app.learning.model.CefrLevel
import app.word.dao.WordDatabase
import com.galnedex.dialogs.connection.ConnectionDialog
import contentserver.ContentServer
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.Assert.assertEquals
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
    private fun waitFor(done: () -> Boolean) {
        repeat(300) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun levelDownloadFillsTheWordTable() {
        val server = ContentServer().start()
        try {
            ApiClient.baseUrl = server.baseUrl
            runBlocking { DataSyncRepository.getInstance(app).updateLessonLevel(CefrLevel.A1) }
            val words = WordDatabase.getInstance(app)
            waitFor { runBlocking { words.getWordsByLevel(CefrLevel.A1) }.isNotEmpty() }
            assertTrue(runBlocking { words.getWordsByLevel(CefrLevel.A1) }.isNotEmpty())
        } finally {
            server.stop()
        }
    }

    @Test
    fun noServerShowsTheConnectionError() {
        ApiClient.baseUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runBlocking { DataSyncRepository.getInstance(activity).updateLessonLevel(CefrLevel.A1) }
        val title = { activity.supportFragmentManager.fragments.filterIsInstance<ConnectionDialog>().firstOrNull()
            ?.view?.findViewById<TextView>(R.id.title_connection)?.text?.toString() }
        val error = activity.getString(R.string.download_state_internet_error_title)
        waitFor { title() == error }
        assertEquals(error, title())
    }
}
