/*
 * Binds the onboarding page's title and description text views to
 * databinding.FragmentOnBoardingBinding. That class shares this class's simple name, so the
 * superclass must be written fully qualified. The views are found once through mapBindings and
 * passed to the parent by slot. With no variables, the dirty flag only records a requested rebind.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import uk.co.peldaria.audiobook.ebooks.R;

/** Binds layout/fragment_on_boarding_0 with no variables: the views are looked up by id once. */
public class FragmentOnBoardingBinding extends databinding.FragmentOnBoardingBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.descText, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentOnBoardingBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, titleText at 1 and descText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentOnBoardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
