/*
 * Gives dialog fragments a data binding tied to the view lifecycle: it is bound to the inflated
 * view in onViewCreated, cleared in onDestroyView, and reached by subclasses through getBinding.
 */
package uk.co.peldaria.audiobook.ebooks.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseDialog<T : ViewDataBinding>(layoutRes: Int) : DialogFragment(layoutRes) {

    private var binding: T? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the layout is not a data-binding layout.
        binding = checkNotNull(DataBindingUtil.bind<T>(view))
    }

    /**
     * Throws when called before onViewCreated or after onDestroyView.
     */
    protected fun getBinding(): T = checkNotNull(binding)
}
