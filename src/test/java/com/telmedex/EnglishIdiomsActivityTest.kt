/*
 * Robolectric tests for the idioms screen. open seeds two A1 idioms, one of them a favourite, and
 * one B2 idiom. It then builds EnglishIdiomsActivity from an intent that carries IdiomsConfig and
 * CoreConfig extras. The tests click through the list, the detail, the EditDialog, search, the
 * favourites filter and the language dialogs. They check results by reading them back through
 * IdiomRepository or WorkStateSettings rather than trusting the views alone. Most waits poll the
 * main looper; a fixed sleep is used only where the expected outcome is that nothing changes.
 */
package com.telmedex

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.ads.AdEnableKeys
import app.idiom.dao.IdiomRepository
import app.language.WorkStateSettings
import app.learning.model.Language
import app.learning.model.PartOfSpeech
import com.galnedex.db.CoreDatabase
import com.galnedex.db.idioms.Idioms
import com.galnedex.dialogs.language_update.LanguageResetDialog
import com.telmedex.alert.edit.EditDialog
import com.telmedex.alert.lang.LngDialog
import core.CoreConfig
import idioms.IdiomsConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.audiobook.ebooks.R

@RunWith(RobolectricTestRunner::class)
class EnglishIdiomsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repo = IdiomRepository.getInstance(app)

    private fun idiom(text: String, level: String, fav: Boolean = false) = Idioms(
        text, hashMapOf("en" to "meaning of $text"), idiomExamples = hashMapOf(), idiomLevel = level,
        idiomCategory = "c", idiomPartOfSpeech = PartOfSpeech.idiom, idiomIsFav = fav
    )

    /** The database outlives a test, so each one starts from the idioms open() stores. */
    @After
    fun clear() = CoreDatabase.getDatabase(app).openHelper.writableDatabase.execSQL("DELETE FROM ei_idioms")

    /**
     * Polls up to 100 times with 50 ms sleeps, then idles once more before the final assert, so a
     * change queued during the last sleep is still seen.
     */
    private fun waitUntil(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("condition not met", check())
    }

    private fun open(): EnglishIdiomsActivity {
        // Only the two A1 idioms are expected in the list; the B2 idiom checks that other levels
        // are left out.
        runBlocking { repo.insert(listOf(idiom("break a leg", "A1"), idiom("a piece of cake", "A1", fav = true), idiom("beat around the bush", "B2"))) }
        val keys = AdEnableKeys("i", "t", "b")
        val intent = Intent(app, EnglishIdiomsActivity::class.java)
            .putExtra("idiom_configure", IdiomsConfig(app, keys))
            .putExtra("idiom_core_configure", CoreConfig(app, keys))
        return Robolectric.buildActivity(EnglishIdiomsActivity::class.java, intent).setup().get()
    }

    /** The idiom list once both seeded idioms are in it, laid out so its rows can be read and clicked. */
    private fun shownList(activity: EnglishIdiomsActivity): RecyclerView {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_primary)
        waitUntil { list.adapter?.itemCount == 2 }
        // measure(0, 0) passes unspecified specs; the layout to 1000×2000 then makes the rows
        // exist as child views.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return list
    }

    /**
     * Reads only the rows that are laid out, in child order.
     */
    private fun texts(list: RecyclerView) = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.idiom_text).text.toString()
    }

    @Test
    fun listShowsUserLevelIdiomsAndDetailTogglesFavourite() {
        val activity = open()
        val list = shownList(activity)
        assertEquals(setOf("break a leg", "a piece of cake"), texts(list).toSet())

        // The test compares the list as a set, so the row to click is found by its text, not by a
        // fixed position.
        list.getChildAt(texts(list).indexOf("break a leg")).performClick()
        waitUntil { activity.findViewById<View>(R.id.image_favorite) != null }
        assertEquals("break a leg", activity.findViewById<TextView>(R.id.title_text).text.toString())
        activity.findViewById<View>(R.id.image_favorite).performClick()
        waitUntil { runBlocking { repo.loadAll() }.first { it.idiom == "break a leg" }.idiomIsFav }
    }

    @Test
    fun filterShowsOnlyFavourites() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_primary)
        waitUntil { list.adapter?.itemCount == 2 }
        activity.findViewById<View>(R.id.image_filter).performClick()
        waitUntil { list.adapter?.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(listOf("a piece of cake"), texts(list))
    }

    private fun editDialog(activity: EnglishIdiomsActivity): View {
        var dialog: EditDialog? = null
        // The assignment inside the predicate re-reads the fragment list on each poll; the wait
        // ends once an EditDialog has a view.
        waitUntil { dialog = activity.supportFragmentManager.fragments.filterIsInstance<EditDialog>().firstOrNull(); dialog?.view != null }
        return dialog!!.requireView()
    }

    /** Two adds one after the other list both at the user's level (A1), search finds them, and an edit keeps one there. */
    @Test
    fun addedIdiomsAreListedFoundAndKeptByAnEdit() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_primary)
        waitUntil { list.adapter?.itemCount == 2 }
        lateinit var view: View
        for (text in listOf("spill the beans", "hit the road")) {
            // Tapping image_back on this screen opens an empty EditDialog for a new idiom.
            activity.findViewById<View>(R.id.image_back).performClick()
            view = editDialog(activity)
            view.findViewById<TextView>(R.id.word_edit).text = text
            view.findViewById<TextView>(R.id.meaning_edit).text = "leave"
            view.findViewById<View>(R.id.save_button).performClick()
            // Idling after each save lets it be handled before the next dialog opens.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The count is 4 because the two seeded A1 idioms and the two added ones are all listed,
        // so the new idioms were stored at A1.
        waitUntil { list.adapter?.itemCount == 4 }
        // Each search waits for its own result: the count alone is already 1 from the search before.
        for ((query, found) in listOf("beans" to "spill the beans", "road" to "hit the road")) {
            activity.findViewById<TextView>(R.id.search_edit).text = query
            // Each poll lays the list out again, because rows change as the search filter applies.
            waitUntil { list.measure(0, 0); list.layout(0, 0, 1000, 2000); texts(list) == listOf(found) }
        }
        // The last search leaves "hit the road" as the only row.
        list.getChildAt(0).performClick()
        waitUntil { activity.findViewById<View>(R.id.image_share) != null }
        // The share icon in the detail opens an EditDialog for the shown idiom.
        activity.findViewById<View>(R.id.image_share).performClick()
        view = editDialog(activity)
        view.findViewById<TextView>(R.id.meaning_edit).text = "go away"
        view.findViewById<View>(R.id.save_button).performClick()
        waitUntil { runBlocking { repo.loadAll() }.first { it.idiom == "hit the road" }.meaningMap.containsValue("go away") }
        // The edit changes the meaning and leaves the idiom at A1.
        assertEquals("A1", runBlocking { repo.loadAll() }.first { it.idiom == "hit the road" }.idiomLevel)
    }

    /** Back from a detail returns to the list every time; back on the list leaves the idioms screen. */
    @Test
    fun backFromADetailReturnsToTheListEveryTime() {
        val activity = open()
        val list = { activity.findViewById<RecyclerView>(R.id.recycler_primary) }
        // Three rounds check that back keeps returning to the list, not only the first time.
        repeat(3) {
            waitUntil { list()?.adapter?.itemCount == 2 }
            list().measure(0, 0); list().layout(0, 0, 1000, 2000)
            list().getChildAt(0).performClick()
            waitUntil { activity.findViewById<View>(R.id.image_share) != null }
            activity.onBackPressedDispatcher.onBackPressed()
            waitUntil { activity.findViewById<View>(R.id.image_share) == null && list() != null }
        }
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on the list finishes the activity instead of staying on the screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun editDialogSavesChangedMeaning() {
        val activity = open()
        val list = shownList(activity)
        list.getChildAt(texts(list).indexOf("break a leg")).performClick()
        waitUntil { activity.findViewById<View>(R.id.image_share) != null }
        activity.findViewById<View>(R.id.image_share).performClick()
        val view = editDialog(activity)
        view.findViewById<TextView>(R.id.meaning_edit).text = "good luck"
        view.findViewById<View>(R.id.save_button).performClick()
        waitUntil { runBlocking { repo.loadAll() }.first { it.idiom == "break a leg" }.meaningMap.containsValue("good luck") }
    }

    /** L6: in a detail's language dialog, French is picked and reset; Cancel changes nothing, confirm stores French. */
    @Test
    fun languageResetCancelKeepsProgressAndConfirmStoresThePickedLanguage() {
        val activity = open()
        val list = shownList(activity)
        list.getChildAt(0).performClick()
        waitUntil { activity.findViewById<View>(R.id.image_speaker) != null }
        // answer is the id of the button to tap in the reset dialog: cancel_button or
        // confirm_button.
        fun pickFrenchAndReset(answer: Int) {
            activity.findViewById<View>(R.id.image_speaker).performClick()
            var picker: LngDialog? = null
            waitUntil { picker = activity.supportFragmentManager.fragments.filterIsInstance<LngDialog>().firstOrNull(); picker?.view != null }
            val languages = picker!!.requireView().findViewById<RecyclerView>(R.id.rvCountries)
            languages.measure(0, 0); languages.layout(0, 0, 1000, 2000)
            // The test expects language rows to follow Language's enum order, so French's row is
            // found at its ordinal.
            languages.findViewHolderForAdapterPosition(Language.French.ordinal)!!.itemView.performClick()
            picker!!.requireView().findViewById<View>(R.id.btnReset).performClick()
            var reset: LanguageResetDialog? = null
            waitUntil { reset = activity.supportFragmentManager.fragments.filterIsInstance<LanguageResetDialog>().firstOrNull(); reset?.view != null }
            reset!!.requireView().findViewById<View>(answer).performClick()
        }
        val target = { runBlocking { WorkStateSettings.getOrCreate(app).targetFlow.first() } }
        // The target language before the test, used to check that Cancel changes nothing and to
        // restore the setting at the end.
        val before = target()
        pickFrenchAndReset(R.id.cancel_button)
        // Nothing changes after Cancel, so there is no condition to poll for; a fixed wait and an
        // idle stand in for one.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // The seeded favourite is still set after Cancel, which shows the cancelled reset cleared
        // no progress.
        assertTrue(runBlocking { repo.loadAll() }.first { it.idiom == "a piece of cake" }.idiomIsFav)
        assertEquals(before, target())
        pickFrenchAndReset(R.id.confirm_button)
        waitUntil { target() == Language.French }
        // WorkStateSettings outlives the test, so the target language is set back for the tests
        // that follow.
        runBlocking { WorkStateSettings.getOrCreate(app).updateTargetLng(before) }
    }
}
