/*
 * Exposes four views of the subscription management page, three texts and a button, as public
 * fields for callers to fill; no variable drives them. An inflate overload, or a caller-supplied
 * view, reaches the public constructor, whose mapBindings pass finds the views by id. The private
 * constructor then casts them, clears the root tag, stores the binding on the root and schedules a
 * rebind. That rebind's executeBindings only clears the dirty flag.
 */
package app.ui.binding4;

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
 * Binding of layout fragment_subs_management: the views below are found by id.
 */
public class FragmentSubsManagementBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must line up with the casts in the private constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.version_text, 1);
        sViewsWithIds.put(R.id.activated_at_text, 2);
        sViewsWithIds.put(R.id.will_renew_text, 3);
        sViewsWithIds.put(R.id.link_button, 4);
    }

    @NonNull public final android.widget.TextView versionText;
    @NonNull public final android.widget.TextView activatedAtText;
    @NonNull public final android.widget.TextView willRenewText;
    @NonNull public final android.widget.Button linkButton;

    /**
     * -1 until the constructor's invalidateAll sets 0x1; zero means nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSubsManagementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSubsManagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.versionText = (android.widget.TextView) bindings[1];
        this.activatedAtText = (android.widget.TextView) bindings[2];
        this.willRenewText = (android.widget.TextView) bindings[3];
        this.linkButton = (android.widget.Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentSubsManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    /** Inflates fragment_subs_management and binds it directly, without the mapper. */
    @NonNull
    public static FragmentSubsManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here. The parent serves only for layout params, and the view is added by
        // hand on the next line when asked.
        View root = inflater.inflate(R.layout.fragment_subs_management, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return new FragmentSubsManagementBinding(null, root);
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
            // Stays true until executeBindings runs after requestRebind.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
}
