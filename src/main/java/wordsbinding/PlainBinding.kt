/*
 * Gives data-binding classes do-nothing implementations, for layouts with no bound variables or
 * observed fields.
 */
package wordsbinding

import android.view.View
import androidx.databinding.ViewDataBinding

/** Base of the falling-words bindings: their layouts bind no expressions. */
abstract class PlainBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * No variables exist, so every set reports false, meaning not handled.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
    override fun executeBindings() {}
    override fun hasPendingBindings(): Boolean = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
