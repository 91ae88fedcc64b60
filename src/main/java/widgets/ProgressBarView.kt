package widgets

import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * The answer feedback of the words test: the end anchor of the activity's progress animation
 * pulses for the given time, then the next step runs.
 */
class ProgressBarView(private val activity: FragmentActivity) {

    private var startView: View? = null
    private var endView: View? = null

    fun setup(startView: View?, endView: View?) {
        this.startView = startView
        this.endView = endView
    }

    /** animationDuration is in seconds. */
    fun animateThen(onEnd: () -> Unit, animationDuration: Float) {
        val target = endView ?: startView
        val millis = (animationDuration * 1000).toLong()
        if (target == null) {
            activity.window.decorView.postDelayed({ onEnd() }, millis)
            return
        }
        target.animate().scaleX(1.2f).scaleY(1.2f).setDuration(millis / 2).withEndAction {
            target.animate().scaleX(1f).scaleY(1f).setDuration(millis / 2).withEndAction { onEnd() }.start()
        }.start()
    }
}
