package com.rallelix

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdEnableKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import speech.SpeechConfig
import uk.co.peldaria.audiobook.ebooks.R

@RunWith(RobolectricTestRunner::class)
class SpeechMainActivityTest {
    /** S1: once both languages are loaded, the next button opens the conversation screen. */
    @Test
    fun selectLanguagesThenOpensConversation() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        SpeechMainActivity.start(host, SpeechConfig(host, AdEnableKeys("a", "b", "c"), null, null))
        val activity = Robolectric.buildActivity(SpeechMainActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.fragment_host) as NavHostFragment).navController
        assertEquals(R.id.selectLangFragment, nav.currentDestination?.id)
        var opened = false
        repeat(200) {
            if (!opened) {
                shadowOf(Looper.getMainLooper()).idle()
                activity.findViewById<View>(R.id.menu_icon).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                opened = nav.currentDestination?.id == R.id.speechTranslateFragment
                if (!opened) Thread.sleep(25)
            }
        }
        assertTrue(opened)
    }
}
