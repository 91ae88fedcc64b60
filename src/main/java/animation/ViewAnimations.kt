package animation

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** Fades the text in while it slides from [offsetX] to its place, then runs [onEnd]. */
fun TextView.animateTextIn(duration: Long, offsetX: Float, onEnd: () -> Unit) = slideIn(duration, offsetX, onEnd)

/** Fades the image in while it slides from [offsetX] to its place, then runs [onEnd]. */
fun ImageView.animateImageIn(duration: Long, offsetX: Float, onEnd: () -> Unit) = slideIn(duration, offsetX, onEnd)

private fun View.slideIn(duration: Long, offsetX: Float, onEnd: () -> Unit) {
    alpha = 0f
    translationX = offsetX
    animate().alpha(1f).translationX(0f).setDuration(duration).withEndAction(onEnd).start()
}
