/*
 * Base intro screen on ZaltetorIntroActivity. Subclasses supply IntroParams, and the activity
 * inflates its layout, loads the background image, icon and app name, and tints the text, progress
 * bar and decoration dark when isDark is set.
 */
package com.talnovik

import databinding.IntroBinding
import resources.R
import helper.AccessibilityHelper
import info.AppInfo
import ads.Ads
import effects.ScreenEffect
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.bumptech.glide.Glide
import com.github.lanvotor.intro.ZaltetorIntroActivity
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView

abstract class BaseIntroActivity : ZaltetorIntroActivity() {

    /**
     * Only l0 assigns this, so reading it before l0 has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: IntroBinding

    /**
     * bg is a resource id handed to Glide. A non-null textAppNameColor overrides the isDark
     * choice, but only for the app name.
     */
    data class IntroParams(
        val bg: Int = 0,
        val isDark: Boolean = false,
        val textAppNameColor: Int? = null
    )

    abstract fun getIntroParams(): IntroParams
    override fun X(act: ZaltetorIntroActivity, runnable: Runnable) {
        Ads.show(act, runnable)
    }
    private fun applyTextColor() {
        // An explicit textAppNameColor wins; otherwise the name uses dark_text when isDark is set,
        // and white if not.
        val color = ContextCompat.getColor(
            this,
            getIntroParams().textAppNameColor
                ?: if (getIntroParams().isDark) R.color.dark_text else android.R.color.white
        )

        binding.textAppName.setTextColor(color)
    }
    private fun fitTextSize(textView: TextView, text: String) {
        val paint = Paint()

        val maxSizePx = 30f
        val minSizePx = 20f

        paint.textSize = maxSizePx

        val maxWidthPx = 195f

        var finalSize = maxSizePx

        // The size drops by 1 from 30 while the text measures wider than 195. The check lets
        // finalSize reach 19, so coerceAtLeast lifts it back to 20.
        while (paint.measureText(text) > maxWidthPx && finalSize >= minSizePx) {
            finalSize -= 1f
            paint.textSize = finalSize
        }

        textView.textSize = finalSize.coerceAtLeast(minSizePx)
    }
    override fun l0(): View {
        binding = IntroBinding.inflate(layoutInflater)
        val custom = a0()
        // A non-null a0() result replaces the inflated root as the content view. The binding is
        // inflated either way, so the views that onCreate touches always exist.
        val contentView = custom ?: binding.root
        setContentView(contentView)
        return contentView
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val app = AppInfo.getIcon(this) // tek kere alıyoruz

        Glide.with(this)
            .load(getIntroParams().bg)
            .into(binding.imageBackground)

        // Marquee
        binding.textAppName.isSelected = true

        // icon
        binding.imageIcon.setImageDrawable(app)
        // ✅ text color
        applyTextColor()

        if (getIntroParams().isDark) {
            val color = ContextCompat.getColor(this, R.color.dark_text)

            binding.textStatus.setTextColor(color)

            // The drawable is wrapped so that DrawableCompat tinting applies, then set back on the
            // bar. This is skipped when the bar has no indeterminate drawable.
            binding.progressBar.indeterminateDrawable?.let { d ->
                val wrapped = DrawableCompat.wrap(d)
                DrawableCompat.setTint(wrapped, color)
                binding.progressBar.indeterminateDrawable = wrapped
            }

            val drawable = AccessibilityHelper.getTintedDrawable(
                this,
                R.drawable.intro_decoration,
                R.color.dark_text,
                false
            )
            binding.imageDecoration.setImageDrawable(drawable)
        }

        // ✅ text set
        val spannable = AccessibilityHelper
            .buildSpannable(this, AppInfo.getName(this))

        // ✔ önce size ayarla
        fitTextSize(binding.textAppName, spannable.toString())

        // ✔ sonra text ver
        binding.textAppName.setText(spannable)

    }
    /**
     * Creates a ScreenEffect for this activity and starts it immediately.
     */
    override fun r0() {
        ScreenEffect
            .create(this, 4f)
            .start()
    }
}
