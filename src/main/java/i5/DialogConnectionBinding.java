/*
 * Binds the dialog_connection layout. Six views found by id are held as public final fields, and
 * callers set text, images and clicks on them directly. No variables or observables are declared,
 * so the dirty flag only records that a rebind was asked for; executeBindings writes nothing to
 * the views and clears the flag.
 */
package i5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/**
 * Binding of layout dialog_connection: the views below are found by id.
 */
public class DialogConnectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so these views take
        // slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_connection, 1);
        sViewsWithIds.put(R.id.title_connection, 2);
        sViewsWithIds.put(R.id.description_connection, 3);
        sViewsWithIds.put(R.id.lottie_connection, 4);
        sViewsWithIds.put(R.id.button_connection, 5);
        sViewsWithIds.put(R.id.cancel_connection, 6);
    }

    @NonNull
    public final android.widget.ImageView imageConnection;

    @NonNull
    public final android.widget.TextView titleConnection;

    @NonNull
    public final android.widget.TextView descriptionConnection;

    @NonNull
    public final android.widget.ProgressBar lottieConnection;

    @NonNull
    public final android.widget.Button buttonConnection;

    @NonNull
    public final android.widget.TextView cancelConnection;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogConnectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the six mapped views plus the root, which is the highest slot, 6,
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogConnectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view class used in the layout; any other class there throws
        // ClassCastException when the binding is built.
        this.imageConnection = (android.widget.ImageView) bindings[1];
        this.titleConnection = (android.widget.TextView) bindings[2];
        this.descriptionConnection = (android.widget.TextView) bindings[3];
        this.lottieConnection = (android.widget.ProgressBar) bindings[4];
        this.buttonConnection = (android.widget.Button) bindings[5];
        this.cancelConnection = (android.widget.TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is guarded by the binding's own lock, which hasPendingBindings and
        // executeBindings also take.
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
