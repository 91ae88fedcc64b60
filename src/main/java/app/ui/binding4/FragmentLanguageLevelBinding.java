/*
 * Finds the onboarding level page's RecyclerView once, at construction, and exposes it as
 * recyclerView. The page has no variables, so the rebind hooks do nothing and hasPendingBindings
 * always returns false.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.peldaria.audiobook.ebooks.R;

/** Binding of the onboarding page fragment_language_level. */
public class FragmentLanguageLevelBinding extends ViewDataBinding {

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.recyclerView, 1);
    }

    public final RecyclerView recyclerView;

    public FragmentLanguageLevelBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: slot 0 is the root, and slot 1 is the RecyclerView registered in
        // viewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private FragmentLanguageLevelBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0);
        this.recyclerView = (RecyclerView) views[1];
        ((View) views[0]).setTag(null);
        // The root's tag is cleared first, then setRootTag stores this binding on the root so it
        // can be found from the view later.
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
