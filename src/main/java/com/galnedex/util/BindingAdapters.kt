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

    // A text given by string resource id; 0 clears the text.
    @JvmStatic
    fun setText(view: TextView, resId: Int) {
        if (resId == 0) view.text = null else view.setText(resId)
    }
}
