/*
 * Restyles a native ad's call-to-action button, ad label, title and body text with a chosen
 * background colour and text colour. setCustomDesign resolves the colours, tints a button drawable
 * and applies them at once. It also keeps them as pending values that applyPendingDesign reapplies
 * later. The first restyle records the button's prior background, the label colour and the title
 * colour in private fields.
 */
package ads.nativead

import android.app.Activity
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import colorutils.AccessibilityHelper
import adcallbacks.AdCallback
import adcallbacks.AdListener
import update.config.NativeAdBase
import adtypes.AdType

/**
 * Base native ad that can restyle its call-to-action button, label and texts.
 */
abstract class BaseNativeAd(
    activity: Activity,
    id: String?,
    bannerContainer: LinearLayout?,
    adType: AdType,
    callback: AdCallback?,
    showTimer: Boolean,
    listener: AdListener?
) : NativeAdBase(activity, id, bannerContainer, callback, false, showTimer, listener, adType) {

    /**
     * Pending values are set only by setCustomDesign with a non-zero colour, and cleared after
     * applyPendingDesign uses them.
     */
    private var pendingBackground: Drawable? = null
    private var pendingBackgroundColor: Int? = null
    private var pendingTextColor: Int? = null

    private var originalBackground: Drawable? = null
    private var originalBackgroundColor: Int? = null
    private var originalTextColor: Int? = null

    /**
     * Runs only when both the background colour and drawable are pending. It then clears all three
     * pending values, so one setCustomDesign call is replayed at most once here.
     */
    override fun applyPendingDesign() {
        val bgColor = pendingBackgroundColor
        val bgDrawable = pendingBackground
        if (bgColor != null && bgDrawable != null) {
            applyDesign(bgDrawable, bgColor, pendingTextColor)
            pendingBackgroundColor = null
            pendingBackground = null
            pendingTextColor = null
        }
    }

    /**
     * A zero backgroundColorRes passes a null drawable and null text colour to applyDesign, so
     * neither branch runs and no view changes.
     */
    fun setCustomDesign(
        backgroundColorRes: Int = 0,
        textColorRes: Int? = null
    ) {
        if (backgroundColorRes != 0) {
            val bgColor = ContextCompat.getColor(context, backgroundColorRes)
            // The cast throws ClassCastException if the resource is not a GradientDrawable.
            val drawable = ContextCompat.getDrawable(
                context,
                app.lib.R.drawable.create_btn_3
            ) as GradientDrawable
            drawable.setColor(bgColor)
            pendingBackgroundColor = bgColor
            pendingBackground = drawable
            pendingTextColor = textColorRes
            // Applied now even if the ad view is absent; in that case the pending copy lets
            // applyPendingDesign try again.
            applyDesign(drawable, bgColor, textColorRes)
        } else {
            applyDesign(null, 0, null)
        }
    }

    // The first applied background saves the original button background and label color.
    private fun applyDesign(
        backgroundDrawable: Drawable?,
        backgroundColor: Int,
        textColorRes: Int?
    ) {
        // A null ad view makes every lookup null, so all the safe calls below do nothing.
        val adView = getAdView()
        val actionButton = adView?.findViewById<View>(app.lib.R.id.ctaBtn)
        val adLabel = adView?.findViewById<View>(app.lib.R.id.adLabel)
        val adTitle = adView?.findViewById<View>(app.lib.R.id.adTitle)
        val adBody = adView?.findViewById<View>(app.lib.R.id.adBody)

        backgroundDrawable?.let { drawable ->
            if (originalBackground == null) {
                originalBackground = actionButton?.background
                // The label colour is read only when the label's background is a ColorDrawable. A
                // different drawable type makes the cast throw.
                originalBackgroundColor = (adLabel?.background as ColorDrawable?)?.color
            }
            actionButton?.background = drawable
            adLabel?.setBackgroundColor(backgroundColor)
        }

        textColorRes?.let { textRes ->
            if (actionButton is TextView) {
                // The button's text colour ignores textRes and depends only on the background. It
                // is white when isDarkColor reports the colour dark at threshold 0.3, otherwise
                // black.
                val autoTextColor = if (AccessibilityHelper.isDarkColor(backgroundColor, 0.3)) {
                    android.R.color.white
                } else {
                    android.R.color.black
                }
                actionButton.setTextColor(ContextCompat.getColor(context, autoTextColor))
            }

            // textRes may be a color resource or a plain color value
            val textColor = try {
                ContextCompat.getColor(context, textRes)
            } catch (e: Resources.NotFoundException) {
                textRes
            }

            if (adTitle is TextView) {
                // Only the title's colour is recorded, and only on the first text restyle.
                if (originalTextColor == null) {
                    originalTextColor = adTitle.currentTextColor
                }
                adTitle.setTextColor(textColor)
            }
            if (adBody is TextView) {
                adBody.setTextColor(textColor)
            }
        }
    }

    /**
     * Subclasses can read adType but can only set it through setAdType, which returns the builder
     * for chaining.
     */
    abstract class Builder(activity: Activity) : NativeAdBase.Builder(activity) {
        protected var adType: AdType? = null
            private set

        fun setAdType(adType: AdType): Builder {
            this.adType = adType
            return this
        }
    }
}
