/*
 * Shows the tutorial pager in a non-cancelable dialog. showTutorial decides whether to show the
 * dialog or report false to the listener. onViewCreated wires the pager, dots, bottom native ad,
 * next button and button background. Each page change stores the page and refreshes the button and
 * native container. setAdLoaded controls whether the last-page button is enabled, and dismissal
 * logs an analytics event and reports true.
 */
package uk.co.peldaria.audiobook.ebooks.ui.tutorial

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dg.b_2
import f3.d_2
import o3.a
import uk.co.peldaria.audiobook.ebooks.MyApp
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.adapter.TutAdapter
import uk.co.peldaria.audiobook.ebooks.databinding.FragmentTutorialDialogBinding

class TutorialDialog : DialogFragment(), ViewPager.OnPageChangeListener {

    interface DismissedListener {
        fun onDismissed(completed: Boolean)
    }

    private lateinit var binding: FragmentTutorialDialogBinding
    /**
     * One adapter per dialog; its count of three pages drives the last-page checks in the click
     * handler, checkNative and updateButtonText.
     */
    private val adapter = TutAdapter()
    /**
     * Set by configureextButton in onViewCreated; updateButtonText restores this background
     * whenever it re-enables the button.
     */
    private var btnImg = R.drawable.ic_tutoral_button_default
    private var dismissedListener: DismissedListener? = null
    /**
     * Starts false, so on the last page the button stays disabled until setAdLoaded(true) is
     * called.
     */
    private var adLoaded = false
    /**
     * Index of the selected page, written only by onPageSelected; starts at 0 for the first page.
     */
    var page = 0

    companion object {
        fun newInstance(dismissedListener: DismissedListener): TutorialDialog {
            return TutorialDialog().apply {
                setListener(dismissedListener)
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AppTheme_TutorialDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so it closes through
        // dismiss(), such as from the next button.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTutorialDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Firebase.analytics.logEvent("USER_CLOSED_TUTORIAL", null)
        // Reports true on every dismissal, whichever page the user reached.
        dismissedListener?.let { it.onDismissed(true) }
    }

    override fun onPageScrolled(i: Int, v: Float, i1: Int) {
    }

    fun setListener(listener: DismissedListener) {
        dismissedListener = listener
    }

    override fun onPageSelected(position: Int) {
        page = position
        // On last page change text on the next button
        updateButtonText()
        checkNative(position)
    }

    override fun onPageScrollStateChanged(i: Int) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tutPager.setAdapter(adapter)
        binding.tutPager.addOnPageChangeListener(this)
        binding.dots.f(binding.tutPager)

        Firebase.analytics.logEvent("USER_AT_TUTORIAL", null)

        // Load bottom native
        activity?.let {
            MyApp.mAdsNative(it).B(it, binding.bottomNative)
        }

        binding.btnNext.setOnClickListener {
            // With three pages, a click on index 2 dismisses the dialog; on index 0 or 1 it
            // advances one page, which then triggers onPageSelected.
            if (binding.tutPager.currentItem >= adapter.count - 1) {
                dismiss()
                return@setOnClickListener
            }
            binding.tutPager.currentItem = binding.tutPager.currentItem + 1
        }

        // When this check returns false, adLoaded becomes true at once, so the last-page button is
        // enabled without waiting for a later setAdLoaded call.
        if (!d_2.g.a(requireActivity()).e("inters_enabled")) {
            setAdLoaded(true)
        }

        // The background is chosen once here; later updateButtonText calls reuse btnImg rather
        // than choosing it again.
        btnImg = configureextButton()
        binding.btnNext.setBackgroundResource(btnImg)
        // Applies the native container rule to the starting page too, not only after page changes.
        checkNative(page)
    }

    private fun configureextButton(): Int {
        if (!a.b(activity))
            return R.drawable.ic_tutoral_button_default

        // Maps the string from b_2.e to a drawable in b_2.d(); unknown strings use the "default"
        // key, and a missing map entry falls back to the built-in default drawable.
        return when (b_2.e(requireActivity())) {
            "yellow_border" -> b_2.d()["yellow_border"]
            "yellow_filled" -> b_2.d()["yellow_filled"]
            "dark_gray_border" -> b_2.d()["dark_gray_border"]
            "dark_fill" -> b_2.d()["dark_fill"]
            "default" -> b_2.d()["default"]
            else -> b_2.d()["default"]
        } ?: R.drawable.ic_tutoral_button_default
    }

    private fun checkNative(position: Int) {
        if (!a.c(context)) {
            return
        }

        // single_native hides the container only on the last page, which is index 2 with three
        // pages; no_native always hides it; any other value leaves visibility unchanged.
        val isSingleNative = b_2.j(requireContext()) == "single_native"
        val isNoNative = b_2.j(requireContext()) == "no_native"

        when {
            isSingleNative -> {
                binding.nativeContainer.visibility =
                    if (position != adapter.count - 1) View.VISIBLE else View.GONE
            }
            isNoNative -> {
                binding.nativeContainer.visibility = View.GONE
            }
        }
    }

    fun setAdLoaded(adLoaded: Boolean) {
        this.adLoaded = adLoaded
        // this method may be called before set the view
        if (this::binding.isInitialized) {
            updateButtonText()
        }
    }

    private fun updateButtonText() {
        val dismissNow = page == adapter.count

        if (dismissNow) {
            dismiss()
        }

        // Example with three pages and no ad loaded: page 2 shows a disabled text button with no
        // background. Pages 0 and 1, or any page once adLoaded is true, show the enabled image
        // button with empty text.
        if (page == adapter.count - 1 && !adLoaded) {
            binding.btnNext.isEnabled = false
            binding.btnNext.setText(R.string.back_button)
            binding.btnNext.setBackgroundResource(0)

        } else {
            binding.btnNext.isEnabled = true
            binding.btnNext.setText("")
            binding.btnNext.setBackgroundResource(btnImg)
        }
    }

    fun showTutorial(activity: FragmentActivity?) {
        // A null activity returns without showing anything or notifying the listener.
        val activity = activity ?: return
        val adHandler = d_2.g.a(activity)


        val handler = b_2
        // Compared against "none" here, while checkNative checks for "single_native" and
        // "no_native".
        val noNative = handler.j(activity) == "none"
        // The listener hears false only here. If "zaltetor_tutor_enable" is false, nothing is shown
        // and the listener is never called.
        if (!adHandler.d() || noNative) {
            dismissedListener?.let {
                it.onDismissed(false)
            }
        } else if (adHandler.e("zaltetor_tutor_enable"))
            // Passes the fragment's own tag, which is null until the fragment has been added.
            show(activity.supportFragmentManager, tag)
    }
}
