/*
 * Concrete binding for the image-plus-text item that only resolves its two child views by id. It
 * declares no variables and updates no view itself, so the icon and title must be set through the
 * public view fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.R;

public class ItemImageTextBindingImpl extends ItemImageTextBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// The title view's id is itemTitleText; it lands in slot 2 and becomes titleText, while
		// slot 0 holds the root.
		sViewsWithIds.put(R.id.iconImage, 1);
		sViewsWithIds.put(R.id.itemTitleText, 2);
	}

	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1;

	public ItemImageTextBindingImpl(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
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
			// A single bit is enough because no expression depends on what changed;
			// executeBindings just clears it.
			dirtyFlags = 0x1;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	private ItemImageTextBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(view);
		// Leaves a pending bit, so hasPendingBindings stays true until the first pass.
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
