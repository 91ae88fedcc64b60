package com.galnedex.util

import android.widget.ImageView
import android.widget.TextView

/** Binding adapters of the galnedex layouts. */
object BindingAdapters {
    // A selected label scrolls its text when it is too long (marquee).
    @JvmStatic
    fun bindLabel(view: TextView, selected: Boolean) {
        view.isSelected = selected
    }

    // A drawable given by resource id; 0 clears the image.
    @JvmStatic
    fun setImageRes(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
