/*
 * Binds the chat test screen: a RecyclerView found by id, a frame, and a bubble layout included
 * inside that frame, whose own binding becomes a child of this one. The constructor registers the
 * bubble as a contained binding. invalidateAll, hasPendingBindings and executeBindings each
 * forward to it, so the child is invalidated, reported and rebound together with the parent.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import res.R;

/** Binds layout/fragment_test_chat_0: the mascot bubble is included at slot 2, inside the frame at slot 1. */
public class FragmentTestChatBinding extends databinding.TestChatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots in total. The include sits in slot 2 inside the view at slot 1, and
        // mapBindings creates its binding from R.layout.bubble_bottom_mascot.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"bubble_bottom_mascot"},
            new int[] {2},
            new int[] {R.layout.bubble_bottom_mascot});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvChat, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentTestChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTestChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (FrameLayout) bindings[1]
            , (AbstractAnimationBinding) bindings[2]);
        // Marks bubble as contained in this binding before the parent's first rebind is requested.
        setContainedBinding(this.bubble);
        ((View) bindings[0]).setTag(null);
        this.layMascot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2 rather than 0x1; any non-zero value makes hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        this.bubble.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With its own flags clear, the parent is pending only if the bubble is.
        return this.bubble.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the bubble's pending bindings after this binding's flags are reset.
        executeBindingsOn(bubble);
    }
}
