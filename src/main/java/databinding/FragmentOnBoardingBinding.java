package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of the data-binding layout fragment_on_boarding: the views its screen uses, found by id. */
public abstract class FragmentOnBoardingBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView descText;

    protected FragmentOnBoardingBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText,
            TextView descText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.descText = descText;
    }
}
