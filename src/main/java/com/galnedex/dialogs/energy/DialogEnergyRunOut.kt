/*
 * Shows a full-screen menu when energy runs out, with a rewarded option, three game entries and a
 * cancel button, all routed through onClick. The rewarded button reports "REWARDED" at once. The
 * other buttons go through runAfterCallback, so a DialogCallback, when set, handles running
 * onMenuClicked. Both dismiss overrides report true to the optional dismiss listener.
 */
package com.galnedex.dialogs.energy

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galnedex.dialogs.BaseDialog
import com.google.firebase.analytics.FirebaseAnalytics
import i5.DialogEnergyRunoutBinding as DialogEnergyRunOutBinding
import design.DialogCallback
import design.R
import utils.ActivityUtils

class DialogEnergyRunOut :
    BaseDialog<DialogEnergyRunOutBinding>(R.layout.dialog_energy_run_out), View.OnClickListener {
    fun interface MenuListener {
        fun onMenuSelected(menu: String)
    }
    private var dismissListener: OnDismissListener<Boolean>? = null

    fun setDismissListener(dismissListener: OnDismissListener<Boolean>?) {
        this.dismissListener = dismissListener
    }
    private var listener: MenuListener? = null

    fun setListener(listener: MenuListener) {
        this.listener = listener
    }

    /**
     * Both dismiss variants notify the listener after the fragment's own dismissal, so callers
     * hear about a close whichever method ran.
     */
    override fun dismiss() {
        super.dismiss()
        dismissListener?.onDismissed(true)
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        dismissListener?.onDismissed(true)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.rewarded_button) {
            listener?.onMenuSelected("REWARDED")
            dismissAllowingStateLoss()
        } else {
           // This branch also handles cancelButton2, which reaches onMenuClicked with no matching
           // id.
           runAfterCallback { onMenuClicked(view, this) }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.hangman.setOnClickListener(this)
        binding.galnoTor.setOnClickListener(this)
        binding.wordGame.setOnClickListener(this)
        binding.rewardedButton.setOnClickListener(this)
        binding.cancelButton2.setOnClickListener(this)
    }

    companion object {

        private fun onMenuClicked(view: View, dialog: DialogEnergyRunOut) {
            // Ids outside the three game buttons, such as cancelButton2, leave menu empty. The
            // listener then receives an empty string, and no analytics event is logged.
            var menu = ""
            val id = view.id
            if (id == R.id.hangman) {
                menu = "HANGMAN"
                // Analytics is skipped when the dialog is no longer attached to a context.
                val firebaseAnalytics = dialog.context?.let { FirebaseAnalytics.getInstance(it) }
                firebaseAnalytics?.logEvent( "energy_run_out_hangman_clicked", null)
            } else if (id == R.id.galno_tor) {
                menu = "RENNOVEL"
                val firebaseAnalytics = dialog.context?.let { FirebaseAnalytics.getInstance(it) }
                firebaseAnalytics?.logEvent( "energy_run_out_rennovel_clicked", null)
            } else if (id == R.id.word_game) {
                menu = "WORD_GAME"
                val firebaseAnalytics = dialog.context?.let { FirebaseAnalytics.getInstance(it) }
                firebaseAnalytics?.logEvent( "energy_run_out_word_game_clicked", null)
            }
            Log.d("TAG", "onClick: menu:$menu")

            dialog.listener?.onMenuSelected(menu)
            dialog.dismissAllowingStateLoss()

        }

        fun show(
            activity: FragmentActivity?,
            callback: DialogCallback? = null,
            listener: MenuListener,
            dismissListener: BaseDialog.OnDismissListener<Boolean>? = null,
        ) {
            // The activity!! below depends on isActivityValid having returned true here. Each call
            // builds a fresh dialog and wires its listeners and callback before adding it.
            if (!ActivityUtils.isActivityValid(activity)) return

            val dialog = DialogEnergyRunOut()
            dialog.setListener(listener)
            dialog.setDismissListener(dismissListener)
            dialog.setCallback(callback)
            val transaction = activity!!.supportFragmentManager.beginTransaction()
            transaction.add(dialog, dialog.tag)
            transaction.commit()
        }
    }

}
