/*
 * Binds the paywall loading layout and exposes its progress bar. inflate goes through
 * DataBindingUtil, which builds the binding from the inflated root. The public constructor lets
 * mapBindings collect the root and the progress bar into an array, and the private one takes them
 * out of it.
 */
package corebinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResIds;
import uk.co.peldaria.audiobook.ebooks.R;

/** Binding of the paywall loading dialog (paywall_loading_dialog). */
public class PaywallLoadingDialogBinding extends ViewDataBinding {

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The view with this id goes into slot 1 of the mapped array; slot 0 is the root.
        viewsWithIds.put(R.id.paywallProgress, 1);
    }

    public final ProgressBar paywallProgress;

    public static PaywallLoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, LayoutResIds.paywallLoadingDialog, parent, attach);
    }

    public PaywallLoadingDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots are mapped: the root at index 0 and the progress bar at index 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private PaywallLoadingDialogBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0);
        this.paywallProgress = (ProgressBar) views[1];
        ((View) views[0]).setTag(null);
        // After the root's layout tag is cleared, setRootTag ties this binding to the root view.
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
