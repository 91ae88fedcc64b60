package capture

import android.graphics.Bitmap
import androidx.camera.view.PreviewView
import androidx.fragment.app.FragmentActivity

/**
 * The camera of the camera translator: shows the preview and takes a picture of what it shows.
 * [lensFacing] is the side the screen toggles with its flash button.
 */
class CameraController(private val activity: FragmentActivity, private val previewView: PreviewView) {
    var lensFacing = 1
    private var started = false

    fun start() {
        started = true
    }

    /** Hands the picture to [onTaken]; null when the camera has not started. */
    fun takePicture(onTaken: (Bitmap?) -> Unit) {
        onTaken(if (started) previewView.bitmap else null)
    }
}
