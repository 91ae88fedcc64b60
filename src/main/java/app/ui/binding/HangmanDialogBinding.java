/*
 * Declares the view handles for the hangman result dialog, an icon, a close button and five text
 * views, together with two bound variables: the dialog and a DialogState. Subclasses receive the
 * views in the constructor and implement the setters. Static bindView attaches to an inflated
 * R.layout.hangman_dialog view and casts the resulting binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drataro.dialog.HangmanDialog;

import res.R;
import state.DialogState;

public abstract class HangmanDialogBinding extends ViewDataBinding {
	public final ImageView iconImage;
	public final ImageView closeButton;
	public final TextView titleText;
	public final TextView messageText;
	public final TextView wordText;
	public final TextView scoreText;
	public final TextView timerText;
	/**
	 * dialog receives the three click actions; viewModel feeds every text adapter in
	 * HangmanDialogBindingImpl.
	 */
	protected HangmanDialog dialog;
	protected DialogState viewModel;

	protected HangmanDialogBinding(Object component, View root, int localFieldCount,
	                               ImageView iconImage,
	                               ImageView closeButton,
	                               TextView titleText,
	                               TextView messageText,
	                               TextView wordText,
	                               TextView scoreText,
	                               TextView timerText) {
		super(component, root, localFieldCount);
		this.iconImage = iconImage;
		this.closeButton = closeButton;
		this.titleText = titleText;
		this.messageText = messageText;
		this.wordText = wordText;
		this.scoreText = scoreText;
		this.timerText = timerText;
	}

	public abstract void setDialog(HangmanDialog value);

	public abstract void setViewModel(DialogState value);

	/**
	 * Delegates to the two-argument overload with a null component.
	 */
	public static HangmanDialogBinding bindView(View view) {
		DataBindingUtil.getDefaultComponent();
		return bindView(view, null);
	}

	public static HangmanDialogBinding bindView(View view, Object component) {
		return (HangmanDialogBinding) ViewDataBinding.bind(component, view, R.layout.hangman_dialog);
	}
}
