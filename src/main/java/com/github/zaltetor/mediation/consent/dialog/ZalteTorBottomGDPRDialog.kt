/*
 * A bottom-sheet consent dialog that passes its lifecycle steps and clicks to a BaseGDPRDialog
 * held in a companion field. newInstance must build the dialog. It creates the delegate, hands it
 * the runnable and the dialog, and turns off cancelling. If it is skipped, the field stays null
 * and every forwarded call does nothing. The delegate is attached and builds the content in
 * onCreateView, gets the view in onViewCreated, starts in onStart and is detached on dismiss.
 */
package com.github.zaltetor.mediation.consent.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.zaltetor.mediation.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gdpr.BaseGDPRDialog

open class ZalteTorBottomGDPRDialog : BottomSheetDialogFragment(),
    View.OnClickListener {

    companion object {
        /**
         * Static, so every instance forwards to whichever delegate the latest newInstance call
         * stored.
         */
        var baseGDPRDialog: BaseGDPRDialog? = null

        @JvmStatic
        fun newInstance(runnable: Runnable?): ZalteTorBottomGDPRDialog {
            val dialog = ZalteTorBottomGDPRDialog()
            baseGDPRDialog = BaseGDPRDialog()
            baseGDPRDialog?.runnable = runnable
            baseGDPRDialog?.setDialog(dialog)
            // Back presses and outside taps then do not close the sheet.
            dialog.isCancelable = false
            return dialog
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogAnimations
    }

    override fun onClick(view: View?) {
        baseGDPRDialog?.onClick(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        baseGDPRDialog?.attach(activity)
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimations
        // With a transparent window background, only the view returned below is painted.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Gives null, and so no content, when newInstance never set the delegate.
        return baseGDPRDialog?.createView(inflater, container)
    }

    override fun onDismiss(dialog: DialogInterface) {
        baseGDPRDialog?.detach(activity)
    }


    override fun onStart() {
        super.onStart()
        baseGDPRDialog?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseGDPRDialog?.viewCreated(view)
    }

}
