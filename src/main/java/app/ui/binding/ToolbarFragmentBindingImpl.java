/*
 * Concrete toolbar-screen binding that resolves six child views by id and uses the root itself as
 * the footer. It has no variables, so its binding pass only clears the pending bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import res.R;

public class ToolbarFragmentBindingImpl extends ToolbarFragmentBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	private long dirtyFlags = -1;

	static {
		// Slot 0 is reserved for the root, so ids start at 1; the constructor's casts must follow
		// these slot numbers.
		sViewsWithIds.put(R.id.rightLayout, 1);
		sViewsWithIds.put(R.id.leftLayout, 2);
		sViewsWithIds.put(R.id.toolbar, 3);
		sViewsWithIds.put(R.id.fragmentContainer, 4);
		sViewsWithIds.put(R.id.contentLayout, 5);
		sViewsWithIds.put(R.id.headerLayout, 6);
	}

	public ToolbarFragmentBindingImpl(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// One bit suffices because no view depends on a variable; it keeps hasPendingBindings
			// true until the first pass.
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	private ToolbarFragmentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 0, (LinearLayout) bindings[6], (LinearLayout) bindings[5], (LinearLayout) bindings[0], (FragmentContainerView) bindings[4], (Toolbar) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[1]);
		// footerLayout is slot 0, the root and the only tagged view here, so its tag is the only
		// one cleared.
		this.footerLayout.setTag(null);
		setRootTag(view);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
