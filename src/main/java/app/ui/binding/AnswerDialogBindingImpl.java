/*
 * Concrete binding for the answer dialog. Each setter records its variable, sets a dirty bit and
 * requests a rebind, and executeBindings later applies all collected bits to the views in one
 * pass. Bit 0x1 marks dialog, 0x2 marks message and 0x4 marks a full invalidation; only message
 * and full invalidation touch views. The dismiss button forwards clicks through a ClickHandler to
 * onClick, which reads the dialog current at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.ClickHandler;

import com.drataro.dialog.AnswerDialog;

import res.PropertyIds;
import res.R;
import textbinding.TextBindingAdapters;

public class AnswerDialogBindingImpl extends AnswerDialogBinding implements ClickHandler.Listener {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// iconImage has no binding tag, so it is found by id and placed in slot 3 of the array
		// that mapBindings returns; slots 1 and 2 hold the tagged dismiss button and message text.
		sViewsWithIds.put(R.id.iconImage, 3);
	}

	private final ConstraintLayout rootLayout;
	private final View.OnClickListener dismissListener;
	/**
	 * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4.
	 */
	private long dirtyFlags = -1;

	public AnswerDialogBindingImpl(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
	}

	private AnswerDialogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 0, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
		// Clears the binding tag that mapBindings used to locate this view.
		this.dismissButton.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.messageText.setTag(null);
		setRootTag(view);
		this.dismissListener = new ClickHandler(this, 1);
		this.invalidateAll();
	}

	@Override
	public void setMessage(String value) {
		this.message = value;
		synchronized (this) {
			this.dirtyFlags |= 0x2;
		}
		notifyPropertyChanged(PropertyIds.message);
		super.requestRebind();
	}

	@Override
	public void setDialog(AnswerDialog value) {
		this.dialog = value;
		synchronized (this) {
			this.dirtyFlags |= 0x1;
		}
		notifyPropertyChanged(PropertyIds.dialog);
		super.requestRebind();
	}

	@Override
	public final void onClick(int viewId, View view) {
		// The dialog is read here rather than during binding, so setDialog needs no view update; a
		// null dialog makes the click do nothing.
		AnswerDialog dialog = this.dialog;
		if (dialog != null) {
			dialog.dismissAllowingStateLoss();
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String value = this.message;
		// The message text is reapplied when message changed (0x2) or on full invalidation (0x4);
		// dirty 0x1 from setDialog alone leaves both the text and the listener untouched.
		long flags = dirtyFlags & 0x6;
		if ((dirtyFlags & 0x4) != 0) {
			this.dismissButton.setOnClickListener(dismissListener);
		}
		if (flags != 0) {
			TextBindingAdapters.setText(this.messageText, value);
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
			dirtyFlags = 0x4;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
