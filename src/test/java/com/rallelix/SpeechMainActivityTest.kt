package com.rallelix

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Looper
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdEnableKeys
import app.data.UserProgressRepository
import app.language.WorkStateSettings
import app.learning.model.Language
import com.galnedex.dialogs.language_update.LanguageResetDialog
import com.galnedex.dialogs.language_update.LanguageUpdateDialog
import com.rallelix.adapter.ConversationAdapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import speech.SpeechConfig
import uk.co.peldaria.audiobook.ebooks.R

@RunWith(RobolectricTestRunner::class)
class SpeechMainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: SpeechMainActivity
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.fragment_host) as NavHostFragment).navController
    private val settings get() = WorkStateSettings.getOrCreate(app)

    private fun idleUntil(check: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(25)
        }
        return false
    }

    private fun pair() = runBlocking { settings.sourceFlow.first() to settings.targetFlow.first() }

    /** Stores the pair on the device and on the user row, as a choice in the app does. */
    private fun storePair(source: Language, target: Language) = runBlocking {
        settings.updateSrcLng(source)
        settings.updateTargetLng(target)
    }

    private fun start() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SpeechMainActivity.start(host, SpeechConfig(host, AdEnableKeys("a", "b", "c"), null, null))
        activity = Robolectric.buildActivity(SpeechMainActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
    }

    /** Taps "go" until both languages have loaded and the conversation screen opens. */
    private fun openConversation(): Boolean = idleUntil {
        activity.findViewById<View>(R.id.menu_icon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        nav.currentDestination?.id == R.id.speechTranslateFragment
    }

    /** S1: once both languages are loaded, the next button opens the conversation screen. */
    @Test
    fun selectLanguagesThenOpensConversation() {
        start()
        assertEquals(R.id.selectLangFragment, nav.currentDestination?.id)
        assertTrue(openConversation())
    }

    /** Swap stores the pair the other way round, on the device and on the user row. */
    @Test
    fun swapExchangesTheStoredPair() {
        storePair(Language.English, Language.Spanish)
        start()
        assertTrue(openConversation()) // both languages have loaded
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.panel_one)!!.performClick()
        assertTrue(idleUntil { pair() == Language.Spanish to Language.English })
        val user = { runBlocking { UserProgressRepository.getInstance(app).getCurrentUser() } }
        assertTrue(idleUntil { user().srcLng to user().targetLng == Language.Spanish to Language.English })
    }

    /** Picking the first language: the other side's language cannot be picked, the same one changes nothing, another one asks to reset, then is stored. */
    @Test
    fun choosingTheFirstLanguageBlocksTheSecondAndStoresAfterReset() {
        storePair(Language.English, Language.Spanish)
        start()
        val resets = { activity.supportFragmentManager.fragments.filterIsInstance<LanguageResetDialog>() }
        val choose = { lang: Language ->
            activity.findViewById<View>(R.id.panel_two)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog() as LanguageUpdateDialog
            val list = dialog.findViewById<RecyclerView>(R.id.language_list)!!
            val row = { l: Language ->
                list.scrollToPosition(l.ordinal)
                shadowOf(Looper.getMainLooper()).idle()
                list.findViewHolderForAdapterPosition(l.ordinal)!!.itemView.findViewById<View>(R.id.item_card)!!
            }
            assertTrue(idleUntil { !row(Language.Spanish).isEnabled }) // the stored user has arrived
            row(lang).performClick()
            dialog.findViewById<View>(R.id.confirm_button)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isShowing)
        }
        choose(Language.English) // the language it already has: the dialog just closes
        assertTrue(resets().isEmpty())
        choose(Language.German)
        val reset = resets().single()
        reset.requireView().findViewById<View>(R.id.confirm_button)!!.performClick()
        assertTrue(idleUntil { pair().first == Language.German })
    }

    /** Opens the conversation for the stored pair, with the microphone allowed and a recognizer on the device. */
    private fun startConversation(source: Language, target: Language): ConversationAdapter {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "speech"; name = "Recognizer" } })
        storePair(source, target)
        start()
        assertTrue(openConversation())
        return activity.findViewById<RecyclerView>(R.id.item_list)!!.adapter as ConversationAdapter
    }

    /** Taps a side's row and has the recognizer hear the words. */
    private fun speak(row: Int, words: String) {
        activity.findViewById<View>(row)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
            .triggerOnResults(bundleOf(SpeechRecognizer.RESULTS_RECOGNITION to arrayListOf(words)))
    }

    /** Speaking on a side writes the words there and their translation (apertium's eng-spa) on the other. */
    @Test
    fun speakingOnEachSideWritesTheTranslationOnTheOther() {
        val adapter = startConversation(Language.English, Language.Spanish)
        speak(R.id.header_row, "good morning")
        assertTrue(idleUntil { adapter.conversationList.last().target == "buenos días" })
        assertEquals("good morning", adapter.conversationList.last().src)
        speak(R.id.footer_row, "gracias")
        assertTrue(idleUntil { adapter.conversationList.last().src == "thank you" })
        assertEquals(listOf("gracias"), adapter.conversationList.drop(1).map { it.target })
    }

    /** A pair with no translation model: the user sees the download failure and the other side stays empty. */
    @Test
    fun aPairWithoutAModelShowsTheDownloadFailure() {
        val adapter = startConversation(Language.English, Language.German)
        speak(R.id.header_row, "good morning")
        // One failure for the model fetched on opening, one for the spoken words
        assertTrue(idleUntil { ShadowToast.shownToastCount() == 2 })
        assertEquals(activity.getString(design.R.string.model_download_failed), ShadowToast.getTextOfLatestToast())
        assertEquals("good morning" to "", adapter.conversationList.single().let { it.src to it.target })
    }
}
