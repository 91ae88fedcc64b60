/*
 * Shows a copy tutorial as a dialog that plays a bundled video at 90% of the screen size, unless
 * the view model reports the copy dialog as disabled, in which case it dismisses itself during
 * creation. The binding exists only between onCreateView and onDestroyView. Both buttons go
 * through one click handler, which stores the "show again" checkbox choice in the view model
 * before closing.
 */
package com.alvolor.copy_popup.tutorial

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.alvolor.databinding.TrDialogCopyTutorialBinding as CopyTutorialBinding
import res.RawRes
import utils.LsUtils

class CopyTutorialDialog : DialogFragment(), OnClickListener {

    companion object {
        fun show(fa: FragmentActivity) {
            val dialog = CopyTutorialDialog()
            dialog.show(fa.supportFragmentManager, dialog.tag)
        }
    }

    private var binding: CopyTutorialBinding? = null

    /**
     * Throws if read outside the view lifecycle, so use it only from onCreateView through
     * onDestroyView.
     */
    private val requireBinding get() = binding!!

    private val viewModel by viewModels<CopyTutorialDialogViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked before any view is inflated, and the early return leaves isCancelable at its
        // default.
        if (!viewModel.isCopyDialogEnabled()) {
            dismissAllowingStateLoss()
            return
        }
        // Back presses and outside touches no longer close the dialog, so only the two buttons
        // can.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CopyTutorialBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so playback is requested again each time the dialog returns to the
        // foreground.
        val path = "android.resource://" + context?.packageName + "/" + RawRes.tr_copy
        LsUtils.playVideo(requireBinding.mVideo, path)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // For example, a 1080 px wide screen gives 972.0, and toInt truncates any fraction.
        val width = resources.displayMetrics.widthPixels * 0.9
        val height = resources.displayMetrics.heightPixels * 0.9
        dialog?.window?.setLayout(width.toInt(), height.toInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.btnDismiss.setOnClickListener(this)
        requireBinding.btnOk.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // A checked box passes false, so the tutorial is turned off.
        viewModel.setCopyTutorialEnabled(!requireBinding.cbShowAgain.isChecked)
        dismissAllowingStateLoss()
    }
}
