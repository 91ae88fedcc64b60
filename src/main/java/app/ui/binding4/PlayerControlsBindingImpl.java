/*
 * Concrete binding for the player-controls layout: it gathers twelve views into an array and
 * passes them to PlayerControlsBinding. There are no includes, variables or observed fields, so
 * the only state is one pending-rebind flag that a rebind clears.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import res.R;

public class PlayerControlsBindingImpl extends PlayerControlsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven id entries in slots 1 to 11; slot 0 is the root layout and needs no id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.seekBarContainer, 1);
        sViewsWithIds.put(R.id.progressIndicator, 2);
        sViewsWithIds.put(R.id.playPauseButton, 3);
        sViewsWithIds.put(R.id.stopButton, 4);
        sViewsWithIds.put(R.id.controlsContainer, 5);
        sViewsWithIds.put(R.id.btnSpeed, 6);
        sViewsWithIds.put(R.id.btnRepeat, 7);
        sViewsWithIds.put(R.id.playbackTimeTextView, 8);
        sViewsWithIds.put(R.id.playbackTimeRemainingTextView, 9);
        sViewsWithIds.put(R.id.textPlayerSettings, 10);
        sViewsWithIds.put(R.id.textPlayerRepeat, 11);
    }

    public PlayerControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, the root plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed. Slot 0, the root ConstraintLayout, is the
        // first view argument, and the last two slots are passed as plain View.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[2]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[10]
            , (View) bindings[11]
            );
        // rootLayout is the slot 0 view; its layout tag is cleared before this binding is stored
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits set until the first rebind clears them.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Same single full-rebind bit as the layout's other bindings without includes.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
