/*
 * Exposes the single message text view of the text-only list item layout. Static inflate helpers
 * create R.layout.item_text through ViewDataBinding.inflateInternal and cast the result. The
 * caller's parent and attachToParent go straight to the inflater, and the short overload supplies
 * a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.R;

public abstract class ItemTextBinding extends ViewDataBinding {
	public final TextView messageText;

	protected ItemTextBinding(Object bindingComponent, View root, int localFieldCount,
	                          TextView messageText) {
		super(bindingComponent, root, localFieldCount);
		this.messageText = messageText;
	}

	public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
	                                      boolean attachToParent) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, parent, attachToParent, null);
	}

	/**
	 * The cast requires the binding produced for item_text to be an ItemTextBinding.
	 */
	public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
	                                      boolean attachToParent,
	                                      Object component) {
		return (ItemTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_text, parent, attachToParent, component);
	}
}
