package helper

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object AccessibilityHelper {
    /**
     * The drawable tinted with [color]: a colour resource, or a theme attribute when [isAttr].
     */
    fun getTintedDrawable(context: Context, drawableRes: Int, color: Int, isAttr: Boolean): Drawable? {
        val drawable = ContextCompat.getDrawable(context, drawableRes)?.mutate() ?: return null
        val colorRes = if (isAttr) {
            TypedValue().also { context.theme.resolveAttribute(color, it, true) }.resourceId
        } else color
        return DrawableCompat.wrap(drawable).also {
            DrawableCompat.setTint(it, ContextCompat.getColor(context, colorRes))
        }
    }

    /** The text as a spannable, ready for styling. */
    fun buildSpannable(context: Context, text: String): Spannable = SpannableString(text)
}
