package app.ui.binding3

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * A data binding of a book reader layout whose views are looked up by id; it has no bound
 * expressions of its own.
 */
abstract class PlainBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false
}
