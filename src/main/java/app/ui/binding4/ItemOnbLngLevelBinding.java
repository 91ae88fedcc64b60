/*
 * Finds the four id-tagged views of a level row and passes them, after the root cast to
 * LinearLayout, to ThemeItemBinding's constructor in slot order. No variable or observable is
 * bound. Construction clears the tag, stores this binding on the root and schedules a rebind that
 * only resets the dirty flag.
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

import app.ui.binding.ThemeItemBinding;
import uk.co.peldaria.audiobook.ebooks.R;

/**
 * Binding of layout item_onb_lng_level (a CEFR level row of the onboarding level choice).
 */
public class ItemOnbLngLevelBinding extends ThemeItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Frame, icon, title and description take slots 1 to 4; the 5 passed to mapBindings adds
        // the root.
        sViewsWithIds.put(R.id.onb_level_frame, 1);
        sViewsWithIds.put(R.id.onb_level_icon, 2);
        sViewsWithIds.put(R.id.onb_level_title, 3);
        sViewsWithIds.put(R.id.onb_level_description, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOnbLngLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemOnbLngLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 0 to 4. Both ImageView casts must match the frame and icon
        // views in the layout, or ClassCastException is thrown here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1],
            (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // The tag is cleared through the superclass field itemContainer rather than through
        // bindings[0].
        this.itemContainer.setTag(null);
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
