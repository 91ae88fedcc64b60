/*
 * Concrete game-screen binding that only wires view references. Every child view is found by id,
 * none by binding tag, and no expression updates any view. The dirty bits exist so that
 * hasPendingBindings reports true until the first executeBindings pass clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drataro.viewmodel.HangmanViewModel;
import res.R;

public class GameBindingImpl extends GameBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Each id maps to its slot in the array that mapBindings fills, and slot 0 is the root.
		// The constructor casts these slots in superclass parameter order, not slot order, so a
		// changed slot number must be changed there too.
		sViewsWithIds.put(R.id.bodyImage, 1);
		sViewsWithIds.put(R.id.ropeImage, 2);
		sViewsWithIds.put(R.id.leftArmImage, 3);
		sViewsWithIds.put(R.id.headImage, 4);
		sViewsWithIds.put(R.id.rightLegImage, 5);
		sViewsWithIds.put(R.id.gallowsImage, 6);
		sViewsWithIds.put(R.id.rightArmImage, 7);
		sViewsWithIds.put(R.id.leftLegImage, 8);
		sViewsWithIds.put(R.id.keyboardList, 9);
		sViewsWithIds.put(R.id.titleText, 10);
		sViewsWithIds.put(R.id.guideline, 11);
		sViewsWithIds.put(R.id.historyList, 12);
	}

	private final LinearLayout rootLayout;
	private long dirtyFlags = -1;

	public GameBindingImpl(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
	}

	/**
	 * Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
	 * reads nothing from it.
	 */
	public void setViewModel(HangmanViewModel value) {
		this.viewModel = value;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the bits is the whole pass; afterwards hasPendingBindings returns false
			// until invalidateAll runs again.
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
			dirtyFlags = 0x2;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No field bindings.
		return false;
	}

	private GameBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 0,
				(Guideline) bindings[11],
				(ImageView) bindings[4],
				(ImageView) bindings[1],
				(ImageView) bindings[3],
				(ImageView) bindings[7],
				(ImageView) bindings[8],
				(ImageView) bindings[5],
				(ImageView) bindings[6],
				(ImageView) bindings[2],
				(RecyclerView) bindings[12],
				(RecyclerView) bindings[9],
				(TextView) bindings[10]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(view);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
