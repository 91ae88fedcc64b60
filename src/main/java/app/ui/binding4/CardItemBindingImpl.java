/*
 * Concrete binding for the swipe-card item layout. It collects the layout's views into an array,
 * hands them to the base class and keeps one pending-rebind flag. The layout has no variables and
 * no observed fields, so a rebind only clears that flag.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import res.R;

public class CardItemBindingImpl extends CardItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * needs no id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_item_foreground, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.textView20, 3);
        sViewsWithIds.put(R.id.textView22, 4);
        sViewsWithIds.put(R.id.textView4, 5);
    }

    public CardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 6 slots, the root plus the five ids
        // above; the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (CardView) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the layout tag on the root card before setRootTag stores this binding on the root
        // view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses, and it stands for a full rebind.
            mDirtyFlags = 1;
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
            // The layout has no expressions to apply; clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
