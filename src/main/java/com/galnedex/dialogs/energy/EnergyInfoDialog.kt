/*
 * Shows a full-screen notice with a title, a description and one confirm button. show puts the two
 * string resource ids into the arguments bundle, onCreate reads them back, and onViewCreated
 * places them in the views. Confirming runs the optional action and then dismisses. Each dismissal
 * reports true to the optional dismiss listener.
 */
package com.galnedex.dialogs.energy

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.galnedex.dialogs.BaseDialog
import i5.DialogEnergyInfoBinding as EnergyInfoDialogBinding
import design.R
import utils.ActivityUtils

class EnergyInfoDialog(private val confirmAction: Runnable? = null) :
    BaseDialog<EnergyInfoDialogBinding>(R.layout.dialog_energy_info) {

    private var dismissListener: OnDismissListener<Boolean>? = null

    fun setDismissListener(dismissListener: OnDismissListener<Boolean>?) {
        this.dismissListener = dismissListener
    }

    override fun dismiss() {
        super.dismiss()
        dismissListener?.onDismissed(true)
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        dismissListener?.onDismissed(true)
    }

    /**
     * These defaults apply until onCreate reads the arguments. They also stay when the arguments
     * are absent.
     */
    private var titleRes: Int = R.string.not_enough_energy_title
    private var descRes: Int = R.string.not_enough_energy_desc

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns the default for a missing key, and the Elvis covers null arguments, so
        // both fields always hold a resource id.
        titleRes = arguments?.getInt("title", R.string.not_enough_energy_title)
            ?: R.string.not_enough_energy_title
        descRes = arguments?.getInt("desc", R.string.not_enough_energy_desc)
            ?: R.string.not_enough_energy_desc
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textDescription.setText(descRes)
        binding.textTitle.setText(titleRes)
        binding.buttonConfirm.setOnClickListener { onConfirmClicked(this,it) }
    }

    companion object {

        private fun onConfirmClicked(dialog: EnergyInfoDialog, v: View) {
            // The action runs before dismissal, so it executes while the dialog is still attached.
            dialog.confirmAction?.run()
            dialog.dismissAllowingStateLoss()
        }

        fun show(
            activity: FragmentActivity?,
            @StringRes titleRes: Int,
            @StringRes descRes: Int,
            confirmAction: Runnable? = null,
            dismissListener: BaseDialog.OnDismissListener<Boolean>? = null,
        ) {
            if (!ActivityUtils.isActivityValid(activity)) return
            val dialog = EnergyInfoDialog(confirmAction)
            // The ids go in the arguments bundle, which the fragment keeps across recreation,
            // unlike values passed to the constructor.
            dialog.arguments = bundleOf("title" to titleRes, "desc" to descRes)
            dialog.setDismissListener(dismissListener)
            val transaction = activity!!.supportFragmentManager.beginTransaction()
            transaction.add(dialog, dialog.tag)
            transaction.commit()
        }
    }
}
