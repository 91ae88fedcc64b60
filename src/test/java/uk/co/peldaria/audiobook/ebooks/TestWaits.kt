package uk.co.peldaria.audiobook.ebooks

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [check] holds, letting background work (Room, downloads) run between tries. */
fun waitFor(what: String, tries: Int = 200, check: () -> Boolean) {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check()) return
        Thread.sleep(25)
    }
    throw AssertionError("timed out waiting for $what")
}
