package utils

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Observes for the view's lifetime; null values are skipped. */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.observe(data: LiveData<out T?>, block: (T) -> Unit) {
    (data as LiveData<T?>).observe(viewLifecycleOwner) { value -> value?.let(block) }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** A short grow-and-back pulse. */
fun View.pulse() {
    animate().scaleX(1.2f).scaleY(1.2f).setDuration(120).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(120).start()
    }.start()
}

/** Text colour fading from one colour to another while the note crosses. */
fun TextView.setNoteStyle(@ColorRes from: Int, @ColorRes to: Int) {
    ObjectAnimator.ofInt(this, "textColor", context.getColorCompat(from), context.getColorCompat(to)).apply {
        setEvaluator(ArgbEvaluator())
        duration = 6000
        start()
    }
}

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
