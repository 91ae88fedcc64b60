// Stand-in for CameraX's PreviewView (androidx.camera:camera-view, not served): a frame that shows
// what the stand-in camera sees; its bitmap, drawn from what it shows, is the picture taken.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /** What the preview shows now, or null before it has been laid out. */
    val bitmap: Bitmap?
        get() = if (width > 0 && height > 0) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
        } else null
}
