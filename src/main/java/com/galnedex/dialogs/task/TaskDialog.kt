package com.galnedex.dialogs.task

import app.adapter.TaskListAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import com.galnedex.db.common.Task
import com.galnedex.db.journey_level.JourneyLevel
import com.galnedex.db.user.User
import com.galnedex.dialogs.BaseDialog
import com.galnedex.dialogs.BaseDialog.OnDismissListener
import i5.DialogTaskBinding
import design.DialogCallback
import design.R
import app.learning.model.GameType
import com.galnedex.db.journey_level.JourneyLevel.Companion.checkIsNextLevel
import utils.ContextUtils
import viewmodel.TaskViewModel

/**
 * The dialog to show tasks of a specific journey level.
 */
class TaskDialog : BaseDialog<DialogTaskBinding>(R.layout.dialog_task) {
    /** The journey level of the tasks */
    private var journeyLevel: JourneyLevel = JourneyLevel.entries.first()

    // The listener to be called after dialog is dismissed
    private var dismissListener: OnDismissListener<GameType>? = null

    /** The view model */
    private val viewModel: TaskViewModel by viewModels()

    /**
     * Set the listener to be called after dialog is dismissed.
     * @param listener The listener
     */
    fun setDismissListener(listener: OnDismissListener<GameType>) {
        // The listener lives only on this instance, not in arguments. A dialog recreated by the
        // fragment manager has none, and the ?. calls then notify nobody.
        dismissListener = listener
    }

    /**
     * Called when the fragment is created.
     * @param savedInstanceState The saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get journey level value
        val levelValue = arguments?.getInt("journeyLevel") ?: JourneyLevel.entries.first().level
        // Get journey level object by its level, falling back to the first one
        journeyLevel = JourneyLevel.entries.firstOrNull { it.level == levelValue }
            ?: JourneyLevel.entries.first()
    }

    /**
     * Called when the view is created.
     * @param view               The view
     * @param savedInstanceState The saved instance state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val taskListAdapter = TaskListAdapter { task: Task ->
            runAfterCallback {
                dismissWithMissionType(task)
            }
        }
        // Observe the loaded journey level list
        viewModel.journeyLevels.observe(viewLifecycleOwner) {
            updateTaskList(view, taskListAdapter, it)
        }

        // Observe the user info
        viewModel.user.observe(viewLifecycleOwner) {
            updateDescription(view, taskListAdapter, it)
        }

        binding.recyclerTasks.adapter = taskListAdapter
        binding.btnLearn.setOnClickListener { onLearnClick() }
        binding.btnCancel.setOnClickListener { onCancelClick() }
    }

    /**
     * Notify the listener with the mission type of the selected task and dismiss this dialog.
     *
     * @param task The selected task
     */
    private fun dismissWithMissionType(task: Task) {
        // The listener receives the mission type before the dialog is dismissed.
        dismissListener?.onDismissed(task.missionType)
        dismissAllowingStateLoss()
    }

    /**
     * Update the task list according to journeyLevel and tasks.
     *
     * @param taskListAdapter The task list adapter
     * @param tasks          The list of journey levels
     */
    private fun updateTaskList(view: View, taskListAdapter: TaskListAdapter, tasks: List<JourneyLevel>?) {
        // Updates are skipped when the view's context is no longer valid.
        if (!ContextUtils.isContextValid(view.context)) return
        taskListAdapter.setTasks(
            (
                tasks!!.firstOrNull {
                    // Only the entry matching this dialog's level is used. A level that is absent
                    // from the list shows an empty task list.
                    it.level == journeyLevel.level
                }?.taskList
             ) ?: ArrayList()
        )
    }

    /**
     * Update the description of task list view
     *
     * @param taskListAdapter Task list adapter
     * @param user            The user object
     */
    private fun updateDescription(view: View, taskListAdapter: TaskListAdapter, user: User) {
        if (!ContextUtils.isContextValid(view.context)) return
        val reachedLevel = !journeyLevel.checkIsNextLevel(user.reachedJourneyLevel)
        // Hide description if the user hasn't reached the level
        binding.txtDesc.visibility = if (reachedLevel) View.VISIBLE else View.GONE
        // Tasks are clickable exactly when the description is visible, that is, when the user has
        // reached this level.
        taskListAdapter.setClickable(reachedLevel)
    }

    /** Called when click the "learn" button. */
    private fun onLearnClick() = runAfterCallback {
        dismissAllowingStateLoss()
        // Here the dialog is dismissed first and the listener is notified afterwards.
        dismissListener?.onDismissed(GameType.LEARN_NEW_WORDS)
    }

    /** Called when click the "cancel" button. */
    private fun onCancelClick() = dismissAllowingStateLoss()

    companion object {

        /**
         * Show this dialog.
         * @param activity       The fragment activity
         * @param journeyLevel   The journey level
         * @param dismissListener The listener to be called after dialog is dismissed
         */
        fun show(
            activity: FragmentActivity?,
            journeyLevel: JourneyLevel,
            dismissListener: OnDismissListener<GameType>,
            callback: DialogCallback? = null
        ) {
            // Nothing is shown if the activity isn't valid.
            if (!ContextUtils.isActivityValid(activity)) return
            val dialog = TaskDialog()
            // Only the level number is saved, so it survives recreation. onCreate maps it back to
            // a JourneyLevel.
            dialog.arguments = bundleOf(
                "journeyLevel" to journeyLevel.level
            )
            dialog.setDismissListener(dismissListener)
            dialog.setCallback(callback)
            activity!!.supportFragmentManager.beginTransaction().let {
                // A fragment's tag is null until it is added, so the dialog is added with no tag.
                it.add(dialog, dialog.tag)
                it.commit()
            }
        }
    }
}
