/*
 * Declares the typed view handles and variable setters for the answer dialog layout, and leaves
 * the binding logic to a subclass. Static bindView attaches to an already inflated view through
 * ViewDataBinding.bind, which produces the binding for R.layout.answer_dialog, and casts the
 * result to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drataro.dialog.AnswerDialog;

import res.R;

public abstract class AnswerDialogBinding extends ViewDataBinding {
	public final ImageView iconImage;
	public final ImageView dismissButton;
	public final TextView messageText;
	/**
	 * Variables read by the subclass: dialog is looked up when a click arrives, and message is
	 * copied into messageText on rebind.
	 */
	protected AnswerDialog dialog;
	protected String message;

	protected AnswerDialogBinding(Object component, View root, int fieldCount,
	                              ImageView iconImage,
	                              ImageView dismissButton,
	                              TextView messageText) {
		super(component, root, fieldCount);
		this.iconImage = iconImage;
		this.dismissButton = dismissButton;
		this.messageText = messageText;
	}

	public abstract void setMessage(String value);

	public abstract void setDialog(AnswerDialog value);

	/**
	 * Delegates to the two-argument overload with a null component.
	 */
	public static AnswerDialogBinding bindView(View view) {
		DataBindingUtil.getDefaultComponent();
		return bindView(view, null);
	}

	public static AnswerDialogBinding bindView(View view, Object component) {
		return (AnswerDialogBinding) ViewDataBinding.bind(component, view, R.layout.answer_dialog);
	}
}
