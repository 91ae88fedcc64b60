/*
 * Provides Kotlin extensions that load drawables and convert dp into pixels using the screen
 * density.
 */
package app.ui.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat

fun Context.loadDrawable(id: Int): Drawable? = ContextCompat.getDrawable(this, id)
/**
 * The result is truncated, e.g. 1.3dp at density 1.5 gives 1.95, so 1px.
 */
fun Context.dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density).toInt()
fun Context.intDpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()
fun View.viewDpToPx(dp: Float) = context.dpToPx(dp)
fun View.viewIntDpToPx(dp: Int) = context.intDpToPx(dp)
