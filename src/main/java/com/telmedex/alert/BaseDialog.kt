package com.telmedex.alert

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** Base of the idiom dialogs: a dialog fragment as wide as the screen. */
abstract class BaseDialog : DialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
