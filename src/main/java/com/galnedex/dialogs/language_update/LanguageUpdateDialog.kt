/*
 * Shows a fullscreen, non-cancelable list for picking either the native or the target language and
 * decides how a new pick is applied. showDialog must run first: it sets the dialog type that
 * applyUserUpdate and onConfirmClick read, sets the texts and the confirm handler, then calls
 * show. While the dialog is started, it observes user data and marks the user's languages in the
 * adapter. On confirm, picking the current language just closes the dialog. Otherwise the callback
 * runs at once when immediate is set, or only after LanguageResetDialog hands back a language.
 */
package com.galnedex.dialogs.language_update

import language.picker.LanguageListAdapter
import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galnedex.db.user.User
import com.galnedex.dialogs.BaseDialog
import com.galnedex.dialogs.BaseDialog.OnDismissListener
import com.galnedex.util.LifecycleRegistryOwner
import i5.DialogLanguageUpdateBinding as LanguageUpdateBinding
import app.learning.model.Language
import app.data.UserProgressRepository
import res.StringIds

// When immediate is true, the chosen language is applied without asking for confirmation first.
class LanguageUpdateDialog(
    private val activity: FragmentActivity,
    private val immediate: Boolean = false
) : AlertDialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen) {

    /**
     * Lazy, so the layout is inflated on first use, which can be showDialog setting texts before
     * onCreate runs.
     */
    private val binding by lazy { createBinding() }
    private val adapter by lazy { createAdapter() }
    /**
     * Acts as the lifecycle owner for the user observer; onStart and onStop move it between
     * started and stopped.
     */
    private val viewModel by lazy { createViewModel() }
    private var nativeLanguage: Language? = null
    private var targetLanguage: Language? = null
    private var dismissListener: OnDismissListener<Boolean>? = null
    /**
     * Set only in showDialog; reading it before then throws, so show must not be called on its
     * own.
     */
    private lateinit var dialogType: LanguageUpdateType

    private fun createBinding(): LanguageUpdateBinding {
        return LanguageUpdateBinding.inflate(LayoutInflater.from(activity))
    }

    private fun createViewModel(): LifecycleRegistryOwner {
        return LifecycleRegistryOwner()
    }

    private fun createAdapter(): LanguageListAdapter {
        return LanguageListAdapter(activity)
    }

    private fun applyUserUpdate(user: User?) {
        if (user == null) return
        when (dialogType) {
            // For NATIVE, the user's source language is stored for the unchanged-pick check and
            // passed to selectLanguage, while the target language goes to setSelectedLanguage;
            // TARGET mirrors this.
            LanguageUpdateType.NATIVE -> {
                nativeLanguage = user.srcLng
                adapter.selectLanguage(user.srcLng)
                adapter.setSelectedLanguage(user.targetLng)
            }
            LanguageUpdateType.TARGET -> {
                targetLanguage = user.targetLng
                adapter.selectLanguage(user.targetLng)
                adapter.setSelectedLanguage(user.srcLng)
            }
        }
    }

    private fun dismissFromView(view: View) {
        dismiss()
    }

    private fun onConfirmClick(onLanguageUpdated: (Language) -> Unit, view: View) {
        val selectedItem = adapter.getSelectedItem()
        if (selectedItem != null) {
            // The comparison uses reference equality, so a pick counts as unchanged only when it
            // is the same object as the stored language.
            if (dialogType === LanguageUpdateType.NATIVE && selectedItem === nativeLanguage) {
                dismiss()
            } else if (dialogType === LanguageUpdateType.TARGET && selectedItem === targetLanguage) {
                dismiss()
            } else if (immediate) {
                onLanguageUpdated(selectedItem)
            } else {
                // The reset dialog passes null when anything other than its confirm button is
                // clicked, so onLanguageUpdated runs only for a confirmed language.
                LanguageResetDialog.show(
                    activity,
                    selectedItem,
                    object : BaseDialog.OnDismissListener<Any?> {
                        override fun onDismissed(obj: Any?) {
                            val language = obj as Language?
                            language?.let { onLanguageUpdated(it) }
                        }
                    }
                )
            }
        }
        // Reached on every branch, including right after the reset dialog is opened, so this
        // dialog closes whenever confirm is tapped, with or without a selection.
        dismiss()
    }

    /**
     * Each dismissal notifies the listener with true, whether it came from the close button or
     * from confirm.
     */
    override fun dismiss() {
        super.dismiss()
        dismissListener?.onDismissed(true)
    }

    fun showDialog(
        onLanguageUpdated: (Language) -> Unit,
        type: LanguageUpdateType,
        dismissListener: OnDismissListener<Boolean>? = null
    ) {
        this.dismissListener = dismissListener
        dialogType = type
        when (type) {
            LanguageUpdateType.NATIVE -> {
                binding.titleText.text = activity.getString(StringIds.nativeLanguageTitle)
                binding.messageText.text = activity.getString(StringIds.nativeLanguageMessage)
            }
            LanguageUpdateType.TARGET -> {
                binding.titleText.text = activity.getString(StringIds.targetLanguageTitle)
                binding.messageText.text = activity.getString(StringIds.targetLanguageMessage)
            }
        }
        binding.confirmButton.setOnClickListener { onConfirmClick(onLanguageUpdated, it) }
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel and outside touches disabled, the close and confirm buttons are the ways out
        // of the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setContentView(binding.root)
        binding.languageList.adapter = adapter
        binding.closeButton.setOnClickListener {
            dismissFromView(it)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.start()
        // Each onStart adds a new observer, and onStop removes them, so showing the dialog again
        // does not stack observers.
        UserProgressRepository.getInstance(activity)
            .userLiveData
            .observe(viewModel) { user: User? ->
                applyUserUpdate(user)
            }
    }

    override fun onStop() {
        super.onStop()
        viewModel.stop()
        UserProgressRepository.getInstance(activity).userLiveData.removeObservers(viewModel)
    }

    enum class LanguageUpdateType { TARGET, NATIVE }
}
