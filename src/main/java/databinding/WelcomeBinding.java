package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of the data-binding layout fragment_welcome: the views its screen uses, found by id. */
public abstract class WelcomeBinding extends ViewDataBinding {
    public final TextView messageText;

    protected WelcomeBinding(Object bindingComponent, View root, int localFieldCount,
            TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }
}
