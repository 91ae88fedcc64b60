/*
 * Shows a dialog where the user picks how many daily notifications to get, reading and writing
 * that count through NotificationPrefs. Once the view exists, the stored count is collected, and
 * each emission rebuilds the list so its selection matches the stored value; taps in the list only
 * change the in-memory count. Confirm logs an analytics event, writes the count, then tells the
 * DismissListener and closes, while close just dismisses without saving.
 */
package com.galnedex.dialogs.word

import adapters.NotificationCountAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.galnedex.dialogs.BaseDialog
import com.galnedex.util.DividerItemDecoration
import com.google.firebase.analytics.FirebaseAnalytics
import i5.DialogWordNotificationBinding
import design.R
import helpers.ActivityState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.NotificationPrefs

class WordNotificationDialog : BaseDialog<DialogWordNotificationBinding>(R.layout.dialog_word_notification) {

    companion object {

        /**
         * Does nothing when the activity is not alive, so the non-null assertion below runs only
         * after that check; the listener is set before the fragment is added.
         */
        fun show(activity: FragmentActivity?, l: DismissListener) {
            if (ActivityState.isAlive(activity)) {
                val dialog = WordNotificationDialog()
                dialog.listener = l
                val transaction = activity!!.supportFragmentManager.beginTransaction()
                transaction.add(dialog, dialog.tag)
                transaction.commit()
            }
        }
    }

    private var listener: DismissListener? = null
    /**
     * Starts at 1 and is overwritten by each value the store emits and by each pick in the list.
     */
    private var count = 1

    private fun setupRecycler() = with(binding) {
        val adapter = NotificationCountAdapter {
            count = it
        }
        rvCounts.adapter = adapter
        rvCounts.addItemDecoration(DividerItemDecoration(requireContext(), R.color.divider))
        adapter.setSelectedCount(count)
    }

    private fun dismissOnCancel(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(store: NotificationPrefs?, view: View) {
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent("daily_notif_count_updated:$count", null)
        }
        // The store write finishes before the listener runs, so a listener that reads the
        // preference sees the new count; with no context the store is null, so the write is
        // skipped but the dialog still closes.
        lifecycleScope.launch {
            store?.updateCount(count)
            withContext(Dispatchers.Main) {
                listener?.onDismiss()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dataStore = context?.let { NotificationPrefs(it) }

        binding.btnClose.setOnClickListener(::dismissOnCancel)

        lifecycleScope.launch {
            dataStore?.countFlow()?.collect {
                count = it
                setupRecycler()
            }
        }

        binding.btnConfirm.setOnClickListener { onConfirmClick(dataStore, it) }
    }

    interface DismissListener {
        fun onDismiss()
    }
}
