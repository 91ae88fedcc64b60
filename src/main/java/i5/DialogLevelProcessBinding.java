/*
 * Holds typed references to the five identified views of the dialog_level_process layout and runs
 * the data-binding rebind cycle with no bound variables. mapBindings walks the inflated tree once
 * and fills an array by the slot numbers in sViewsWithIds. The private constructor then casts each
 * slot into a public field. The inflate helpers build the view tree themselves and pass its root
 * to the public constructor. The dirty flag only records whether a rebind is pending;
 * executeBindings clears it and writes nothing to the views.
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
 * Binding of layout dialog_level_process: the views below are found by id.
 */
public class DialogLevelProcessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * ids take slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.description_text, 3);
        sViewsWithIds.put(R.id.primary_button, 4);
        sViewsWithIds.put(R.id.secondary_button, 5);
    }

    @NonNull public final android.widget.ImageView closeButton;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final android.widget.TextView descriptionText;
    @NonNull public final android.widget.Button primaryButton;
    @NonNull public final android.widget.Button secondaryButton;

    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces it with 1 before the
     * binding is handed out; any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogLevelProcessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 is the root plus the five mapped ids; it must stay one above the
        // largest slot in sViewsWithIds or the array is too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogLevelProcessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (android.widget.ImageView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.primaryButton = (android.widget.Button) bindings[4];
        this.secondaryButton = (android.widget.Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        // The root's mapping tag has just been cleared; this stores the binding itself on the root
        // so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogLevelProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates dialog_level_process and binds it directly, without the mapper. */
    @NonNull
    public static DialogLevelProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout parameters;
        // attaching is left to the next line, which does it only when the flag is set and a parent
        // exists.
        View root = inflater.inflate(R.layout.dialog_level_process, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        // A null component is passed, so no custom binding adapters reach this binding.
        return new DialogLevelProcessBinding(null, root);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets one dirty bit, so hasPendingBindings reports true until the requested pass runs
            // executeBindings.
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
