/*
 * Shifts each ViewPager page by its width times position and shrinks its height as it moves away
 * from center. It restarts the fade-in animation whenever the previous run has ended.
 */
package com.github.lanvotor.tutorial

import android.view.View
import android.view.animation.AnimationUtils

import androidx.annotation.AnimRes
import androidx.viewpager.widget.ViewPager

import com.github.lanvotor.R

import kotlin.math.abs

class CustomPageTransformer : ViewPager.PageTransformer {

    @AnimRes
    private val animResId: Int

    init {
        animResId = R.anim.tutor_fade_in
    }

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val positionOffset = position * pageWidth
        // The centered page has position 0 and keeps full height; at 0.5 its height halves, and at
        // ±1 it is zero.
        val scaleFactor = 1 - abs(position)

        view.translationX = positionOffset
        view.scaleY = scaleFactor
        val running = view.animation
        if (running == null || running.hasEnded()) {
            view.startAnimation(AnimationUtils.loadAnimation(view.context, animResId))
        }
    }

}
