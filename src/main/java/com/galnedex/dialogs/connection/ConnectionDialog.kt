/*
 * Shows a single shared full-screen dialog that reflects the progress of a background download
 * tracked through WorkManager, and lets the user retry once the network is back. The companion's
 * show attaches the instance to an activity. onViewCreated then observes the repository's WorkInfo
 * list and passes every update to render, which maps the first WorkInfo to a DownloadState and
 * fills the binding. The retry button checks connectivity before it notifies the listener and
 * dismisses, while cancel only dismisses.
 */
package com.galnedex.dialogs.connection

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkInfo
import com.galnedex.dialogs.BaseDialog
import i5.DialogConnectionBinding as ConnectionBinding
import design.R
import download.DownloadState
import util.DeviceChecker
import data.sync.DataSyncRepository
import utils.ActivityUtils

class ConnectionDialog : BaseDialog<ConnectionBinding>(R.layout.connection_dialog) {
    interface ConnectionListener {
        fun onConnected()
    }

    companion object {

        /**
         * One shared instance serves every show call; each call replaces its listener, and the
         * isAdded check keeps it from being added twice.
         */
        private val instance = ConnectionDialog()

        private fun onCancelClicked(dialog: ConnectionDialog, v: View) {
            dialog.dismiss()
        }

        private fun onRetryClicked(dialog: ConnectionDialog, v: View) {
            // Two checks run in turn. If ActivityUtils.isConnected is false, this exits silently.
            // If DeviceChecker.isInternetAvailable is false, it shows a toast and the dialog stays
            // open. The listener is told and the dialog closed only when both pass.
            if (!ActivityUtils.isConnected(dialog.context)) {
                return
            }
            val connected = DeviceChecker.isInternetAvailable(dialog.requireContext())
            if (!connected) {
                Toast.makeText(
                    dialog.context,
                    R.string.no_internet,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            dialog.listener?.onConnected()
            dialog.dismiss()
        }

        private fun render(dialog: ConnectionDialog, v: View, workInfos: List<WorkInfo>?) {
            // A null list leaves the current content unchanged. An empty list means there is no
            // tracked work, so the dialog closes if it is attached.
            if (workInfos == null) return
            if (workInfos.isEmpty() && dialog.isAdded) {
                dialog.dismissAllowingStateLoss()
                return
            }

            // Only the first WorkInfo drives the display; any others in the list are ignored.
            val workInfo = workInfos.first()

            // The "state" output must be the name of a DownloadState constant, because valueOf
            // below throws IllegalArgumentException for any other text. When the key is absent, it
            // defaults to Downloading.
            val stateStr = workInfo.outputData
                .getString("state") ?: "Downloading"

            // A succeeded job reporting Download_success closes the dialog instead of showing it.
            // A succeeded job with any other state falls through and is rendered.
            if (workInfo.state == WorkInfo.State.SUCCEEDED && workInfo.state.isFinished) {
                if (stateStr == "Download_success") {
                    dialog.dismissAllowingStateLoss()
                    return
                }
            }

            val state = DownloadState.valueOf(stateStr)

            // A failed job overrides whatever state it reported. For example, FAILED with
            // "Downloading" renders as Internet_error.
            val finalState =
                if (workInfo.state == WorkInfo.State.FAILED &&
                    workInfo.state.isFinished
                ) {
                    DownloadState.Internet_error
                } else {
                    state
                }

            // When ActivityUtils.isConnected reports false, the views keep their previous content.
            if (ActivityUtils.isConnected(v.context) == false) return


            // Only Download_success gets the check mark, and every other state shows the
            // no-internet image. The texts, button enablement and cancel visibility come from the
            // DownloadState's own mapping functions.
            dialog.binding.imageConnection.setImageResource(
                if (finalState == DownloadState.Download_success)
                    R.drawable.green_check_mark else R.drawable.no_internet
            )
            dialog.binding.titleConnection.text = v.context.getString(finalState.titleRes())
            dialog.binding.descriptionConnection.text = v.context.getString(finalState.descriptionRes())
            dialog.binding.buttonConnection.text = v.context.getString(finalState.buttonRes())
            dialog.binding.buttonConnection.isEnabled = finalState.isButtonEnabled()
            dialog.binding.cancelConnection.visibility = finalState.progressVisibility()
            // Downloading gets its own button background and shows the animation. Every other
            // state uses the orange button and hides the animation.
            dialog.binding.buttonConnection.setBackgroundResource(
                when (finalState) {
                    DownloadState.Downloading ->
                        R.drawable.background_download_connection

                    else ->
                        R.drawable.bg_orange_button
                }
            )
            dialog.binding.lottieConnection.visibility =
                if (finalState == DownloadState.Downloading)
                    View.VISIBLE else View.GONE
        }

        /** يحاول يعرض الديالوج ويبتلع أي استثناء */
        fun show(activity: FragmentActivity?, listener: ConnectionListener?) {
            instance.setListener(listener)

            // With a null activity nothing is shown, though the listener has already been replaced
            // above.
            val transaction = activity?.supportFragmentManager?.beginTransaction() ?: return
            try {

                // لا نحاول فتح شاشة إذا كان النشاط غير سليم أو سليم لكن مضاف مسبقاً
                if (!ActivityUtils.isActivityValid(activity) || instance.isAdded) {
                    return
                }

                // The add uses commit rather than commitAllowingStateLoss, so a call after the
                // activity has saved its state throws, and the catch below prints the exception.
                transaction.add(instance, instance.tag)
                transaction.commit()
            } catch (e: Exception) {
                transaction.remove(instance)
                e.printStackTrace()

            }
        }

        /** يغلق الديالوج بأمان حتى لو صار تضارب حالة الإطار */
        fun dismiss() {
            try {
                instance.dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }

    }

    /**
     * Read by onRetryClicked and replaced on every show call, because the instance is shared.
     */
    private var listener: ConnectionListener? = null
    fun setListener(listener: ConnectionListener?) {
        this.listener = listener
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val workManager = DataSyncRepository.getInstance(view.context)
            .workInfoLiveData
        // The fragment itself, not its view lifecycle, is the owner here, so updates keep arriving
        // until the fragment is destroyed.
        workManager.observe(this) { workInfos ->
            render(this, view, workInfos)
        }

        binding.cancelConnection.setOnClickListener { onCancelClicked(this, it) }
        binding.buttonConnection.setOnClickListener { onRetryClicked(this, it) }

    }
}
