/*
 * Text span that turns a draw style into TextPaint settings. Fill switches the paint to filled
 * text. A Stroke switches it to outlined text and copies the stroke's width, miter limit, join and
 * cap. Join and cap go through mappings that fall back to MITER and BUTT for unrecognised values.
 * Any path effect on the paint is cleared.
 */
package app.textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class StrokeTextStyle(private val style: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(textPaint: TextPaint?) {
        // A null paint leaves nothing to update.
        textPaint ?: return

        // A style that is neither Fill nor a Stroke leaves the paint unchanged.
        when (style) {
            Fill -> textPaint.style = Paint.Style.FILL
            is Stroke -> {
                textPaint.style = Paint.Style.STROKE
                textPaint.strokeWidth = style.width
                textPaint.strokeMiter = style.miter
                textPaint.strokeJoin = style.join.toStrokeJoin()
                textPaint.strokeCap = style.cap.toStrokeCap()

                // The stroke's path effect is read but not applied; any previous effect is cleared.
                style.pathEffect
                textPaint.pathEffect = null
            }
        }
    }


    /**
     * Maps the cap to Paint.Cap; a value matching none of the three known caps becomes BUTT.
     */
    private fun StrokeCap.toStrokeCap(): Paint.Cap {
        return when {
            this == StrokeCap.Butt -> Paint.Cap.BUTT
            this == StrokeCap.Round -> Paint.Cap.ROUND
            this == StrokeCap.Square -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        }
    }

    /**
     * Maps the join to Paint.Join; a value matching none of the three known joins becomes MITER.
     */
    private fun StrokeJoin.toStrokeJoin(): Paint.Join {
        return when {
            this == StrokeJoin.Miter -> Paint.Join.MITER
            this == StrokeJoin.Round -> Paint.Join.ROUND
            this == StrokeJoin.Bevel -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }
    }
}
