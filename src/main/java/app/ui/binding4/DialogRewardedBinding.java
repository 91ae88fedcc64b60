/*
 * Finds the rewarded dialog's message text, close icon, and get-pro and watch buttons by id once,
 * when the binding is built, and exposes them as fields. It has no variables or observed fields.
 * Every rebind hook is therefore a no-op, and hasPendingBindings always reports false.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/** Binding of the rewarded-offer dialog (dialog_rewarded): message, watch, get-pro and close. */
public class DialogRewardedBinding extends ViewDataBinding {

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.messageText, 1);
        viewsWithIds.put(R.id.closeButton, 2);
        viewsWithIds.put(R.id.getProButton, 3);
        viewsWithIds.put(R.id.watchButton, 4);
    }

    public final TextView messageText;
    public final ImageView closeButton;
    public final Button getProButton;
    public final Button watchButton;

    public DialogRewardedBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 5 slots: slot 0 holds the root, and slots 1 to 4 hold the views registered
        // in viewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    private DialogRewardedBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0);
        this.messageText = (TextView) views[1];
        this.closeButton = (ImageView) views[2];
        this.getProButton = (Button) views[3];
        this.watchButton = (Button) views[4];
        ((View) views[0]).setTag(null);
        // setRootTag ties this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
