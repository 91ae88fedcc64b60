/*
 * Shows a confirmation dialog for switching to one chosen language and reports the user's answer
 * back through a listener. The companion show method puts the language in the fragment arguments
 * and attaches the listener before adding the dialog. onCreate reads the language back, and
 * onViewCreated wires both buttons and fills in the message once user data arrives. A click
 * dismisses the dialog and then passes either the language or null to the listener.
 */
package com.galnedex.dialogs.language_update

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.galnedex.db.user.User
import com.galnedex.dialogs.BaseDialog
import com.galnedex.dialogs.BaseDialog.OnDismissListener
import i5.DialogLanguageResetBinding as LanguageResetBinding
import app.learning.model.Language
import app.data.UserProgressRepository
import res.BindingIds
import res.StringIds
import res.ViewIds
import utils.ActivityUtils

class LanguageResetDialog :
    BaseDialog<LanguageResetBinding>(BindingIds.languageResetDialog),
    View.OnClickListener {

    private var dismissListener: OnDismissListener<Language?>? = null
    private var language: Language? = null

    companion object {
        fun show(
            activity: FragmentActivity?,
            lang: Language,
            dismissListener: OnDismissListener<Language?>
        ) {
            // Returns without showing anything when the activity is not active, so the listener is
            // not called in that case.
            if (!ActivityUtils.isActive(activity)) return
            val newInstance = LanguageResetDialog()
            newInstance.arguments = bundleOf("lang" to lang)
            newInstance.setDismissListener(dismissListener)
            activity!!.supportFragmentManager.beginTransaction()
                .add(newInstance, newInstance.tag)
                .commit()
        }
    }


    // The confirm button hands the chosen language to the listener; any other click passes null.
    override fun onClick(v: View) {
        val result = when (v.id) {
            ViewIds.confirmButton -> language
            else -> null
        }
        dismissAllowingStateLoss()
        dismissListener?.onDismissed(result)
    }

    fun setDismissListener(dismissListener: OnDismissListener<Language?>) {
        this.dismissListener = dismissListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        language = when {
            bundle == null -> null
            // From API 33 the typed getSerializable overload is used; older versions use the
            // untyped call with a safe cast, so a value of another type leaves language null.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> bundle.getSerializable("lang", Language::class.java)
            else -> bundle.getSerializable("lang") as? Language
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        val context = view.context
        // The observer is bound to viewLifecycleOwner, so message updates stop once the dialog's
        // view is destroyed.
        UserProgressRepository.getInstance(context)
            .userLiveData
            .observe(viewLifecycleOwner) { user: User? ->
                showUserLanguage(user)
            }
    }

    private fun showUserLanguage(user: User?) {
        if (user == null) return
        if (language != null) {
            // The message is formatted with the user's current target language first and the
            // proposed language second; without a language the message keeps whatever the layout
            // shows.
            val string = getString(StringIds.languageResetMessage, user.targetLng, language)
            binding.messageText.setText(string)
        }
    }
}
