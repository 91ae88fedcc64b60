package com.ixmevel.ui.phrase

import android.content.DialogInterface
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.learning.model.CefrLevel
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import com.galnedex.db.CoreDatabase
import contentserver.ContentServer
import data.sync.DataSyncRepository
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.model.Menu
import uk.co.peldaria.audiobook.ebooks.model.SubMenu
import com.google.android.material.navigation.NavigationView
import uk.co.peldaria.audiobook.ebooks.waitFor

@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    private fun waitFor(what: String, check: () -> Boolean) = waitFor(what, 300, check)

    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    private fun screen() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!.requireView()
    private fun RecyclerView.texts(id: Int = View.NO_ID) = (0 until childCount).map { getChildAt(it).let { v -> (if (id == View.NO_ID) v else v.findViewById(id)) as TextView }.text.toString() }
    private fun words() = runBlocking { CoreDatabase.get(app).wordsDao().getAllWords() }

    // The content is downloaded once: the app's database and work singletons outlive each test.
    @Before
    fun downloadContent() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (server == null) {
            server = ContentServer().start()
            ApiClient.baseUrl = server!!.baseUrl
            runBlocking { DataSyncRepository.getInstance(app).updateLessonLevel(CefrLevel.A1) }
        }
        // The level and the next one are downloaded; the screen shows the user's level (A1).
        waitFor("download") { words().map { it.wordLevel }.toSet() == setOf("A1", "A2") }
    }

    companion object {
        private var server: ContentServer? = null

        @AfterClass @JvmStatic
        fun stopServer() { server?.stop() }
    }

    // Opens the phrase screen as the user does: drawer "common phrases", then the sub-menu row.
    private fun open(mode: String, cards: Boolean): View {
        val item = if (mode == "word") (if (cards) SubMenu.wordCardsId else SubMenu.wordsId)
            else (if (cards) SubMenu.phraseCardsId else SubMenu.phrasesId)
        activity.findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(R.id.nav_common_phrases, 0)
        shadowOf(Looper.getMainLooper()).idle()
        screen().findViewById<RecyclerView>(R.id.recyclerView)!!
            .findViewHolderForAdapterPosition(Menu.LEARN_LANGUAGE.subMenuList!!.indexOfFirst { it.id == item })!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.categoriesFragment, nav.currentDestination?.id)
        waitFor("items") { screen().findViewById<RecyclerView>(R.id.top_recycler_view).childCount > 0 &&
            screen().findViewById<RecyclerView>(if (cards) R.id.card_pager else R.id.rv_phrases).childCount > 0 }
        return screen()
    }

    // L5: word list shows the chips of the downloaded categories and the words of the first one;
    // a chip shows its words; add to box puts the word in the daily box.
    @Test
    fun wordListByCategoryAddsToBox() {
        val view = open("word", cards = false)
        val chips = view.findViewById<RecyclerView>(R.id.top_recycler_view)
        val list = view.findViewById<RecyclerView>(R.id.rv_phrases)
        assertEquals(listOf("Food", "Home", "Travel", "People", "Work", "Nature"), chips.texts())
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals(listOf("apple", "bread", "water", "milk", "egg").take(list.childCount), list.texts(R.id.title_text))

        chips.getChildAt(1).performClick()
        val home = listOf("house", "door", "bed", "table", "chair", "window")
        waitFor("home words") { list.childCount > 0 && list.texts(R.id.title_text) == home.take(list.childCount) }
        // Each word goes to the daily box through its own dialog; the list shows the unboxed ones first.
        repeat(home.size) {
            waitFor("an unboxed word first") { list.childCount > 0 &&
                words().first { it.word == list.texts(R.id.title_text)[0] }.wordBoxType == ReviewBox.UnBoxed_Words }
            val word = list.texts(R.id.title_text)[0]
            list.getChildAt(0).findViewById<View>(R.id.icon_image).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor("$word boxed") { words().first { it.word == word }.wordBoxType == ReviewBox.Every_Day }
        }
        assertEquals(setOf(KnownStatus.LEARNING), words().filter { it.word in home }.map { it.wordKnownStatus }.toSet())
        // A boxed word is not offered again, and learn is off once no unboxed word is left.
        val learn = view.findViewById<View>(R.id.btn_learn)
        waitFor("learn off") { !learn.isEnabled }
        val dialog = ShadowDialog.getLatestDialog()
        list.getChildAt(0).findViewById<View>(R.id.icon_image).performClick()
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    private fun backHome() = repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); shadowOf(Looper.getMainLooper()).idle() }

    // L5: Phrases (a category picked) then Words lists the word categories and rows, and Words then Phrases the phrases.
    @Test
    fun eachModeListsItsOwnCategoriesWhicheverOpenedBefore() {
        // Six menu taps: the user has rated already, so no rate prompt comes between them.
        app.getSharedPreferences("rate_dialog", 0).edit().putBoolean("app_rate.rated", true).commit()
        val phraseChips = open("phrase", cards = false).findViewById<RecyclerView>(R.id.top_recycler_view)
        phraseChips.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        backHome()
        val words = open("word", cards = false)
        assertEquals(listOf("Food", "Home", "Travel", "People", "Work", "Nature"), words.findViewById<RecyclerView>(R.id.top_recycler_view).texts())
        val rows = words.findViewById<RecyclerView>(R.id.rv_phrases)
        // The first category's words (boxed ones, from other tests, come last).
        assertTrue(rows.texts(R.id.title_text).let { it.isNotEmpty() && it.all { w -> w in setOf("apple", "bread", "water", "milk", "egg") } })
        backHome()
        val phrases = open("phrase", cards = false)
        assertEquals(listOf("Food", "Home", "Travel", "People"), phrases.findViewById<RecyclerView>(R.id.top_recycler_view).texts())
        assertEquals(setOf("I am hungry", "the bill, please"), phrases.findViewById<RecyclerView>(R.id.rv_phrases).texts(R.id.title_text).toSet())
    }

    // L5: card mode shows the phrase in the native language and a tap flips it to the target one.
    @Test
    fun cardModeFlipsTheCard() {
        val card = open("phrase", cards = true).findViewById<RecyclerView>(R.id.card_pager).getChildAt(0)
        val text = card.findViewById<TextView>(R.id.title_text)
        assertEquals("I am hungry", text.text.toString())
        card.findViewById<View>(R.id.action_button).performClick()
        waitFor("flipped") { text.text.toString() == "tengo hambre" }
        // The speaker reads the side shown, in its language.
        ShadowTextToSpeech.addLanguageAvailability(Locale("es"))
        card.findViewById<View>(R.id.back_image).performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("tengo hambre", tts.lastSpokenText)
    }

    // L5: the star marks a word favourite; the filter menu lists the favourites, whose star removes it.
    @Test
    fun favouriteToggleAndList() {
        val list = open("word", cards = false).findViewById<RecyclerView>(R.id.rv_phrases)
        list.getChildAt(0).findViewById<View>(R.id.favoriteButton).performClick()
        waitFor("favourite stored") { words().first { it.word == "apple" }.wordIsFav }
        shadowOf(activity).clickMenuItem(R.id.menu_filter)
        val favourites = { screen().findViewById<RecyclerView>(R.id.recycler_view) }
        waitFor("favourites") { nav.currentDestination?.id == R.id.favoriteFragment && favourites().childCount == 1 }
        assertEquals(listOf("apple"), favourites().texts(R.id.title_text))
        favourites().getChildAt(0).findViewById<View>(R.id.favoriteButton).performClick()
        waitFor("favourite removed") { !words().first { it.word == "apple" }.wordIsFav }
        waitFor("empty note") { screen().findViewById<View>(R.id.lay_no_fav).visibility == View.VISIBLE }
    }

    // L5: learn on the chosen category opens the host's words screen for that category.
    @Test
    fun learnOpensTheCategoryWords() {
        open("word", cards = false).findViewById<View>(R.id.btn_learn).performClick()
        waitFor("words screen") { nav.currentDestination?.id == R.id.wordsFragment }
        assertEquals("food", nav.currentBackStackEntry!!.arguments!!.getString("category"))
        val stack = { screen().findViewById<ViewGroup>(R.id.swipeStack) }
        waitFor("cards") { stack().childCount > 0 }
        val cards = (0 until stack().childCount).map { stack().getChildAt(it).allTexts() }
        // Only the category's words, opened from Words mode: its phrases and idioms stay out of the deck.
        val food = setOf("apple", "bread", "water", "milk", "egg")
        assertTrue(cards.toString(), cards.all { card -> card.any { it in food } })
        assertEquals("1 / 5", screen().findViewById<TextView>(R.id.detailText).text.toString().trim())
    }

    private fun View.allTexts(): List<String> = when (this) { is TextView -> listOf(text.toString()); is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }; else -> emptyList() }
}
