/*
 * Binds the dialog_select_social_media layout, exposing its close button and RecyclerView as typed
 * fields, with no variables to bind. mapBindings fills a three-slot array from the ids in
 * sViewsWithIds, and the private constructor casts the slots into fields. The inflate helpers
 * inflate the layout themselves before handing the root to the public constructor. The dirty flag
 * only signals a pending rebind, which executeBindings clears without touching the views.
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
 * Binding of layout dialog_select_social_media: the views below are found by id.
 */
public class DialogSelectSocialMediaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root, so the two ids take slots 1 and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    @NonNull public final android.widget.ImageView btnClose;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSelectSocialMediaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two mapped ids; it has to grow whenever an id is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogSelectSocialMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnClose = (android.widget.ImageView) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root after its mapping tag was cleared, so the library can
        // look the binding up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogSelectSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates dialog_select_social_media and binds it directly, without the mapper. */
    @NonNull
    public static DialogSelectSocialMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout parameters, while
        // the next line attaches only when asked and a parent exists.
        View root = inflater.inflate(R.layout.dialog_select_social_media, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        // A null component is passed, which is enough here since the layout has no bound
        // expressions.
        return new DialogSelectSocialMediaBinding(null, root);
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
