package util

import android.app.Service
import com.alvolor.lock_screen.LSActivity

/** Opens the word lock screen once after it has been turned on, so the user sees what it shows. */
object LockScreenLauncher {
    fun startLockScreen(service: Service) {
        val prefs = TranslatePrefs.from(service)
        if (!prefs.isEnabled()) return
        prefs.setSetupDone()
        LSActivity.start(service)
    }
}
