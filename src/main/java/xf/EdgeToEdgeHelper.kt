package xf

import androidx.activity.ComponentActivity
import display.WindowHelper

object EdgeToEdgeHelper {
    /** Draws the activity behind the system bars. */
    fun setup(activity: ComponentActivity) = WindowHelper.enableEdgeToEdge(activity)
}
