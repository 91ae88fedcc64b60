/*
 * Holds typed references to the game screen's views: the gallows, the rope and six body-part
 * images, two RecyclerViews, a title and a layout guideline, plus a view model slot. Subclasses
 * supply the references in the constructor and implement setViewModel. Static bindView binds an
 * already inflated view of R.layout.game and casts the result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drataro.viewmodel.HangmanViewModel;
import res.R;

public abstract class GameBinding extends ViewDataBinding {
	public final Guideline guideline;
	public final ImageView headImage;
	public final ImageView bodyImage;
	public final ImageView leftArmImage;
	public final ImageView rightArmImage;
	public final ImageView leftLegImage;
	public final ImageView rightLegImage;
	public final ImageView gallowsImage;
	public final ImageView ropeImage;
	public final RecyclerView historyList;
	public final RecyclerView keyboardList;
	public final TextView titleText;
	/**
	 * GameBindingImpl stores this model but reads nothing from it when binding.
	 */
	protected HangmanViewModel viewModel;

	protected GameBinding(Object component, View root, int localFieldCount,
	                      Guideline guideline,
	                      ImageView headImage,
	                      ImageView bodyImage,
	                      ImageView leftArmImage,
	                      ImageView rightArmImage,
	                      ImageView leftLegImage,
	                      ImageView rightLegImage,
	                      ImageView gallowsImage,
	                      ImageView ropeImage,
	                      RecyclerView historyList,
	                      RecyclerView keyboardList,
	                      TextView titleText) {
		// localFieldCount sizes the base class's table of observed fields; GameBindingImpl passes
		// 0.
		super(component, root, localFieldCount);
		this.guideline = guideline;
		this.headImage = headImage;
		this.bodyImage = bodyImage;
		this.leftArmImage = leftArmImage;
		this.rightArmImage = rightArmImage;
		this.leftLegImage = leftLegImage;
		this.rightLegImage = rightLegImage;
		this.gallowsImage = gallowsImage;
		this.ropeImage = ropeImage;
		this.historyList = historyList;
		this.keyboardList = keyboardList;
		this.titleText = titleText;
	}

	public abstract void setViewModel(HangmanViewModel value);

	/**
	 * Delegates to the two-argument overload with a null component.
	 */
	public static GameBinding bindView(View view) {
		DataBindingUtil.getDefaultComponent();
	    return bindView(view, null);
	}

	/**
	 * The cast throws ClassCastException if the binding produced for the view is not a
	 * GameBinding.
	 */
	public static GameBinding bindView(View view, Object component) {
	    return (GameBinding) ViewDataBinding.bind(component, view, R.layout.game);
	}
}
