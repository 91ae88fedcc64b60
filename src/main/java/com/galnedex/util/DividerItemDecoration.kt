/*
 * Draws a 2-pixel divider strip under each RecyclerView child except the last attached one. Each
 * strip spans the list's width inside its left and right padding and is filled with a color
 * resource that is resolved once, when the decoration is built.
 */
package com.galnedex.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(context: Context,private val color:Int) : RecyclerView.ItemDecoration() {
    private val paint: Paint = Paint().apply {
        this.color = ContextCompat.getColor(context, this@DividerItemDecoration.color)
        style = Paint.Style.FILL
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // Stops at childCount - 1 so that no line follows the last attached child; with zero or
        // one child nothing is drawn.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + 2

            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
