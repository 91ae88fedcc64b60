package colorutils

import androidx.core.graphics.ColorUtils

object AccessibilityHelper {
    /** True when the colour's luminance is below [threshold] (0 black .. 1 white). */
    fun isDarkColor(color: Int, threshold: Double): Boolean =
        ColorUtils.calculateLuminance(color) < threshold
}
