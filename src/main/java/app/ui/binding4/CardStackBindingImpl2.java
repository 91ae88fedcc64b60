/*
 * Builds a CardStackBinding2 from a view tree that is already inflated. mapBindings fills a
 * six-slot array by view id, and the private constructor casts each slot into a base field. It
 * then clears the root's tag and tags the root with this binding. A single dirty bit marks that a
 * bind pass is pending; executeBindings only clears it, because no variables or observable fields
 * are bound here.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.Ids;

public class CardStackBindingImpl2 extends CardStackBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-to-slot table read by mapBindings. Slot 0 holds the root, so indices 1 to 5 cover the
        // other five views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.detailText, 1);
        sViewsWithIds.put(Ids.progressBar, 2);
        sViewsWithIds.put(Ids.cardStack, 3);
        sViewsWithIds.put(Ids.subtitleText, 4);
        sViewsWithIds.put(Ids.titleText, 5);
    }

    /**
     * Starts as -1, with all bits set, but the constructor's call to invalidateAll resets it to 1.
     * It is read and written only under the instance lock.
     */
    private long dirtyFlags = -1;

    public CardStackBindingImpl2(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CardStackBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.yuyakaido.android.cardstackview.CardStackView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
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
            // Clearing the flag under the lock makes hasPendingBindings report false once the pass
            // has run.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
