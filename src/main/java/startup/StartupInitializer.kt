package startup

import android.app.Activity
import app.consent.ConsentTracker

object StartupInitializer {
    /** Readies the consent tracker that the host's dialogs read through ConsentTracker.getInstance(). */
    fun init(activity: Activity) {
        ConsentTracker.obtain(activity)
    }
}
