/*
 * Builds a SwipeStackBinding2 from an inflated view tree. mapBindings fills six slots: the root at
 * 0, and the views whose ids are in the table at 1 to 5. The private constructor casts each slot
 * into the matching base field, clears the root's tag, stores the binding on the root and requests
 * one rebind. Bind passes then only clear the dirty bit, since no variables are accepted.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.Ids;

public class SwipeStackBindingImpl2 extends SwipeStackBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers decide the fields: slot 1 (detailText) becomes title, slot 3 (leftIcon)
        // becomes leftImage, slot 4 (rightIcon) becomes rightImage, and slot 5 becomes the
        // SwipeStack.
        sViewsWithIds.put(Ids.detailText, 1);
        sViewsWithIds.put(Ids.progressBar, 2);
        sViewsWithIds.put(Ids.leftIcon, 3);
        sViewsWithIds.put(Ids.rightIcon, 4);
        sViewsWithIds.put(Ids.swipeStack, 5);
    }

    private long dirtyFlags = -1;

    public SwipeStackBindingImpl2(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SwipeStackBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view found for that slot has a different
        // type.
        super(bindingComponent, root, 0
                , (uk.co.peldaria.audiobook.ebooks.ui.card_swipe_words.swipe_stack_component.SwipeStack) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
