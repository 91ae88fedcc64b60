/*
 * Binds the learning map page's root only. viewsWithIds is left empty, so mapBindings fills a
 * single slot, for the root. With no variables, every rebind hook is empty and hasPendingBindings
 * is always false.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/** Binding of the onboarding page fragment_learning_map. */
public class FragmentLearningMapBinding extends ViewDataBinding {

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    public FragmentLearningMapBinding(DataBindingComponent bindingComponent, View view) {
        // An empty id table with a count of 1 means no child view is looked up by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, viewsWithIds));
    }

    private FragmentLearningMapBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0);
        ((View) views[0]).setTag(null);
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
