package animation

import android.animation.ValueAnimator
import android.view.View

/** Height animations of the translate panels. */
object ViewAnimator {
    /** Animates the view's height from its current value to [height] over [duration] ms. */
    fun animateHeight(view: View, duration: Long, height: Int) {
        ValueAnimator.ofInt(view.height, height).apply {
            this.duration = duration
            addUpdateListener {
                view.layoutParams = view.layoutParams.apply { this.height = it.animatedValue as Int }
            }
        }.start()
    }

    fun animateHeight(view: View, duration: Int, height: Int) = animateHeight(view, duration.toLong(), height)

    /** Same as [animateHeight]; the height is set again at the end, so the view settles on it. */
    fun resizeHeight(view: View, duration: Int, height: Int) {
        animateHeight(view, duration.toLong(), height)
        view.postDelayed({ view.layoutParams = view.layoutParams.apply { this.height = height } }, duration.toLong())
    }
}
