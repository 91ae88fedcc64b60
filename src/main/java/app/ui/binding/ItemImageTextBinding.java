/*
 * Gives typed access to the icon and title of the image-plus-text list item layout. Static inflate
 * creates the R.layout.item_image_text view through ViewDataBinding.inflateInternal and returns
 * its binding. It passes parent and attachToParent through, so the caller chooses whether the row
 * is added to parent immediately.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.R;

public abstract class ItemImageTextBinding extends ViewDataBinding {
	public final ImageView iconImage;
	public final TextView titleText;

	protected ItemImageTextBinding(Object bindingComponent, View root, int localFieldCount,
	                               ImageView iconImage,
	                               TextView titleText) {
		super(bindingComponent, root, localFieldCount);
		this.iconImage = iconImage;
		this.titleText = titleText;
	}

	/**
	 * Delegates to the four-argument overload with a null component.
	 */
	public static ItemImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
	                                           boolean attachToParent) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, parent, attachToParent, null);
	}

	public static ItemImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
	                                           boolean attachToParent,
	                                           Object component) {
		return (ItemImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_text, parent, attachToParent, component);
	}
}
