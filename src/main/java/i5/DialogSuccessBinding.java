/*
 * Binds the dialog_success layout, giving typed fields for its main container, cancel button,
 * badge image, three texts and action text. mapBindings walks the tree once and fills an
 * eight-slot array indexed by sViewsWithIds. The private constructor casts slots 1 to 7 into the
 * fields and tags the root with this binding. The inflate helpers inflate the layout directly and
 * then take the public constructor path. No variables exist, so the dirty flag only tracks a
 * pending rebind and executeBindings merely resets it.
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
 * Binding of layout dialog_success: the views below are found by id.
 */
public class DialogSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * layout_main is a mapped child in slot 1, separate from the root, which always sits in slot
     * 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.img_badge, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_info, 5);
        sViewsWithIds.put(R.id.txt_share_info, 6);
        sViewsWithIds.put(R.id.btn_text, 7);
    }

    @NonNull public final android.widget.LinearLayout layoutMain;
    @NonNull public final android.widget.ImageView btnCancel;
    @NonNull public final android.widget.ImageView imgBadge;
    @NonNull public final android.widget.TextView txtTitle;
    @NonNull public final android.widget.TextView txtInfo;
    @NonNull public final android.widget.TextView txtShareInfo;
    @NonNull public final android.widget.TextView btnText;

    /**
     * The all-ones start value is replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids; this count has to grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view class the layout declares for that id, or construction
        // fails with a ClassCastException.
        this.layoutMain = (android.widget.LinearLayout) bindings[1];
        this.btnCancel = (android.widget.ImageView) bindings[2];
        this.imgBadge = (android.widget.ImageView) bindings[3];
        this.txtTitle = (android.widget.TextView) bindings[4];
        this.txtInfo = (android.widget.TextView) bindings[5];
        this.txtShareInfo = (android.widget.TextView) bindings[6];
        this.btnText = (android.widget.TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root after its mapping tag was cleared, so the library can
        // find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates dialog_success and binds it directly, without the mapper. */
    @NonNull
    public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so a non-null parent only supplies layout parameters; the next
        // line attaches when asked and a parent exists.
        View root = inflater.inflate(R.layout.dialog_success, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new DialogSuccessBinding(null, root);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that runs executeBindings, which sets the flag back to 0.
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
