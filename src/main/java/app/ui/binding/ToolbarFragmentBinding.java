/*
 * Gives typed access to the toolbar screen's layout: header, content and footer containers, a
 * fragment container, the toolbar, and left and right slots. It has no bound variables. Static
 * inflate creates R.layout.toolbar_fragment with no parent, leaves it unattached and casts the
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import res.R;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {
	public final LinearLayout headerLayout;
	public final LinearLayout contentLayout;
	public final LinearLayout footerLayout;
	public final FragmentContainerView fragmentContainer;
	public final Toolbar toolbar;
	public final LinearLayout leftLayout;
	public final LinearLayout rightLayout;

	/**
	 * The view parameter is the inflated root, which the implementation also passes as
	 * footerLayout.
	 */
	protected ToolbarFragmentBinding(Object component, View view, int localFieldCount,
	                                 LinearLayout headerLayout,
	                                 LinearLayout contentLayout,
	                                 LinearLayout footerLayout,
	                                 FragmentContainerView fragmentContainer,
	                                 Toolbar toolbar,
	                                 LinearLayout leftLayout,
	                                 LinearLayout rightLayout) {
		super(component, view, localFieldCount);
		this.headerLayout = headerLayout;
		this.contentLayout = contentLayout;
		this.footerLayout = footerLayout;
		this.fragmentContainer = fragmentContainer;
		this.toolbar = toolbar;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
	}

	/**
	 * Delegates to the two-argument overload with a null component.
	 */
	public static ToolbarFragmentBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	/**
	 * A null parent with attach false returns the root detached, so the caller must add it to a
	 * view hierarchy.
	 */
	public static ToolbarFragmentBinding inflate(LayoutInflater inflater, Object component) {
		return (ToolbarFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_fragment, null, false, component);
	}
}
