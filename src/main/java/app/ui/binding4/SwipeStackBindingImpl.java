/*
 * Concrete binding for the swipe-stack layout, which includes the bubble layout inside an overlay
 * frame. The constructor maps seven slots, clears layout tags, links the bubble as a contained
 * binding and requests a first rebind. Invalidate, pending checks and rebinds then pass on to the
 * bubble, which reports changes back through one bit in mDirtyFlags.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import res.R;
import uk.co.peldaria.audiobook.ebooks.ui.card_swipe_words.swipe_stack_component.SwipeStack;

public class SwipeStackBindingImpl extends SwipeStackBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: root at 0, the overlay frame at 1, the included bubble at 2, and four id-mapped
        // views at 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include named bubble_bottom_mascot, found inside the overlay frame at slot 1, is
        // bound into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"bubble_bottom_mascot"},
            new int[] {2},
            new int[] {R.layout.bubble_bottom_mascot});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_stack, 3);
        sViewsWithIds.put(R.id.image_viewone, 4);
        sViewsWithIds.put(R.id.statsButtonContainer, 5);
        sViewsWithIds.put(R.id.image_viewtwo, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public SwipeStackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SwipeStackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the bubble binding, observed under local id 0.
        super(bindingComponent, root, 1
            , (SwipeStack) bindings[6]
            , (LottieAnimationView) bindings[3]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[5]
            , (AbstractAnimationBinding) bindings[2]
            , (ImageView) bindings[4]
            );
        // The overlay frame carries a layout tag because it holds the include; clearing it comes
        // before setRootTag stores this binding on the root.
        this.overlayLayout.setTag(null);
        // After this call a rebind requested by the bubble goes through this binding.
        setContainedBinding(this.mascotBubble);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-rebind bit, kept apart from the bubble bit 0x1.
            mDirtyFlags = 2;
        }
        this.mascotBubble.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bubble keeps this binding pending, because the bubble is only rebound from
        // here.
        if (mascotBubble.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBubble((AbstractAnimationBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeBubble(AbstractAnimationBinding Bubble, int fieldId) {
        // Only field id 0, a change to all properties, marks the bubble bit; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so a bubble change reported during this call is kept
        // for the next rebind.
        executeBindingsOn(mascotBubble);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
