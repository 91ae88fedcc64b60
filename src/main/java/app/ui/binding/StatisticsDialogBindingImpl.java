/*
 * Shows four statistics from StatisticsViewModel LiveData in text views and dismisses the dialog
 * from a button. Each LiveData is observed in its own local field slot, 0 to 3. A change in a slot
 * sets one dirty bit, and executeBindings rereads and redraws only the text tied to that bit.
 * Setting a new view model sets 0x10, which re-registers and redraws all four; invalidateAll sets
 * 0x40, which does the same and also installs the dismiss listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.click.ClickHandler;

import com.drataro.dialog.StatisticsDialog;
import com.drataro.room.StatisticsViewModel;

import res.PropertyIds;
import res.R;
import textbinding.TextBindingAdapters;

public class StatisticsDialogBindingImpl extends StatisticsDialogBinding implements ClickHandler.Listener {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slot 6 is the untagged icon; slots 1 to 5 hold the tagged dismiss button and four text
		// views, and slot 0 holds the root.
		sViewsWithIds.put(R.id.iconImage, 6);
	}

	private final ConstraintLayout rootLayout;
	private final TextView winsText;
	private final TextView gamesText;
	private final TextView streakText;
	private final TextView lastPlayedText;
	private final View.OnClickListener dismissListener;
	/**
	 * Bit map: 0x1 to 0x8 one LiveData slot each, 0x10 the view model, 0x20 the dialog, 0x40 full
	 * invalidation.
	 */
	private long dirtyFlags = -1;

	public StatisticsDialogBindingImpl(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
	}

	private StatisticsDialogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
		// Passing 4 reserves the four local field slots used by updateLiveDataRegistration.
		super(component, view, 4, (ImageView) bindings[6], (ImageView) bindings[1]);
		this.dismissButton.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.winsText = (TextView) bindings[2];
		this.winsText.setTag(null);
		this.gamesText = (TextView) bindings[3];
		this.gamesText.setTag(null);
		this.streakText = (TextView) bindings[4];
		this.streakText.setTag(null);
		this.lastPlayedText = (TextView) bindings[5];
		this.lastPlayedText.setTag(null);
		setRootTag(view);
		this.dismissListener = new ClickHandler(this, 1);
		this.invalidateAll();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Each value stays null when the view model or its LiveData is null, or when the bit mask
		// skips that slot.
		Integer totalGames = null; // statisticsViewModel.getFinishedGames
		Integer winningGames = null; // statisticsViewModel.getTotalGames
		Integer losingGames = null; // statisticsViewModel.getAbandonedGames
		String playedAt = null; // statisticsViewModel.getFinishedPercent

		// 0x5f covers bits 0x1 to 0x10 and 0x40 but not 0x20, so setDialog alone skips every text
		// update.
		long flags = dirtyFlags & 0x5fL;
		String gamesString = null;
		String winsString = null;
		String streakString = null;
		String lastPlayedPercent = null;

		if (flags != 0) {
			if ((dirtyFlags & 0x51L) != 0) {
				// Slot 0 holds getFinishedGames; registering a different LiveData, or null,
				// replaces the observer held in that slot.
				LiveData statsFinished = viewModel != null ? this.viewModel.getFinishedGames() : null;
				updateLiveDataRegistration(0, statsFinished);
				totalGames = statsFinished != null ? (Integer) statsFinished.getValue() : null;
				gamesString = totalGames != null ? totalGames.toString() : null;
			}

			if ((dirtyFlags & 0x52L) != 0) {
				LiveData statsTotal = viewModel != null ? viewModel.getTotalGames() : null;
				updateLiveDataRegistration(1, statsTotal);
				winningGames = statsTotal != null ? (Integer) statsTotal.getValue() : null;
				winsString = winningGames != null ? winningGames.toString() : null;
			}

			if ((dirtyFlags & 0x54L) != 0) {
				LiveData statsPercent = viewModel != null ? viewModel.getFinishedPercent() : null;
				updateLiveDataRegistration(2, statsPercent);
				playedAt = statsPercent != null ? (String) statsPercent.getValue() : null;
				lastPlayedPercent = playedAt;
			}

			if ((dirtyFlags & 0x58L) != 0) {
				LiveData statsAbandoned = viewModel != null ? viewModel.getAbandonedGames() : null;
				updateLiveDataRegistration(3, statsAbandoned);
				losingGames = statsAbandoned != null ? (Integer) statsAbandoned.getValue() : null;
				streakString = losingGames != null ? losingGames.toString() : null;
			}
		}
		if ((dirtyFlags & 0x40L) != 0) {
			this.dismissButton.setOnClickListener(dismissListener);
		}
		// Each text is set under the same mask that computed its string. For example, a new value
		// from getTotalGames reaches slot 1, onGamesChanged sets 0x2, and only the 0x52 blocks
		// run, so winsText alone is redrawn.
		if ((dirtyFlags & 0x52L) != 0) {
			TextBindingAdapters.setText(this.winsText, winsString);
		}
		if ((dirtyFlags & 0x51L) != 0) {
			TextBindingAdapters.setText(this.gamesText, gamesString);
		}
		if ((dirtyFlags & 0x58L) != 0) {
			TextBindingAdapters.setText(this.streakText, streakString);
		}
		if ((dirtyFlags & 0x54L) != 0) {
			TextBindingAdapters.setText(this.lastPlayedText, lastPlayedPercent);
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
			dirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot numbers match the registrations in executeBindings: 0 getFinishedGames, 1
		// getTotalGames, 2 getFinishedPercent, 3 getAbandonedGames. Returning true lets the base
		// class schedule a rebind.
		switch (localFieldId) {
			case 0:
				return onStreakChanged((LiveData) object, fieldId);
			case 1:
				return onGamesChanged((LiveData) object, fieldId);
			case 2:
				return onFinishedPercentChanged((LiveData) object, fieldId);
			case 3:
				return onWinsChanged((LiveData) object, fieldId);
		}
		return false;
	}

	private boolean onGamesChanged(LiveData statsFinished, int fieldId) {
		// Only a whole-value notification (PropertyIds.all) marks the text dirty; any other id is
		// ignored and returns false.
		if (fieldId != PropertyIds.all) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 0x2L;
		}
		return true;
	}

	private boolean onWinsChanged(LiveData statsTotal, int fieldId) {
		if (fieldId != PropertyIds.all) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 0x8L;
		}
		return true;
	}

	private boolean onFinishedPercentChanged(LiveData statsPercent, int fieldId) {
		if (fieldId != PropertyIds.all) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 0x4L;
		}
		return true;
	}

	private boolean onStreakChanged(LiveData statsAbandoned, int fieldId) {
		if (fieldId != PropertyIds.all) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		return true;
	}

	@Override
	public void setDialog(StatisticsDialog value) {
		this.dialog = value;
		synchronized (this) {
			// Bit 0x20 falls outside every mask in executeBindings; the dialog matters only when
			// onClick reads it.
			this.dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(PropertyIds.statisticsDialog);
		super.requestRebind();
	}

	@Override
	public void setViewModel(StatisticsViewModel value) {
		this.viewModel = value;
		synchronized (this) {
			this.dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(PropertyIds.statistics);
		super.requestRebind();
	}

	@Override
	public final void onClick(int viewId, View view) {
		// A null dialog makes the click a no-op; dismissAllowingStateLoss dismisses even after the
		// host has saved its state.
		StatisticsDialog dialog = this.dialog;
		if (dialog != null) {
			dialog.dismissAllowingStateLoss();
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
