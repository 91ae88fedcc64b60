/*
 * Offers the user a choice between watching a rewarded ad and getting the pro version, in a
 * full-screen dialog with a transparent background. show checks the activity and the
 * REWARDED_ENABLED switch, sets the listener and message, then adds the dialog through a
 * transaction that tolerates state loss. Each button logs its own analytics event and dismisses
 * the dialog, and the watch and get-pro buttons also notify the listener.
 */
package uk.co.peldaria.audiobook.ebooks.utils

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import common.ActivityUtils
import app.ui.binding4.DialogRewardedBinding
import res.LayoutIds
import res.StringIds

class RewardedDialog : DialogFragment(LayoutIds.dialog_rewarded) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the dialog holds no views after they
     * are destroyed.
     */
    private var binding: DialogRewardedBinding? = null
    private var listener: RewardListener? = null
    /**
     * Defaults to the standard message and is read only in onViewCreated, so setMessageRes takes
     * effect only if it is called before the view is created.
     */
    private var messageRes = StringIds.rewarded_dialog_message

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        binding?.messageText?.setText(messageRes)
        binding?.closeButton?.setOnClickListener(::onCloseClicked)
        binding?.getProButton?.setOnClickListener(::onGetProClicked)
        binding?.watchButton?.setOnClickListener(::onWatchClicked)
    }

    private fun onCloseClicked(view: View) {
        Firebase.analytics.logEvent("rewarded_dialog_close_clicked", null)
        dismissAllowingStateLoss()
    }

    private fun onGetProClicked(view: View) {
        // The listener is notified before dismissal; when no listener was set, only the event is
        // logged.
        listener?.onGetPro()
        Firebase.analytics.logEvent("rewarded_dialog_get_pro_clicked", null)
        dismissAllowingStateLoss()
    }

    private fun onWatchClicked(view: View) {
        listener?.onWatch()
        Firebase.analytics.logEvent("rewarded_dialog_watch_clicked", null)
        dismissAllowingStateLoss()
    }

    companion object {
        fun show(activity: FragmentActivity?, listener: RewardListener, @StringRes messageRes: Int = StringIds.rewarded_dialog_message, runnable: Runnable? = null) {
            if (ActivityUtils.isUsable(activity).not()) return
            // Both checks return silently, without running the fallback runnable.
            if (activity !is Activity) return
            // When rewarded ads are disabled, the fallback runs instead of the dialog
            if (AppFeatures.isRewardedEnabled(activity).not()) {
                runnable?.run()
                return
            }
            val dialog = RewardedDialog()
            dialog.setListener(listener)
            dialog.setMessageRes(messageRes)
            val transaction = activity.supportFragmentManager.beginTransaction()
            // The dialog has not been added yet, so its tag is null and the dialog is added
            // without a tag.
            transaction.add(dialog, dialog.tag)
            transaction.commitAllowingStateLoss()
        }
    }

    fun setListener(listener: RewardListener) {
        this.listener = listener
    }

    fun setMessageRes(messageRes: Int) {
        this.messageRes = messageRes
    }
}
