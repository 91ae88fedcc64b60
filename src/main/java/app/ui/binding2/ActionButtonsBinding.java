/*
 * Holds the six views of an action panel as public final fields, each set once by the protected
 * constructor; a subclass looks up the views and implements the ViewDataBinding lifecycle.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final ImageView backgroundImage;
    public final ImageView badgeImage;
    public final ImageView iconImage;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView titleText;

    /**
     * Parameters do not follow field order: the first ImageView is the background, and the two
     * later ImageViews are the icon and then the badge. Callers must pass views in this exact
     * sequence.
     */
    protected ActionButtonsBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, Button button, Button button2, ImageView imageView2, ImageView imageView3, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.backgroundImage = imageView;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.iconImage = imageView2;
        this.badgeImage = imageView3;
        this.titleText = textView;
    }
}
