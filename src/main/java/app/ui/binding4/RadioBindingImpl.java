/*
 * Binds a RadioButton's text to the resource id of a TextResourceHolder. mapBindings fills two
 * slots, the FrameLayout root and the radio button; both are located by tag because there is no id
 * table. The constructor clears both tags, stores the binding on the root and requests one rebind.
 * executeBindings then reads viewModel and sets or clears the text.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.language.TextResourceHolder;

public class RadioBindingImpl extends RadioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    private long dirtyFlags = -1;

    public RadioBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set here. executeBindings tests the mask 0x3, so either bit triggers
            // the text update; for example, 0x2 & 0x3 = 0x2, which is nonzero.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a concurrent invalidateAll sets
            // the flag again for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextResourceHolder viewModel = this.viewModel;
        int viewModelResIdIntValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resId
                    viewModelResIdIntValue = viewModel.getResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Resource id 0 is not a valid string resource. So a null viewModel, or an id of 0,
            // clears the text instead of calling setText(int).
            if (viewModelResIdIntValue != 0) {
                this.radioButton.setText(viewModelResIdIntValue);
            } else {
                this.radioButton.setText((CharSequence) null);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
