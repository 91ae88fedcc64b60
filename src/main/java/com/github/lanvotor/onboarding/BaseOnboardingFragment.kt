package com.github.lanvotor.onboarding

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import logging.LogUtils

abstract class BaseOnboardingFragment<T : ViewDataBinding> : Fragment {

    private var _binding: T? = null
    private var enabled = false
    private val tag = "OnboardingFragment"
    private val viewModel: OnboardingViewModel by activityViewModels()

    constructor(@LayoutRes layout: Int) : super(layout)

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped along with it.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the view's layout is not a data-binding layout, because bind then returns
        // null.
        _binding = DataBindingUtil.bind<T>(view)!!
        // A click anywhere on the page moves on to the next page by default
        view.setOnClickListener { goNextPage(it, 200, isEnabled()) }
    }

    /**
     * Only valid between onViewCreated and onDestroyView; it throws outside that window.
     */
    protected val binding: T get() = _binding!!

    /**
     * enabled is never reassigned here, so this is false unless a subclass overrides it.
     */
    protected open fun isEnabled(): Boolean = enabled

    protected fun getOnboardingActivity() = activity as? BaseOnboardingActivity

    protected fun goNextPage(button: View, intervalInMillis: Long = 0L, enable: Boolean = true) {
        // Does nothing when the host activity is not a BaseOnboardingActivity.
        getOnboardingActivity()?.goNextPage(button, intervalInMillis, enable)
    }

    /**
     * Logs the page event by default.
     * Override this method to implement custom behavior when a page event occurs.
     *
     * Example:
     *
     * ```
     * override fun logPageEvent(position: Int, state: PageEvent) {
     *     when (state) {
     *         is PageEvent.PageSelected -> {
     *             // Handle selection stuff
     *         }
     *         is PageEvent.PageScrolled -> {
     *             // Handle scrolling stuff
     *         }
     *         is PageEvent.PageStateChanged -> {
     *             // Handle state change stuff
     *         }
     *     }
     * }
     * ```
     */
    open fun logPageEvent(position: Int, state: PageEvent) {
        LogUtils.log("state : ${state} / position : $position", tag)
    }
}
