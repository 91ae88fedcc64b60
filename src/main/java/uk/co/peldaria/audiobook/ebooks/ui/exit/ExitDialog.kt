/*
 * Shows a confirmation dialog before leaving the app. The companion's start and showExit show it
 * on the given activity. Both buttons route to onClick: continue finishes the hosting activity,
 * and either button dismisses the dialog. The binding exists only between onCreateView and
 * onDestroyView.
 */
package uk.co.peldaria.audiobook.ebooks.ui.exit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.databinding.AppExitDialogBinding

class ExitDialog : DialogFragment(), View.OnClickListener {

    private var _binding: AppExitDialogBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    override fun onClick(v: View) {

        if (v.id == R.id.btn_continue) {
            activity?.finish()
        }
        // Runs for both buttons. The state-loss variant avoids an exception when the activity
        // state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AppExitDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun start(
            activity: FragmentActivity?,
        ) {
            showExit(activity)
        }

        fun showExit(activity: FragmentActivity?) {

            // A null activity shows nothing and reports nothing.
            activity?.let {
                val dialog = ExitDialog()
                dialog.show(activity.supportFragmentManager, dialog.tag)

            }
        }
    }
}
