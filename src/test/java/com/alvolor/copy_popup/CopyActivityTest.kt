package com.alvolor.copy_popup

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.CopyPopupBinding
import com.alvolor.repo.TranslateHistory
import com.alvolor.repo.TranslateHistoryDatabase
import com.alvolor.repo.TranslateHistoryRepository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CopyActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun emptyHistory() {
        // The database singleton keeps the previous test's rows; each test starts with an empty history.
        TranslateHistoryDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** T3: text chosen in the system selection menu reaches the popup through its manifest filter, is translated and saved, and so is the text edited there. */
    @Test
    fun selectedTextIsTranslatedAndSavedToHistory() {
        val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, "hello")
        val target = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        assertEquals(CopyActivity::class.java.name, target.name)
        val activity = Robolectric.buildActivity(CopyActivity::class.java, intent.setClassName(app, target.name)).setup().get()
        val binding = DataBindingUtil.getBinding<CopyPopupBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        assertEquals("hello", binding.editText.text.toString())
        var rows: List<TranslateHistory> = emptyList()
        TranslateHistoryRepository(app).historyLiveData.observeForever { rows = it }
        // English to Spanish, the stored defaults, is a pair the translation stand-in can do here.
        repeat(200) { if (binding.expandableText.text.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        assertEquals("hola", binding.expandableText.text.toString())
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals(View.VISIBLE, binding.actionButton.visibility)
        // Edited at once and translated again: each row keeps its own text.
        binding.editText.setText("thank you")
        binding.actionButton.performClick()
        repeat(200) { if (rows.size < 2) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        assertEquals(setOf(TranslateHistory("hello", "hola", "en", "es", false), TranslateHistory("thank you", "gracias", "en", "es", false)), rows.map { it.copy(id = 0) }.toSet())
    }

    /** T3: after a swap the text is translated the other way and its history row names the swapped languages. */
    @Test
    fun swappedLanguagesAreSavedWithTheRetranslatedRow() {
        val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, "hola")
        val activity = Robolectric.buildActivity(CopyActivity::class.java, intent.setClass(app, CopyActivity::class.java)).setup().get()
        val binding = DataBindingUtil.getBinding<CopyPopupBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        var rows: List<TranslateHistory> = emptyList()
        TranslateHistoryRepository(app).historyLiveData.observeForever { rows = it }
        repeat(200) { if (binding.expandableText.text.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        binding.iconView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        binding.actionButton.performClick()
        val swapped = { rows.find { it.targetText == "hello" } }
        repeat(200) { if (swapped() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        assertEquals(TranslateHistory("hola", "hello", "es", "en", false), swapped()?.copy(id = 0))
    }
}
