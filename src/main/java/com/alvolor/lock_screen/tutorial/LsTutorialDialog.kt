/*
 * Shows a tutorial dialog with a video and a button that turns the lock screen feature on or off.
 * onCreate checks the view model first: only when the tutorial is enabled and the lock screen is
 * off does it register an activity-result launcher, and otherwise it notifies the listener and
 * closes straight away. The toggle button passes that launcher to LsUtils.setEnabled, and the
 * result callback reads the overlay permission again to bring the view model, LsUtils, the
 * checkbox and the button label into agreement.
 */
package com.alvolor.lock_screen.tutorial

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.alvolor.databinding.TrDialogLsTutorialBinding as LsTutorialBinding
import res.R
import utils.LsUtils

class LsTutorialDialog : DialogFragment() {

    interface DismissListener {
        fun onDismiss()
    }

    private var _binding: LsTutorialBinding? = null
    private val viewModelDelegate = viewModels<LsTutorialViewModel>()
    private var overlayLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Held only in this field, so it must be set through show before the fragment is added; an
     * instance the system recreates starts with no listener.
     */
    private var dismissListener: DismissListener? = null

    /**
     * Reads the viewModels delegate on each access, so the view model is created on first use.
     */
    private val viewModel: LsTutorialViewModel
        get() = viewModelDelegate.value
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: LsTutorialBinding
        get() = _binding!!

    fun setDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult has to be called before the fragment reaches the started
        // state, which is why it runs here; in the other branch overlayLauncher stays null.
        if (viewModel.isTutorialEnabled() && !viewModel.isLsEnabled()) {
            overlayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onOverlayResult(it) }
        } else {
            // Nothing to show: notify the listener and close right away
            dismissListener?.onDismiss()
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LsTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun onResume() {
        super.onResume()
        // Builds an android.resource URI from the package name and the raw resource id of the
        // tutorial video.
        val video = "android.resource://${context?.packageName}/${R.raw.tr_ls}"
        LsUtils.playVideo(binding.mVideo, video)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog takes 90% of the screen in both directions
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.9).toInt()
        dialog?.window?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnDismiss.setOnClickListener(::onCloseClick)
        binding.btnEnable.setOnClickListener(::onToggleClick)
        binding.cbShowAgain.setOnCheckedChangeListener(::onSwitchChanged)
    }

    private fun onOverlayResult(activityResult: ActivityResult) {
        // Settings.canDrawOverlays exists only from API 23; on older versions the result is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val canDraw = Settings.canDrawOverlays(activity)
            // The real permission state replaces the optimistic value written by onToggleClick.
            viewModel.enableLS(canDraw)
            LsUtils.updateEnabled(activity, canDraw)
            // Set from code, so onSwitchChanged returns early because the checkbox is not pressed.
            binding.cbShowAgain.isChecked = canDraw
            binding.btnEnable.text = getString(
                if (viewModel.isLsEnabled()) R.string.tr_word_ls_disable
                else R.string.tr_word_ls_enable
            )
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onToggleClick(view: View) {
        // Asks LsUtils for the opposite of the current state and hands it the launcher, which may
        // start the overlay permission screen.
        LsUtils.setEnabled(activity, !viewModel.isLsEnabled(), overlayLauncher)
        // Flips the view model at once; if a permission result arrives later, onOverlayResult
        // overwrites this with the actual state.
        viewModel.enableLS(!viewModel.isLsEnabled())
        binding.btnEnable.text = getString(
            if (viewModel.isLsEnabled()) R.string.tr_word_ls_disable
            else R.string.tr_word_ls_enable
        )
    }

    private fun onSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        // Only react to changes made by the user, not programmatic ones
        if (!button.isPressed) return
        // The value is inverted: a checked box turns the tutorial off, and an unchecked box turns
        // it back on.
        viewModel.setTutorialEnabled(!isChecked)
    }

    companion object {
        fun show(activity: FragmentActivity?, listener: DismissListener) {
            // Without an activity nothing is shown and the listener is never called.
            activity ?: return
            LsTutorialDialog().also { dialog ->
                dialog.setDismissListener(listener)
                dialog.show(activity.supportFragmentManager, dialog.tag)
            }
        }
    }
}
