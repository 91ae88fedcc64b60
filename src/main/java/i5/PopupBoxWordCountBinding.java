/*
 * Binds the popup_box_word_count layout, exposing a message text and a dismiss image found by id
 * in slots 1 and 2. Both inflate overloads lead to the public constructor, which maps the views,
 * tags the root with this binding and marks it dirty. The binding work itself is empty:
 * executeBindings only clears the dirty bit that invalidateAll set, and setVariable and
 * onFieldChange refuse everything because the layout has no variables.
 */
package i5;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/**
 * Binding of layout popup_box_word_count: the views below are found by id.
 */
public class PopupBoxWordCountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.dismiss_btn, 2);
    }

    @NonNull public final android.widget.TextView message;
    @NonNull public final android.widget.ImageView dismissBtn;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupBoxWordCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, message at 1 and dismissBtn at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopupBoxWordCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.message = (android.widget.TextView) bindings[1];
        this.dismissBtn = (android.widget.ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PopupBoxWordCountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the inflater ignores the root's own layout
        // params.
        return inflate(inflater, null, false);
    }

    /** Inflates popup_box_word_count and binds it directly, without the mapper. */
    @NonNull
    public static PopupBoxWordCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_box_word_count, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        // Passes a null binding component rather than the default one.
        return new PopupBoxWordCountBinding(null, root);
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
            // Clearing under the lock pairs with hasPendingBindings, which reads the same bit
            // under that lock.
            mDirtyFlags = 0;
        }

    }
}
