package tools

import android.content.Intent
import android.util.Log

/** Logs an intent's action, component and extras. */
object IntentTools {
    fun inspect(intent: Intent?) {
        Log.d("IntentTools", "intent=$intent extras=${intent?.extras?.keySet()}")
    }
}
