/*
 * Binds the item_language_level layout to a level card, its icon, its name and a hint text, with
 * no variables. mapBindings fills a five-slot array by the slot numbers in sViewsWithIds, and the
 * private constructor casts slots 1 to 4 into the fields and tags the root. Inflation goes through
 * the data-binding library's inflateInternal with the default component. The dirty flag only
 * tracks a pending rebind, which executeBindings clears without writing to the views.
 */
package i5;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/**
 * Binding of layout item_language_level: the views below are found by id.
 */
public class ItemLanguageLevelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the four ids take slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.level_card, 1);
        sViewsWithIds.put(R.id.level_icon, 2);
        sViewsWithIds.put(R.id.level_name, 3);
        sViewsWithIds.put(R.id.level_hint, 4);
    }

    @NonNull
    public final android.widget.LinearLayout levelCard;

    @NonNull
    public final android.widget.ImageView levelIcon;

    @NonNull
    public final android.widget.TextView levelName;

    @NonNull
    public final android.widget.TextView levelHint;

    /**
     * The all-ones start value becomes 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLanguageLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLanguageLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // level_card is a mapped child in slot 1, separate from the root in slot 0.
        this.levelCard = (android.widget.LinearLayout) bindings[1];
        this.levelIcon = (android.widget.ImageView) bindings[2];
        this.levelName = (android.widget.TextView) bindings[3];
        this.levelHint = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root once its mapping tag is cleared, so the library can find
        // it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemLanguageLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the binding through the library with the default component, so the layout must
        // be registered with the library's mapper; attachToRoot is passed through unchanged.
        return ViewDataBinding.<ItemLanguageLevelBinding>inflateInternal(inflater, R.layout.item_language_level, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
        // Returns false for every id, since this layout declares no variables.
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
