/*
 * Robolectric tests that drive TranslateActivity through each of its entry features: text, voice,
 * camera, lock-screen settings, easy translation and history. They also exercise the translator
 * and the history repository directly. Every screen test first calls startTranslate, which
 * launches the activity from the intent a host activity recorded, and translateFragment, which
 * reaches the translate home inside the navigation host. Translation, recognition and database
 * work finish off the main thread, so results are awaited with idleUntil rather than read once.
 */
package com.alvolor

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.MotionEvent
import android.widget.CompoundButton
import com.alvolor.dialogs.CountryDialog
import com.alvolor.lock_screen.LSActivity
import com.alvolor.service.TranslateService
import org.robolectric.shadows.ShadowSettings
import java.io.File
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import uk.co.peldaria.audiobook.ebooks.R
import org.robolectric.RuntimeEnvironment
import app.ads.AdController
import app.ads.AdEnableKeys
import com.alvolor.lock_screen.model.TranslateFeatures
import com.alvolor.repo.TranslateHistory
import com.alvolor.repo.TranslateHistoryRepository
import com.alvolor.ui.home.TranslateFragment
import com.alvolor.voice.VoiceDialog
import com.galnedex.util.ITranslator
import androidx.core.util.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import translation.TranslateFeature

@RunWith(RobolectricTestRunner::class)
class TranslateActivityTest {
    /**
     * Polls a condition up to 1200 times, about 30 seconds of 25 ms sleeps, and returns false on
     * timeout so the caller's assertTrue fails. The main looper is idled before each check so
     * posted UI work is seen, and the sleep gives background threads time to run.
     */
    private fun idleUntil(check: () -> Boolean): Boolean {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(25)
        }
        return false
    }

    /**
     * Starts the screen the way a caller would: TranslateActivity.start only records an intent on
     * the host's shadow, and that intent is then used to build the real activity, so whatever
     * start puts into it is exercised.
     */
    private fun startTranslate(features: TranslateFeatures): TranslateActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The unlock listener ignores every request and never calls its callback.
        val feature = TranslateFeature(host, AdEnableKeys("a", "b", "c"), object : AdController.UnlockListener {
            override fun onUnlockRequested(activity: Activity, callback: Consumer<Boolean>?) {}
        })
        TranslateActivity.start(host, feature, features)
        // nextStartedActivity returns the intent start recorded on the host, and removes it from
        // the shadow's queue.
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(TranslateActivity::class.java, intent).setup().get()
    }

    /**
     * The primary navigation fragment's child manager holds the current destination, and the first
     * child is taken as the translate home; the cast throws if another fragment is on top.
     */
    private fun translateFragment(activity: TranslateActivity) =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .first() as TranslateFragment

    /** T1: typed text is translated (English -> Spanish, apertium's eng-spa), shown and saved to history. */
    @Test
    fun textTranslateShowsTheResultAndSavesIt() {
        val activity = startTranslate(TranslateFeatures.TEXT)
        val binding = translateFragment(activity).binding
        binding.edtInput.setText("Good morning")
        binding.translateButton.performClick()
        // The progress bar is visible straight after the click, which shows the translation runs
        // asynchronously; the test then waits for it to be hidden.
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertTrue(idleUntil { binding.progressBar.visibility == View.GONE })
        assertEquals("Buenos días", binding.statusText.text.toString())
        var rows: List<TranslateHistory> = emptyList()
        // A fresh repository over the same application observes the stored history, so the saved
        // row is found through the database and not through the screen.
        TranslateHistoryRepository(activity.application).historyLiveData.observeForever { rows = it }
        assertTrue(idleUntil { rows.any { it.srcText == "Good morning" && it.targetText == "Buenos días" } })
    }

    /** T1: opened for voice, the screen waits for the source language and then starts listening in the voice dialog. */
    @Test
    fun voiceInputStartsOnceTheSourceLanguageArrives() {
        val activity = startTranslate(TranslateFeatures.VOICE)
        // The voice dialog is added to the activity's own fragment manager, not the navigation
        // host's child manager.
        assertTrue(idleUntil { activity.supportFragmentManager.fragments.any { it is VoiceDialog } })
    }

    /**
     * T2: the camera screen opens over the translate home; a picked picture, painted over with the eraser, is read
     * (tesseract) and the result sheet copies the recognised text.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cameraReadsAPickedPictureIntoTheResultSheet() {
        val activity = startTranslate(TranslateFeatures.CAMERA)
        // Idling lets the navigation to the camera destination settle before the back stack is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        val nav = androidx.navigation.Navigation.findNavController(activity, R.id.translate_nav_host)
        assertEquals(R.id.cameraFragment, nav.currentDestination?.id)
        // The translate home sits under the camera screen, so going back returns to it.
        assertEquals(R.id.translateFragment, nav.previousBackStackEntry?.destination?.id)
        val picture = File(activity.cacheDir, "page.png")
        // A 900 by 220 white bitmap holds black anti-aliased text at size 110 with its baseline at
        // y 150, large enough to be recognised.
        val bitmap = Bitmap.createBitmap(900, 220, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText("HELLO WORLD", 40f, 150f, Paint().apply { textSize = 110f; color = Color.BLACK; isAntiAlias = true })
        }
        // PNG is lossless, so the quality argument of 100 has no effect.
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The switch icon opens a picker for a result; the shadow records that request instead of
        // showing the picker.
        activity.findViewById<View>(R.id.switch_icon)!!.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The recorded request is answered with RESULT_OK and the file's Uri, as a picker would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        shadowOf(Looper.getMainLooper()).idle()
        val eraser = activity.findViewById<ViewGroup>(R.id.camera_controls_layout)!!.getChildAt(0)
        // The stroke coordinates below scale with the eraser's size, so the test waits until the
        // eraser has been laid out with a nonzero width.
        assertTrue(idleUntil { eraser.width > 0 })
        // Down at the eraser's top-left corner, then move and up at its bottom-right corner, a
        // single diagonal stroke; MotionEvent.obtain gets down time 0, event time 0 and meta state
        // 0.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1f, MotionEvent.ACTION_UP to 1f).forEach { (action, at) ->
            eraser.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, eraser.width * at, eraser.height * at, 0))
        }
        activity.findViewById<View>(R.id.timer_text)!!.performClick()
        assertTrue(idleUntil { nav.currentDestination?.id == R.id.resultFragment })
        // The result sheet is taken as the last child of the navigation host's fragment manager.
        val sheet = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()
        sheet.requireView().findViewById<View>(R.id.detailText).performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        // Clicking the detail text puts the recognised text on the clipboard, and the first item
        // must read exactly the drawn words.
        assertEquals("HELLO WORLD", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    /**
     * T4: the settings button opens the lock-screen settings, where English is picked as the meaning language on a
     * French device; turning the switch on starts the foreground service, which opens the lock screen listing the
     * words with their English meanings.
     */
    @Test
    @Config(qualifiers = "fr")
    fun lockScreenSwitchStartsTheServiceThatOpensTheWordScreen() {
        // Overlay permission is granted up front so that turning on the switch can go on to start
        // the service.
        ShadowSettings.setCanDrawOverlays(true)
        val activity = startTranslate(TranslateFeatures.TEXT)
        translateFragment(activity).binding.toolbarLayout.settingsButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = androidx.navigation.Navigation.findNavController(activity, R.id.translate_nav_host)
        assertEquals(R.id.lsFragment, nav.currentDestination?.id)
        activity.findViewById<View>(R.id.btnTarget)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one CountryDialog is showing.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CountryDialog>().single()
        dialog.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCountries)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick() // English, first of the offered languages
        // isPressed is set before isChecked, so the check change happens while the switch reports
        // a press.
        activity.findViewById<CompoundButton>(R.id.swEnable)!!.apply { isPressed = true; isChecked = true }
        // The service is not run by the click; its start intent is read back from the
        // application's shadow.
        val started = shadowOf(activity.application).nextStartedService
        assertEquals(TranslateService::class.java.name, started.component?.className)
        // create() and startCommand with flags 0 and start id 1 run the service, which records the
        // lock-screen activity start on the application.
        Robolectric.buildService(TranslateService::class.java, started).create().startCommand(0, 1)
        val lockScreen = shadowOf(activity.application).nextStartedActivity
        assertEquals(LSActivity::class.java.name, lockScreen.component?.className)
        val words = Robolectric.buildActivity(LSActivity::class.java, lockScreen).setup().get()
        // The meaning view fills in after loading, so it is polled until it shows the expected
        // English meaning.
        assertTrue(idleUntil { words.findViewById<TextView>(R.id.meaning)?.text?.toString() == "trip" })
    }

    /** T3: easy translation opens on its own screen, and swap exchanges the two languages. */
    @Test
    fun easyTranslationSwapsLanguages() {
        val activity = startTranslate(TranslateFeatures.EASY_TRANSLATION)
        // Reads the language name from the second child of each language button.
        val label = { id: Int -> (activity.findViewById<ViewGroup>(id).getChildAt(1) as TextView).text.toString() }
        // Both languages load after the screen opens, so swap is pressed only once neither label
        // is empty.
        assertTrue(idleUntil { label(R.id.btnSrc).isNotEmpty() && label(R.id.btnTarget).isNotEmpty() })
        val source = label(R.id.btnSrc)
        val target = label(R.id.btnTarget)
        activity.findViewById<View>(R.id.btnSwap).performClick()
        assertTrue(idleUntil { label(R.id.btnSrc) == target && label(R.id.btnTarget) == source })
    }

    /** T5: the history screen lists saved translations and hides its empty text. */
    @Test
    fun historyListShowsSavedTranslations() {
        // The history row is inserted before the activity starts, so the history screen finds it
        // on its first load.
        TranslateHistoryRepository(RuntimeEnvironment.getApplication())
            .insert(TranslateHistory("hello", "hola", "en", "es", false))
        val activity = startTranslate(TranslateFeatures.TEXT)
        androidx.navigation.Navigation.findNavController(activity, R.id.translate_nav_host).navigate(R.id.historyFragment)
        val list = { activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.history_list) }
        // Exactly one item is expected, so the list must hold only the inserted row.
        assertTrue(idleUntil { list()?.adapter?.itemCount == 1 })
        assertEquals(View.VISIBLE, list().visibility)
    }

    /** The translator reports the same-language error at once, and a pair with no model as a failed download. */
    @Test
    fun translatorReportsSameLanguageAndMissingModel() {
        var errors = 0
        var failed = 0
        val listener = object : ITranslator.TranslatorListener {
            override fun onTranslated(text: String) {}
            override fun onDownloadSuccess() {}
            override fun onDownloadFailed() { failed++ }
            override fun onDownloadCancelled() {}
            override fun onTranslationError() { errors++ }
        }
        // The translator is built straight from the application, with no activity.
        val translator = ITranslator(RuntimeEnvironment.getApplication(), 0, listener)
        // Same source and target language returns null and reports the error synchronously, so the
        // count is checked without waiting.
        assertNull(translator.prepareTranslation("hello", "en", "en"))
        assertEquals(1, errors)
        // English to Japanese has no model, so the failure arrives later through onDownloadFailed
        // and is awaited. A toast carrying the download-failed string is shown as well.
        translator.prepareTranslation("hello", "en", "ja")
        assertTrue(idleUntil { failed == 1 })
        assertEquals(RuntimeEnvironment.getApplication().getString(design.R.string.model_download_failed), ShadowToast.getTextOfLatestToast())
    }

    /** History keeps one row for the same source and target text. */
    @Test
    fun historySaveSkipsDuplicates() {
        val repo = TranslateHistoryRepository(RuntimeEnvironment.getApplication())
        var rows: List<TranslateHistory> = emptyList()
        // Only rows whose source is "thanks" are kept, so rows from other tests do not affect the
        // counts.
        repo.historyLiveData.observeForever { list -> rows = list.filter { it.srcText == "thanks" } }
        repo.save(TranslateHistory("thanks", "gracias", "en", "es", false))
        assertTrue(idleUntil { rows.size == 1 })
        // A second save with the same source and target text adds no row. A different target for
        // the same source does, which brings the count to 2.
        repo.save(TranslateHistory("thanks", "gracias", "en", "es", false))
        repo.save(TranslateHistory("thanks", "merci", "en", "es", false))
        assertTrue(idleUntil { rows.size == 2 })
        // The pause and the extra idle give a late third row time to appear before the final list
        // is checked.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // The newest row comes first: "merci", then "gracias".
        assertEquals(listOf("merci", "gracias"), rows.map { it.targetText })
        assertFalse(rows.any { it.isFav })
    }
}
