/*
 * Thin ViewDataBinding base that forwards the binding component, root view and observer count
 * unchanged to its superclass.
 */
package app.idioms.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IdiomBindingBase extends ViewDataBinding {

    protected IdiomBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
