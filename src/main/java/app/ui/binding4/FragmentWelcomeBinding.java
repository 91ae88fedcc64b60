/*
 * Finds the welcome message text once by id and hands it to the superclass constructor; no
 * variable is bound, so no text is set here. Construction runs mapBindings, clears the root tag,
 * stores the binding on the root and schedules an empty rebind that only clears the dirty flag.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import uk.co.peldaria.audiobook.ebooks.R;

/** Binds layout/fragment_welcome_0 with no variables: the views are looked up by id once. */
public class FragmentWelcomeBinding extends databinding.WelcomeBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // messageText takes slot 1 after the root; the size 2 passed to mapBindings counts both.
        sViewsWithIds.put(R.id.messageText, 1);
    }

    /**
     * Every bit set until invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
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
            mDirtyFlags = 0;
        }
    }
}
