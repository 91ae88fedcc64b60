/*
 * Base for a binding that exposes no named views. Its static factories inflate the title_text_view
 * layout and return that layout's binding cast to this type.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    protected SingleViewBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public static SingleViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The result of getDefaultComponent is not kept; inflation proceeds with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(layoutInflater, viewGroup, attachToParent, null);
    }

    public static SingleViewBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast succeeds only if the binding created for this layout extends SingleViewBinding;
        // otherwise it throws ClassCastException.
        return (SingleViewBinding) ViewDataBinding.inflateInternal(layoutInflater, res.Layouts.title_text_view, viewGroup, attachToParent, bindingComponent);
    }
}
