/*
 * Draws a picture stretched to the view's size with the user's finger path over it, and crops the
 * picture to the area under that path. setBitmap starts a fresh path, touch events extend it, and
 * getOutput converts the path's bounds from view coordinates to picture coordinates.
 */
package widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View

/**
 * Shows a picture on which the user paints over the text to read; [getOutput] is the part of the
 * picture under the strokes.
 */
class EraserView(context: Context?) : View(context) {
    private var bitmap: Bitmap? = null
    private val path = Path()
    private val paint = Paint().apply {
        color = Color.argb(120, 255, 213, 79)
        style = Paint.Style.STROKE
        strokeWidth = 48f
        strokeCap = Paint.Cap.ROUND
    }
    private var onTouch: (() -> Unit)? = null

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        // A new picture starts with no strokes, so getOutput returns null until the user paints
        // again.
        path.reset()
        invalidate()
    }

    fun setTouchListener(listener: () -> Unit) {
        onTouch = listener
    }

    override fun onDraw(canvas: Canvas) {
        bitmap?.let { canvas.drawBitmap(it, null, RectF(0f, 0f, width.toFloat(), height.toFloat()), null) }
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> onTouch?.invoke()
        }
        invalidate()
        // Returning true claims the gesture, so the view keeps receiving the move and up events.
        return true
    }

    /** The painted part of the picture, or null when nothing is painted. */
    fun getOutput(): Bitmap? {
        val source = bitmap ?: return null
        if (path.isEmpty || width == 0 || height == 0) return null
        val bounds = RectF()
        path.computeBounds(bounds, true)
        // Strokes reach half the stroke width beyond the path, so the bounds grow by 24 on each
        // side.
        bounds.inset(-paint.strokeWidth / 2, -paint.strokeWidth / 2)
        val sx = source.width / width.toFloat()
        val sy = source.height / height.toFloat()
        // Example: a 500x1000 view over a 1000x2000 picture gives sx = sy = 2, and path bounds
        // 100,200 to 300,260 grow to 76,176 to 324,284 and crop 152,352 to 648,568, a 496x216
        // region.
        val left = (bounds.left * sx).toInt().coerceIn(0, source.width - 1)
        val top = (bounds.top * sy).toInt().coerceIn(0, source.height - 1)
        // The coercion keeps right above left and bottom above top, so the crop is at least one
        // pixel wide and high and stays inside the picture.
        val right = (bounds.right * sx).toInt().coerceIn(left + 1, source.width)
        val bottom = (bounds.bottom * sy).toInt().coerceIn(top + 1, source.height)
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top)
    }
}
