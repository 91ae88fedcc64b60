/*
 * Binds a DialogState to the hangman dialog's views and routes three tap targets back to the
 * dialog. Each setter records its variable, ORs in a dirty bit (0x1 for dialog, 0x2 for state) and
 * requests a rebind; invalidateAll sets 0x4. executeBindings takes and clears the bits under the
 * lock. It runs the BindingAdapters helpers when the state or everything changed, and installs the
 * click listeners only on full invalidation. onClick forwards each tap to the dialog current at
 * that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.ui.click.ClickHandler;

import com.drataro.dialog.HangmanDialog;

import res.PropertyIds;
import res.R;
import state.DialogState;

public class HangmanDialogBindingImpl extends HangmanDialogBinding implements ClickHandler.Listener {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Only the icon is located by id, into slot 7; the other slots hold tagged views, with the
		// root in slot 0.
		sViewsWithIds.put(R.id.iconImage, 7);
	}

	private final ConstraintLayout rootLayout;
	private final View.OnClickListener secondaryListener;
	private final View.OnClickListener tertiaryListener;
	private final View.OnClickListener primaryListener;
	private long dirtyFlags = -1;

	public HangmanDialogBindingImpl(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
	}

	private HangmanDialogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 0, (ImageView) bindings[7], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2]);
		this.closeButton.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText.setTag(null);
		this.messageText.setTag(null);
		this.wordText.setTag(null);
		this.scoreText.setTag(null);
		this.timerText.setTag(null);
		setRootTag(view);
		// The ids 1, 2 and 3 match the primary, secondary and tertiary cases in onClick.
		this.secondaryListener = new ClickHandler(this, 2);
		this.tertiaryListener = new ClickHandler(this, 3);
		this.primaryListener = new ClickHandler(this, 1);
		this.invalidateAll();
	}

	@Override
	public void setDialog(HangmanDialog value) {
		this.dialog = value;
		synchronized (this) {
			this.dirtyFlags |= 0x1;
		}
		notifyPropertyChanged(PropertyIds.dialog);
		super.requestRebind();
	}

	@Override
	public void setViewModel(DialogState value) {
		this.viewModel = value;
		synchronized (this) {
			this.dirtyFlags |= 0x2;
		}
		notifyPropertyChanged(PropertyIds.dialogState);
		super.requestRebind();
	}

	@Override
	public final void onClick(int viewId, View view) {
		// An id outside 1 to 3 matches no case and does nothing; each case rereads the dialog, so
		// a null dialog is skipped.
		switch (viewId) {
			case 1: {
				HangmanDialog dialog = this.dialog;
				if (dialog != null) {
					dialog.onPrimaryClick();
				}
				break;
			}
			case 2: {
				HangmanDialog dialog = this.dialog;
				if (dialog != null) {
					dialog.onSecondaryClick();
				}
				break;
			}
			case 3: {
				HangmanDialog dialog = this.dialog;
				if (dialog != null) {
					dialog.onTertiaryClick();
				}
				break;
			}
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		DialogState dialogState = this.viewModel;

		// Runs when the state changed or on full invalidation, and the adapters receive the state
		// even when it is null. If setDialog and setViewModel are both called before the first
		// pass, the bits are 0x4|0x1|0x2 = 0x7, and this block and the listener block each run
		// once.
		if ((dirtyFlags & 0x6) != 0) {
			BindingAdapters.bindCloseButton(this.closeButton, dialogState);
			BindingAdapters.bindTitle(this.titleText, dialogState);
			BindingAdapters.bindTitleVisibility(this.titleText, dialogState);
			BindingAdapters.bindWordText(this.wordText, dialogState);
			BindingAdapters.bindScoreText(this.scoreText, dialogState);
			BindingAdapters.bindTimerText(this.timerText, dialogState);
		}

		// Listeners go on titleText, messageText and scoreText. The dialog bit 0x1 alone changes
		// no view, since clicks read the dialog when they happen.
		if ((dirtyFlags & 0x4) != 0) {
			this.titleText.setOnClickListener(primaryListener);
			this.messageText.setOnClickListener(secondaryListener);
			this.scoreText.setOnClickListener(tertiaryListener);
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
