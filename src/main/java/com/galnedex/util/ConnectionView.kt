/*
 * Draws a dashed elbow connector between two other views, ending in an arrowhead at the second,
 * with a rounded badge showing a number at its middle. Everything is computed in onDraw from the
 * views' current window positions, which are used directly as canvas coordinates, so the connector
 * lines up only where this view's origin matches the window's. The upward flag picks the views'
 * top edges and routes the line above them, or else bottom edges and below, and it also picks the
 * colour.
 */
package com.galnedex.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import design.R
import androidx.core.content.res.ResourcesCompat

class ConnectionView(
    context: Context,
    private val startView: View,
    private val endView: View,
    private val upward: Boolean,
    private val count: Int,
) : View(context) {


    companion object


    /**
     * A getter, but read only while the paints below are initialised, so the colour is fixed once
     * the view is built.
     */
    private val mainColor: Int get() = if (upward) ContextCompat.getColor(context, R.color.connection_above) else ContextCompat.getColor(context, R.color.connection_below)

    private val linePaint: Paint = Paint().apply {
        color = mainColor
        style = Paint.Style.STROKE
        strokeWidth = 4f
        pathEffect = DashPathEffect(floatArrayOf(12f, 4f), 0f)
    }

    private val textPaint: Paint = Paint().apply {
        color = Color.WHITE
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            9f,
            context.resources.displayMetrics
        )
        typeface = ResourcesCompat.getFont(context, R.font.main_font)
    }

    private val boxPaint: Paint = Paint().apply {
        color = mainColor
    }

    private val path = Path()
    private val offset = 32
    private val dashOn = 12f
    private val dashOff = 4f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val startLocation = IntArray(2)
        val endLocation = IntArray(2)
        startView.getLocationInWindow(startLocation)
        endView.getLocationInWindow(endLocation)

        // Anchors sit at the horizontal centre of each view; for example, upward with start at
        // (100, 500) and end at (300, 400), the path runs up to (100, 468), across to (300, 368)
        // and down to (300, 400).
        val startX = startLocation[0] + startView.width / 2
        val startY = if (upward) startLocation[1] else startLocation[1] + startView.height

        val endX = endLocation[0] + endView.width / 2
        val endY = if (upward) endLocation[1] else endLocation[1] + endView.height


        path.reset()
        path.moveTo(startX.toFloat(), startY.toFloat())
        path.lineTo(startX.toFloat(), if (upward) (startY - offset).toFloat() else (startY + offset).toFloat())
        path.lineTo(endX.toFloat(), if (upward) (endY - offset).toFloat() else (endY + offset).toFloat())
        path.lineTo(endX.toFloat(), endY.toFloat())
        // The two 18 by 13 strokes out from the end point and back form the arrowhead wings, so
        // the tip touches the end view's edge.
        path.lineTo(endX + 18f, if (upward) endY - 13f else endY + 13f)
        path.lineTo(endX.toFloat(), endY.toFloat())
        path.lineTo(endX - 18f, if (upward) endY - 13f else endY + 13f)
        path.lineTo(endX.toFloat(), endY.toFloat())

        canvas.drawPath(path, linePaint)


        val centerX = ((startX + endX) / 2).toFloat()
        val centerY = if (upward) ((startY + endY) / 2 - offset).toFloat() else ((startY + endY) / 2 + offset).toFloat()

        val textPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            context.resources.displayMetrics
        )

        val textSizeRect = Rect()
        textPaint.getTextBounds(count.toString(), 0, count.toString().length, textSizeRect)

        // Both half-widths reduce to (text height + 2 × padding) / 2, so with text 10 px high and
        // 8 px padding the badge spans 26 px each way around the text, whose baseline is at
        // centerY.
        val rectOut = RectF(
            centerX - (centerY + textPadding - (centerY - textSizeRect.height() - textPadding)) / 2,
            centerY + textPadding,
            centerX + (centerY + textPadding - (centerY - textSizeRect.height() - textPadding)) / 2,
            centerY - textSizeRect.height() - textPadding
        )

        canvas.drawRoundRect(rectOut, 50f, 50f, boxPaint)
        canvas.drawText(count.toString(), centerX, centerY, textPaint)
    }
}
