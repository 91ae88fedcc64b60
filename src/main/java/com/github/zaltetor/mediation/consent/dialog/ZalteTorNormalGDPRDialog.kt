/*
 * Dialog fragment that forwards every lifecycle and click event to a single GdprDialogController
 * kept in the companion object. create makes a new controller and hands it the completion
 * callback, both colours and the dialog itself, which is made non-cancelable.
 */
package com.github.zaltetor.mediation.consent.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import consent.GdprDialogController

open class ZalteTorNormalGDPRDialog : DialogFragment(), View.OnClickListener {

    companion object {
        /**
         * Shared by all instances, so a second create call replaces it and an earlier dialog's
         * events then go to the new controller.
         */
        private var handler: GdprDialogController? = null

        fun create(onComplete: Runnable?, backgroundColor: Int? = null, textColor: Int? = null): ZalteTorNormalGDPRDialog {
            val dialog = ZalteTorNormalGDPRDialog()
            handler = GdprDialogController()
            handler?.updateOnComplete(onComplete)
            handler?.updateDialog(dialog)
            handler?.updateBackgroundColor(backgroundColor)
            handler?.updateTextColor(textColor)
            dialog.setCancelable(false)
            return dialog
        }
    }

    override fun onClick(v: View?) {
        handler?.onClick(v)
    }

    /**
     * If create was never called, handler is null and the fragment gets no view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        handler?.attachActivity(activity)
        return handler?.createView(inflater, container)
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        handler?.onDismiss(activity)
    }

    override fun onStart() {
        super.onStart()
        handler?.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler?.onViewCreated(view)
    }
}
