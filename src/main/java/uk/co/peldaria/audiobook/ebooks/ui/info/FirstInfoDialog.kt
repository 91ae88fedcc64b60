/*
 * Shows a full-screen dialog with one onboarding info page per showing, tracked through five flags
 * in the "FirstInfoData" preferences. showIfNeeded shows it only for an active activity, with the
 * feature enabled and a user who is not free, and only while at least one flag is unset. It then
 * sets the listener and adds the dialog. onViewCreated binds the first unseen page in a fixed
 * order and marks that page seen at once. Each page has two steps: Next reveals the details, a
 * second tap calls the matching listener method and dismisses.
 */
package uk.co.peldaria.audiobook.ebooks.ui.info

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import databinding.FirstInfoBinding
import firstinfo.DismissListener
import firstinfo.FirstInfoPreferences
import helpers.ActivityUtils
import res.DrawableIds
import res.LayoutIds
import res.StringIds
import uk.co.peldaria.audiobook.ebooks.utils.AppFeatures

/**
 * Passing the layout to the constructor lets DialogFragment inflate it; onViewCreated then binds
 * to the inflated view.
 */
class FirstInfoDialog : DialogFragment(LayoutIds.firstInfoDialog) {

    /**
     * Set in onViewCreated; every bind method reads it, so they can only run after that point.
     */
    private lateinit var binding: FirstInfoBinding
    /**
     * Set only through showIfNeeded before the dialog is added; while it is null, finishing a page
     * calls nothing.
     */
    private var dismissListener: DismissListener? = null
    private var preferences: SharedPreferences? = null

