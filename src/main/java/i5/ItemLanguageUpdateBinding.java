/*
 * Holds the four views of the item_language_update layout (a card, a flag image, a name text and a
 * check image), each found by id once when the binding is built. The layout declares no variables
 * or observed fields, so the only state is one dirty bit under this object's lock. invalidateAll
 * sets the bit and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * it. Both inflate overloads go through ViewDataBinding's inflater with the default component.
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
 * Binding of layout item_language_update: the views below are found by id.
 */
public class ItemLanguageUpdateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots start at 1
        // because slot 0 is the tagged root, which is why the array size passed below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_card, 1);
        sViewsWithIds.put(R.id.flag_icon, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.check_icon, 4);
    }

    @NonNull
    public final android.widget.LinearLayout itemCard;

    @NonNull
    public final android.widget.ImageView flagIcon;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.ImageView checkIcon;

    /**
     * This initializer runs before the constructor body, and the constructor's invalidateAll then
     * replaces this all-ones value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLanguageUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLanguageUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemCard = (android.widget.LinearLayout) bindings[1];
        this.flagIcon = (android.widget.ImageView) bindings[2];
        this.nameText = (android.widget.TextView) bindings[3];
        this.checkIcon = (android.widget.ImageView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemLanguageUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemLanguageUpdateBinding>inflateInternal(inflater, R.layout.item_language_update, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag because there are no variables, and any non-zero value counts
            // as pending.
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
