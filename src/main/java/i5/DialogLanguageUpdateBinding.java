/*
 * Binds the dialog_language_update layout and exposes five views by id: a title, a message, a
 * RecyclerView of languages, a confirm button and a close text. The static inflate methods build
 * the view tree from the layout and hand back the binding for its root. No variables are declared,
 * so the rebind pass only clears the dirty bit that invalidateAll set.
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
 * Binding of layout dialog_language_update: the views below are found by id.
 */
public class DialogLanguageUpdateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five views fill slots 1 to 5 after the root at slot 0, so mapBindings is sized 6.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.language_list, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
        sViewsWithIds.put(R.id.close_button, 5);
    }

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView languageList;

    @NonNull
    public final android.widget.Button confirmButton;

    @NonNull
    public final android.widget.TextView closeButton;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLanguageUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogLanguageUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero tells the base class there are no observable fields to watch.
        super(bindingComponent, root, 0);
        this.titleText = (android.widget.TextView) bindings[1];
        this.messageText = (android.widget.TextView) bindings[2];
        this.languageList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.confirmButton = (android.widget.Button) bindings[4];
        this.closeButton = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root to a window
     * or container itself.
     */
    @NonNull
    public static DialogLanguageUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLanguageUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout with the default component from DataBindingUtil.
        // With attachToRoot true the view is added to root, and a non-null root supplies layout
        // params in either case.
        return ViewDataBinding.<DialogLanguageUpdateBinding>inflateInternal(inflater, R.layout.dialog_language_update, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the flag to its single bit and drops any other bits that were set.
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
            // Clearing the flag here ends the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
