/*
 * Builds a tutorial screen on ZaltetorBaseTutorialActivity by inflating ActivityTutorialBinding
 * and handing its views to the base class through the overridden accessors. onCreate runs the base
 * setup, links the dots indicator to the pager, colors its selected dot and styles the Next button
 * for position 0. C0 re-runs that styling for any later position. H0 builds the
 * TutorialPagerAdapter from the given list plus m0() and i0(). The button style is picked by the
 * string h0() returns for "tutor_buton_type", with "black" used when it is empty.
 */
package com.tutorial

import tutorialres.TutorialColors
import tutorialres.TutorialDrawables
import tutorialbinding.ActivityTutorialBinding
import utils.ActivityUtils
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import tutorialpager.TutorialPagerAdapter
import com.github.lanvotor.tutorial.ZaltetorBaseTutorialActivity

abstract class HTutorialActivity :
    ZaltetorBaseTutorialActivity<ActivityTutorialBinding>() {

    /**
     * Inflates with the activity's own layoutInflater and no parent view.
     */
    override fun u0(): ActivityTutorialBinding {
        return ActivityTutorialBinding.inflate(layoutInflater)
    }

    /**
     * Returns null, so no view is supplied for this slot.
     */
    override fun l0(): View? = null

    /**
     * These accessors give the base class the pager, the Next button, the bottom banner and bottom
     * native containers, and the inner root, all read from views in the tutorial layout.
     */
    override fun r0(): ViewPager = f0().tutPager
    override fun p0(): TextView = f0().btnNext
    override fun g0(): LinearLayout = f0().bottomBanner
    override fun o0(): LinearLayout = f0().bottomNative
    override fun a0(): View = f0().rootInside

    override fun j0(): ZaltetorBaseTutorialActivity.b_2 = ZaltetorBaseTutorialActivity.b_2.H

    // ---------------- Lifecycle ----------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dots indicator
        f0().dotsIndicator.f(f0().tutPager)

        // A zero from m0() is not a valid resource id, so TutorialColors.dotSelected is used
        // instead. Any other value goes to ContextCompat.getColor as a color resource id, which
        // throws Resources.NotFoundException if no such resource exists.
        val selectedColor = m0().takeIf { it != 0 } ?: TutorialColors.dotSelected
        f0().dotsIndicator.setSelectedDotColor(
            ContextCompat.getColor(this, selectedColor)
        )

        // Initial button style
        updateButtonStyle(0)
    }

    // ---------------- Adapter ----------------
    override fun H0(
        context: Context,
        list: List<*>
    ): TutorialPagerAdapter {
        // m0() and i0() are passed through unchanged, so the pages get the same m0() value that
        // colors the dot and the colorful button text.
        return TutorialPagerAdapter(
            context,
            list,
            m0(),
            i0(),
        )
    }

    // ---------------- Button style ----------------
    private fun updateButtonStyle(position: Int) {

        // Returns without touching any view when ActivityUtils.isValid(this) reports false.
        if (!ActivityUtils.isValid(this)) return

        // An empty string from h0() for this key selects the "black" style. The chosen string
        // reaches the block below as it.
        val type = h0()
            .h("tutor_buton_type")
            .ifEmpty { "black" }
            .let {

                // Example: with three entries in s0(), position 2 gets a full background and
                // positions 0 and 1 get an end-side arrow. Each call restyles the same button, so
                // the other kind is cleared first. Otherwise going back from position 2 to 1 would
                // keep the old background next to the new arrow.
                if (position == s0().size - 1) {
                    f0().btnNext.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )

                } else {
                    f0().btnNext.setBackground(null)
                }

                when (it) {

                    "colorful" -> {

                        // L0 gets false for the background and true for the arrow; that true is
                        // the only difference from the colorful_border style.
                        if (position == s0().size - 1) {

                            val gradient =
                                L0(
                                    false,
                                    TutorialDrawables.buttonBackground
                                )

                            // G0 receives the same drawable object that then becomes the button
                            // background.
                            G0(gradient)

                            f0().btnNext.background = gradient

                        } else {

                            f0().btnNext.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                L0(
                                    true,
                                    TutorialDrawables.nextArrow
                                ),
                                null
                            )
                        }

                        // The text color is taken from m0() here, with the same zero fallback used
                        // for the dot color in onCreate.
                        f0().btnNext.setTextColor(
                            ContextCompat.getColor(
                                this,
                                m0().takeIf { it != 0 } ?: TutorialColors.dotSelected
                            )
                        )
                    }

                    "gray" -> {

                        // The gray and black styles pass a fixed color resource to K0 and use
                        // prebuilt arrow resources by id, so m0() has no effect on them.
                        if (position == s0().size - 1) {

                            val gradient =
                                K0(
                                    false,
                                    TutorialDrawables.buttonBackground,
                                    TutorialColors.gray
                                )

                            G0(gradient)
                            f0().btnNext.background = gradient

                        } else {

                            // This is the resource-id overload, where 0 leaves that side empty.
                            f0().btnNext.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                TutorialDrawables.nextArrowGray,
                                0
                            )
                        }

                        f0().btnNext.setTextColor(
                            ContextCompat.getColor(
                                this,
                                TutorialColors.gray
                            )
                        )
                    }

                    "black" -> {

                        // Same as gray, except that android.R.color.black is used for both the K0
                        // background and the text.
                        if (position == s0().size - 1) {

                            val gradient =
                                K0(
                                    false,
                                    TutorialDrawables.buttonBackground,
                                    android.R.color.black
                                )

                            G0(gradient)
                            f0().btnNext.background = gradient

                        } else {

                            f0().btnNext.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                TutorialDrawables.nextArrowBlack,
                                0
                            )
                        }

                        f0().btnNext.setTextColor(
                            ContextCompat.getColor(
                                this,
                                android.R.color.black
                            )
                        )
                    }

                    "colorful_border" -> {

                        // Differs from "colorful" only in passing false to L0 for the arrow as
                        // well.
                        if (position == s0().size - 1) {

                            val gradient =
                                L0(
                                    false,
                                    TutorialDrawables.buttonBackground
                                )

                            G0(gradient)
                            f0().btnNext.background = gradient

                        } else {

                            f0().btnNext.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                L0(
                                    false,
                                    TutorialDrawables.nextArrow
                                ),
                                null
                            )
                        }

                        f0().btnNext.setTextColor(
                            ContextCompat.getColor(
                                this,
                                m0().takeIf { it != 0 } ?: TutorialColors.dotSelected
                            )
                        )
                    }

                    else -> {

                        // Any other string lands here, for example a misspelled one. It loads
                        // plain drawables with ContextCompat.getDrawable, applies no L0 or K0 step
                        // and sets no text color, so the text keeps its current color.
                        if (position == s0().size - 1) {

                            val mainDrawable =
                                ContextCompat.getDrawable(
                                    this,
                                    TutorialDrawables.buttonBackground
                                )

                            f0().btnNext.background = mainDrawable
                            // Here the background is set before G0 runs, and G0 can receive null,
                            // since getDrawable returns a nullable drawable.
                            G0(mainDrawable)

                        } else {

                            val arrowDrawable =
                                ContextCompat.getDrawable(
                                    this,
                                    TutorialDrawables.nextArrow
                                )

                            f0().btnNext.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                arrowDrawable,
                                null
                            )
                        }
                    }
                }
            }
    }

    /**
     * Only re-applies the style for the given position, so per-page button changes belong in
     * updateButtonStyle.
     */
    override fun C0(position: Int) {
        updateButtonStyle(position)
    }
}
