/*
 * Binds an item card whose root is a LinearLayoutCompat and fills the seven views of
 * AnimatedItemBinding. The public constructor maps an eight-slot array, with the root at 0 plus
 * the seven ids from the static table, and the private constructor casts each slot into place.
 * With no variables and no observed fields, dirtyFlags only tracks invalidation. It is set on
 * construction and by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;

public class ItemCardBinding extends AnimatedItemBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;
    private final LinearLayoutCompat rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Slots follow this table, for example flex_layout_left in slot 1 and item_title in slot
        // 7; slot 0 is the root.
        sparseIntArray.put(res.Ids.flex_layout_left, 1);
        sparseIntArray.put(res.Ids.progress_bar, 2);
        sparseIntArray.put(res.Ids.animation_view, 3);
        sparseIntArray.put(res.Ids.image_view_bottom, 4);
        sparseIntArray.put(res.Ids.image_view_top, 5);
        sparseIntArray.put(res.Ids.flex_layout_right, 6);
        sparseIntArray.put(res.Ids.item_title, 7);
    }

    public ItemCardBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            // Any nonzero value, including the -1 set at construction, counts as pending.
            if (flags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Asks the framework to rebind, which runs executeBindings and clears the flag set above.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever handled.
        return false;
    }

    private ItemCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Casts follow the superclass signature: 3 animation, 1 left flex, 5 top image, 4 bottom
        // image, 6 right flex, 2 progress bar, 7 title. A cast fails only when types differ, so
        // swapping the two images or the two flex layouts would not fail.
        super(bindingComponent, view, 0, (LottieAnimationView) bindings[3], (FlexboxLayout) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4], (FlexboxLayout) bindings[6], (ProgressBar) bindings[2], (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }
}
