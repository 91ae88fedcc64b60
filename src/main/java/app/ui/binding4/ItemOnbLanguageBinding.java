/*
 * Finds the three id-tagged views of a language row and passes them, with the root, to the
 * superclass constructor, which takes the root as a LinearLayout. Nothing is bound, so after
 * construction the tag is cleared, the binding is stored on the root and an empty rebind is
 * scheduled.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import uk.co.peldaria.audiobook.ebooks.R;

/**
 * Binding of layout item_onb_language (a language row of the onboarding language choice).
 */
public class ItemOnbLanguageBinding extends ImageRowAltBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the order of this table, not the order in which the super call takes
        // them.
        sViewsWithIds.put(R.id.onb_language_frame, 1);
        sViewsWithIds.put(R.id.onb_language_icon, 2);
        sViewsWithIds.put(R.id.onb_language_name, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOnbLanguageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOnbLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is icon (slot 2), frame (slot 1), root (slot 0), name (slot 3). Each cast
        // must match the view in the layout, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1],
            (LinearLayout) bindings[0], (TextView) bindings[3]);
        // The tag is cleared through the superclass field container instead of through
        // bindings[0].
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
