/*
 * Provides a shared base for full-screen, non-cancelable dialog fragments whose layout is inflated
 * by the fragment and then attached to data binding. The binding is created in onViewCreated and
 * cleared in onDestroyView, so subclasses may read binding only between those two callbacks. An
 * optional DialogCallback can take over running an action through runAfterCallback.
 */
package com.galnedex.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import design.DialogCallback

abstract class BaseDialog<T : ViewDataBinding>(@LayoutRes layoutRes: Int) :
    DialogFragment(layoutRes) {

    /**
     * Backing field for binding; it is null outside the view lifecycle.
     */
    private var _binding: T? = null
    private var callback: DialogCallback? = null
    fun interface OnDismissListener<in T> {
        fun onDismissed(result: T)
    }
    fun setCallback(callback: DialogCallback?) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog, so every subclass must dismiss
        // it explicitly.
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then. MATCH_PARENT on both axes
        // with a transparent background lets the layout draw its own frame.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is bound rather than inflated because DialogFragment(layoutRes) has already
        // inflated it. The !! throws if the layout is not a data-binding layout.
        _binding = DataBindingUtil.bind<T>(view)!!
    }

    // Hands the action to the callback when one is set, otherwise runs it directly.
    fun runAfterCallback(action: Runnable?) {
        val currentCallback = callback
        if (currentCallback != null) {
            currentCallback.hasBannerListener(action)
        } else {
            action?.run()
        }
    }

    /**
     * Reading this before onViewCreated or after onDestroyView throws.
     */
    protected val binding: T
        get() = _binding!!
}
