/*
 * Gives typed access to the dialog_user_level layout's close button, avatar image, name input,
 * badge list and save button, without bound variables. mapBindings walks the inflated tree once
 * and fills a six-slot array indexed by sViewsWithIds. The private constructor casts each slot
 * into its field and tags the root with this binding. The inflate helpers inflate the layout
 * themselves, attach it on request, and pass the root to the public constructor. executeBindings
 * only clears the dirty flag, so text typed into the name input is read only by callers through
 * userNameInput.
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
 * Binding of layout dialog_user_level: the views below are found by id.
 */
public class DialogUserLevelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the five ids fill slots 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.user_name_input, 3);
        sViewsWithIds.put(R.id.badges_recycler_view, 4);
        sViewsWithIds.put(R.id.save_button, 5);
    }

    @NonNull public final android.widget.ImageView closeButton;
    @NonNull public final android.widget.ImageView avatarImage;
    @NonNull public final android.widget.EditText userNameInput;
    @NonNull public final androidx.recyclerview.widget.RecyclerView badgesRecyclerView;
    @NonNull public final android.widget.Button saveButton;

    /**
     * All bits are set at first; invalidateAll in the constructor replaces them with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogUserLevelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogUserLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (android.widget.ImageView) bindings[1];
        this.avatarImage = (android.widget.ImageView) bindings[2];
        // The cast requires the view with id user_name_input to be an EditText or a subclass.
        this.userNameInput = (android.widget.EditText) bindings[3];
        this.badgesRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.saveButton = (android.widget.Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root once its mapping tag is cleared, so the library can find
        // it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates dialog_user_level and binds it directly, without the mapper. */
    @NonNull
    public static DialogUserLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so a non-null parent only supplies layout parameters; the next
        // line attaches when the flag is set and a parent exists.
        View root = inflater.inflate(R.layout.dialog_user_level, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new DialogUserLevelBinding(null, root);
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
            // True from construction until the first executeBindings sets the flag to 0.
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
