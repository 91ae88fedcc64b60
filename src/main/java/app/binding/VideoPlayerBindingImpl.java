/*
 * Concrete video player binding that maps a 9-slot view array into VideoPlayerBinding's typed
 * fields: the root at slot 0 and slots 1 to 8 from view ids. The layout has no variables, includes
 * or listeners. The dirty flag therefore only tracks whether a rebind is pending, and
 * executeBindings touches no views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.IdRes;

public class VideoPlayerBindingImpl extends VideoPlayerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A single bit, 0x1, means invalidated. The -1 value lasts only until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(IdRes.subtitle_text, 1);
        sViewsWithIds.put(IdRes.icon, 2);
        sViewsWithIds.put(IdRes.controls_layout, 3);
        sViewsWithIds.put(IdRes.video_view, 4);
        sViewsWithIds.put(IdRes.bottom_layout, 5);
        sViewsWithIds.put(IdRes.title_text, 6);
        sViewsWithIds.put(IdRes.check_box, 7);
        sViewsWithIds.put(IdRes.action_button, 8);
    }

    public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means there are no observables. Example: IdRes.icon was put at slot
        // 2, so bindings[2] becomes iconView, and IdRes.subtitle_text at slot 1 becomes
        // subtitleText.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatButton) bindings[8], (LinearLayoutCompat) bindings[5], (AppCompatCheckBox) bindings[7], (LinearLayoutCompat) bindings[3], (VideoView) bindings[4], (AppCompatTextView) bindings[6], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, which keeps hasPendingBindings false until
            // the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
