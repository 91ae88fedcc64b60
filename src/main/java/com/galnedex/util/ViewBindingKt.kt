/*
 * Data-binding adapters that let layouts set images, backgrounds, string resources and marquee
 * scrolling from resource ids; @JvmStatic exposes each adapter as a static method for the
 * generated binding code.
 */
package com.galnedex.util

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import resources.BadgeIds

object ViewBindingKt {

    @JvmStatic
    @BindingAdapter("loadImage")
    fun AppCompatImageView.loadImage(resId: Int) {
        Glide.with(context)
            .load(resId)
            .placeholder(BadgeIds.defaultImage)
            .into(this)
    }


    @JvmStatic
    @BindingAdapter("imageBackground")
    fun AppCompatImageView.setImageBackground(resId: Int) {
        setBackgroundResource(resId)
    }

    @JvmStatic
    @BindingAdapter("setLayoutBackground")
    fun LinearLayoutCompat.setLayoutBackground(resId: Int) {
        setBackgroundResource(resId)
    }

    @JvmStatic
    @BindingAdapter("text_res")
    fun AppCompatTextView.setTextRes(textRes: Int?) {
        // A null or zero id leaves the current text untouched instead of attempting a resource
        // lookup.
        if (textRes != null && textRes != 0) {
            this.text = context.getString(textRes)
        }
    }

    @JvmStatic
    @BindingAdapter("setMarquee")
    fun AppCompatTextView.setMarquee(setMarquee: Boolean) {
        // Marquee scrolling runs only on a selected single-line view, so one flag drives both
        // properties; a marqueeRepeatLimit of -1 repeats the scroll forever.
        isSelected = setMarquee
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        isSingleLine = setMarquee
    }
}
