/*
 * Binds a layout whose root is itself the TextView, so there is no id table, and mapping fills a
 * one-slot array with just that view. The layout has no variables or observed fields. dirtyFlags
 * alone tracks pending work: it is set on construction and by invalidateAll and cleared by
 * executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleTextBinding extends SingleViewBinding {
    private static final IncludedLayouts INCLUDES = null;
    /**
     * The table is null because the single root view needs no id lookup.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private long dirtyFlags;
    private final TextView titleView;

    public TitleTextBinding(DataBindingComponent bindingComponent, View view) {
        // One slot, holding the root TextView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            if (flags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // SingleViewBinding exposes no view fields, so the TextView from slot 0 is kept privately
        // here.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1L;
        TextView textView = (TextView) bindings[0];
        this.titleView = textView;
        textView.setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
