/*
 * Declares the statistics dialog's icon and dismiss-button handles and its two variables: the
 * dialog used for dismissal and a StatisticsViewModel whose LiveData supply the counts. Static
 * bindView binds an inflated R.layout.statistics_dialog view and casts the result; subclasses
 * implement the setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drataro.dialog.StatisticsDialog;
import com.drataro.room.StatisticsViewModel;

import res.R;

public abstract class StatisticsDialogBinding extends ViewDataBinding {
	public final ImageView iconImage;
	public final ImageView dismissButton;
	protected StatisticsDialog dialog;
	/**
	 * The implementation observes four LiveData from this model; replacing the model re-registers
	 * all four on the next pass.
	 */
	protected StatisticsViewModel viewModel;

	protected StatisticsDialogBinding(Object bindingComponent, View root, int localFieldCount,
	                                  ImageView iconImage,
	                                  ImageView dismissButton) {
		super(bindingComponent, root, localFieldCount);
		this.iconImage = iconImage;
		this.dismissButton = dismissButton;
	}

	public static StatisticsDialogBinding bindView(View view) {
		DataBindingUtil.getDefaultComponent();
		return bindView(view, null);
	}

	public static StatisticsDialogBinding bindView(View view, Object component) {
		return (StatisticsDialogBinding) ViewDataBinding.bind(component, view, R.layout.statistics_dialog);
	}

	public abstract void setDialog(StatisticsDialog value);

	public abstract void setViewModel(StatisticsViewModel value);
}
