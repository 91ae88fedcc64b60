package app.util

import android.view.View
import android.widget.TextView

/** Lets accessibility services read and focus a letter tile. */
object AccessibilityHelper {
    fun makeAccessible(view: View) {
        view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        view.contentDescription = (view as? TextView)?.text?.ifEmpty { null }
    }
}