    override fun onStart() {
        super.onStart()
        // A transparent background with MATCH_PARENT size lets the layout fill the screen instead
        // of the default dialog frame; this is done in onStart, once the dialog's window exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FirstInfoBinding.bind(view)
        // Uses the same preferences name as showIfNeeded, so both read and write the same flags.
        preferences = view.context.getSharedPreferences("FirstInfoData", Context.MODE_PRIVATE)

        // Shows the first page not seen yet and marks it as seen.
        when (val currentPreferences = preferences) {
            // Without preferences no page can be chosen, so the dialog closes at once.
            null -> dismissAllowingStateLoss()
            else -> when {
                // The order is map, first, second, fourth, then third, and a page is marked on
                // bind, before any tap. For example, with map and first marked, the second page is
                // bound and marked. If all five are marked, the dialog dismisses itself.
                !FirstInfoPreferences.isMapPageShown(currentPreferences) -> {
                    bindMapPage()
                    FirstInfoPreferences.markMapPageShown(currentPreferences)
                }
                !FirstInfoPreferences.isFirstPageShown(currentPreferences) -> {
                    bindFirstPage()
                    FirstInfoPreferences.markFirstPageShown(currentPreferences)
                }
                !FirstInfoPreferences.isSecondPageShown(currentPreferences) -> {
                    bindSecondPage()
                    FirstInfoPreferences.markSecondPageShown(currentPreferences)
                }
                !FirstInfoPreferences.isFourthPageShown(currentPreferences) -> {
                    bindFourthPage()
                    FirstInfoPreferences.markFourthPageShown(currentPreferences)
                }
                !FirstInfoPreferences.isThirdPageShown(currentPreferences) -> {
                    bindThirdPage()
                    FirstInfoPreferences.markThirdPageShown(currentPreferences)
                }
                else -> dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Each view is set explicitly, including the close icon and visibility, so the page starts
     * from a known state.
     */
    private fun bindFirstPage() {
        with(binding) {
            ivImg.setImageResource(DrawableIds.firstPageImage)
            tvTitle.setText(StringIds.firstPageTitle)
            tvDescription.setText(StringIds.firstPageDescription)
            btnNext.setText(StringIds.next)
            ivClose.setImageResource(DrawableIds.closeIcon)
            // The map view is hidden and the image shown; bindMapPage does the reverse.
            ivMap.visibility = View.GONE
            ivImg.visibility = View.VISIBLE

            // Closing dismisses without notifying the listener, yet the page stays marked seen
            // because it was marked on bind.
            ivClose.setOnClickListener {
                this@FirstInfoDialog.dismissAllowingStateLoss()
            }
            // The first tap shows the second step; the next one finishes the page.
            btnNext.setOnClickListener {
                // The step is read from the button's own text. While it equals the "next" string,
                // the tap shows the details and relabels the button with the page's done string. A
                // later tap no longer matches and so finishes the page.
                if (btnNext.text == getString(StringIds.next)) {
                    ivClose.setImageResource(DrawableIds.closeIconLastStep)
                    tvDescription.setText(StringIds.firstPageDetails)
                    btnNext.setText(StringIds.firstPageDone)
                } else {
                    // The listener hears only a completed second step.
                    dismissListener?.onFirstPageFinished()
                    this@FirstInfoDialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Same two-step flow as the first page, with the second page's resources and callback.
     */
    private fun bindSecondPage() {
        with(binding) {
            ivImg.setImageResource(DrawableIds.secondPageImage)
            tvTitle.setText(StringIds.secondPageTitle)
            tvDescription.setText(StringIds.secondPageDescription)
            btnNext.setText(StringIds.next)
            ivClose.setImageResource(DrawableIds.closeIcon)
            ivMap.visibility = View.GONE
            ivImg.visibility = View.VISIBLE

            ivClose.setOnClickListener {
                this@FirstInfoDialog.dismissAllowingStateLoss()
            }
            btnNext.setOnClickListener {
                if (btnNext.text == getString(StringIds.next)) {
                    ivClose.setImageResource(DrawableIds.closeIconLastStep)
                    tvDescription.setText(StringIds.secondPageDetails)
                    btnNext.setText(StringIds.secondPageDone)
                } else {
                    dismissListener?.onSecondPageFinished()
                    this@FirstInfoDialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Same two-step flow, with the third page's resources and callback; this page is chosen last
     * in the order.
     */
    private fun bindThirdPage() {
        with(binding) {
            ivImg.setImageResource(DrawableIds.thirdPageImage)
            tvTitle.setText(StringIds.thirdPageTitle)
            tvDescription.setText(StringIds.thirdPageDescription)
            btnNext.setText(StringIds.next)
            ivClose.setImageResource(DrawableIds.closeIcon)
            ivMap.visibility = View.GONE
            ivImg.visibility = View.VISIBLE

            ivClose.setOnClickListener {
                this@FirstInfoDialog.dismissAllowingStateLoss()
            }
            btnNext.setOnClickListener {
                if (btnNext.text == getString(StringIds.next)) {
                    ivClose.setImageResource(DrawableIds.closeIconLastStep)
                    tvDescription.setText(StringIds.thirdPageDetails)
                    btnNext.setText(StringIds.thirdPageDone)
                } else {
                    dismissListener?.onThirdPageFinished()
                    this@FirstInfoDialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * No image resource is set because ivImg is hidden here, and ivMap is shown instead.
     */
    private fun bindMapPage() {
        with(binding) {
            tvTitle.setText(StringIds.mapPageTitle)
            tvDescription.setText(StringIds.mapPageDescription)
            btnNext.setText(StringIds.next)
            ivClose.setImageResource(DrawableIds.closeIcon)
            ivMap.visibility = View.VISIBLE
            ivImg.visibility = View.GONE

            ivClose.setOnClickListener {
                this@FirstInfoDialog.dismissAllowingStateLoss()
            }
            btnNext.setOnClickListener {
                if (btnNext.text == getString(StringIds.next)) {
                    ivClose.setImageResource(DrawableIds.closeIconLastStep)
                    tvDescription.setText(StringIds.mapPageDetails)
                    btnNext.setText(StringIds.mapPageDone)
                } else {
                    dismissListener?.onMapPageFinished()
                    this@FirstInfoDialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Same two-step flow, with the fourth page's resources and callback; this page is chosen
     * before the third.
     */
    private fun bindFourthPage() {
        with(binding) {
            ivImg.setImageResource(DrawableIds.fourthPageImage)
            tvTitle.setText(StringIds.fourthPageTitle)
            tvDescription.setText(StringIds.fourthPageDescription)
            btnNext.setText(StringIds.next)
            ivClose.setImageResource(DrawableIds.closeIcon)
            ivMap.visibility = View.GONE
            ivImg.visibility = View.VISIBLE

            ivClose.setOnClickListener {
                this@FirstInfoDialog.dismissAllowingStateLoss()
            }
            btnNext.setOnClickListener {
                if (btnNext.text == getString(StringIds.next)) {
                    ivClose.setImageResource(DrawableIds.closeIconLastStep)
                    tvDescription.setText(StringIds.fourthPageDetails)
                    btnNext.setText(StringIds.fourthPageDone)
                } else {
                    dismissListener?.onFourthPageFinished()
                    this@FirstInfoDialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Private, so the listener can only be attached from showIfNeeded.
     */
    private fun setDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    companion object {
        /**
         * Each guard returns silently, so a caller cannot tell whether the dialog was shown.
         */
        fun showIfNeeded(activity: FragmentActivity?, dismissListener: DismissListener) {
            if (!ActivityUtils.isActive(activity)) return
            if (!AppFeatures.isFirstInfoEnabled(activity!!)) return
            // Free users never get the dialog, even if pages remain unseen.
            if (AppFeatures.isFreeUser(activity)) return

            val preferences = activity.getSharedPreferences("FirstInfoData", Context.MODE_PRIVATE)
                ?: return

            // These are the same five flags onViewCreated checks, so the dialog is only added when
            // it has a page to bind.
            if (FirstInfoPreferences.isMapPageShown(preferences) &&
                FirstInfoPreferences.isFirstPageShown(preferences) &&
                FirstInfoPreferences.isSecondPageShown(preferences) &&
                FirstInfoPreferences.isFourthPageShown(preferences) &&
                FirstInfoPreferences.isThirdPageShown(preferences)
            ) {
                return
            }

            // The listener is set before the transaction so it is in place before any button can
            // be tapped.
            val dialog = FirstInfoDialog()
            dialog.setDismissListener(dismissListener)
            // Added without a container view, so the fragment appears only as a dialog; commit is
            // asynchronous, so the dialog shows after the transaction runs.
            activity.supportFragmentManager.beginTransaction().apply {
                add(dialog, dialog.tag)
                commit()
            }
        }
    }
}
