package display

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

object WindowHelper {
    /** Draws the activity behind the system bars. */
    fun enableEdgeToEdge(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}
