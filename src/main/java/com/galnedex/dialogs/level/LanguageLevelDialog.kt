/*
 * Lets the user choose a CEFR lesson level from a list and apply it. When the view is created, the
 * current user is loaded in the lifecycle scope, the starting level is stored, and the list is
 * filled. Tapping an item in the adapter updates selectedLevel. Confirm compares the starting
 * level with the selection. With the ignore flag set, it saves the level through
 * DataSyncRepository and tells the callback whether the level changed. Without the flag, any
 * non-null selection opens LevelProcessDialog. The companion's show passes the flag through the
 * fragment arguments and sets the callback directly on the new instance.
 */
package com.galnedex.dialogs.level

import adapter.LevelAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.galnedex.db.user.User
import com.galnedex.dialogs.BaseDialog
import com.galnedex.util.DividerItemDecoration
import app.data.UserProgressRepository
import i5.DialogLanguageLevelBinding as LanguageLevelBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.levels.LevelProcessDialog
import app.learning.model.CefrLevel
import res.BindingIds
import res.DividerColors
import data.sync.DataSyncRepository
import utils.ActivityUtils

class LanguageLevelDialog : BaseDialog<LanguageLevelBinding>(BindingIds.languageLevel) {
    private var callback: BaseDialog.OnDismissListener<Boolean>? = null

    private var user: User? = null
    /**
     * Level captured at load time and kept apart from selectedLevel, so confirm can tell whether
     * the user picked something different.
     */
    private var initialLevel: CefrLevel? = null
    private var selectedLevel: CefrLevel? = null
    private var ignoreLevelProcess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when there are no arguments or the key is absent.
        ignoreLevelProcess = arguments?.getBoolean(IGNORE_LEVEL_PROCESS_DIALOG, false) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userProgressRepository = UserProgressRepository.getInstance(requireContext())
        // Loading runs asynchronously. A confirm before it finishes sees both levels as null: with
        // the flag set it saves null and reports false, otherwise it does nothing.
        lifecycleScope.launch {
            user = userProgressRepository.getCurrentUser()
            initialLevel = user?.lessonLevel
            selectedLevel = user?.lessonLevel
            bindAdapter()
        }
        binding.confirmButton.setOnClickListener { onConfirmClick(view, it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    private fun bindAdapter() {
        val adapter = LevelAdapter { level ->
            selectedLevel = level
        }
        binding.levelList.adapter = adapter

        binding.levelList.addItemDecoration(DividerItemDecoration(requireContext(), DividerColors.divider))
        // Highlights the user's current level, which may be null.
        adapter.submitLevel(user?.lessonLevel)
        binding.progress.visibility = View.GONE
    }

    private fun onConfirmClick(view: View, it: View) {
        val initial = initialLevel
        val selected = selectedLevel
        // Unchanged level with the flag set: waits for the save on the IO thread before
        // dismissing, then reports false.
        if (initial == selected && ignoreLevelProcess) {
            lifecycleScope.launch(Dispatchers.IO) {
                DataSyncRepository
                    .getInstance(view.context)
                    .updateLessonLevel(selectedLevel, true)
                // Dismissing and notifying touch the UI, so they return to the main thread once
                // the save has finished.
                lifecycleScope.launch(Dispatchers.Main) {
                    dismissAllowingStateLoss()
                    callback?.onDismissed(false)
                }
            }
        } else if (selected != null) {
            if (ignoreLevelProcess) {
                // Fire-and-forget sync that outlives the dialog
                CoroutineScope(Dispatchers.IO).launch {
                    DataSyncRepository
                        .getInstance(view.context)
                        .updateLessonLevel(selectedLevel, true)
                }
                // Changed level: dismisses and reports true right away, without waiting for the
                // save.
                dismissAllowingStateLoss()
                callback?.onDismissed(true)
            } else {
                // Expects a non-null starting level; the !! throws if the user had none.
                LevelProcessDialog(requireContext(), initial!!, selected).show()
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Dismisses without calling the callback.
     */
    private fun onCancelClick(it: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        private const val IGNORE_LEVEL_PROCESS_DIALOG = "ignoreLevelProcessDialog"
        fun show(
            activity: FragmentActivity?,
            ignoreLevelProcess: Boolean = false,
            callback: BaseDialog.OnDismissListener<Boolean>? = null
        ) {
            // Returns silently for an invalid activity, so callers need no check of their own.
            if (!ActivityUtils.isValid(activity)) return
            val dialog = LanguageLevelDialog().apply {
                this.callback = callback
                // The flag is stored in arguments so that onCreate reads it back from there.
                arguments = bundleOf(IGNORE_LEVEL_PROCESS_DIALOG to ignoreLevelProcess)
            }
            activity!!.supportFragmentManager
                .beginTransaction()
                .add(dialog, dialog.tag)
                .commit()
        }
    }
}
