/*
 * Concrete binding for the progress layout. mapBindings fills a ten-slot array from the root and
 * nine mapped ids, and the private constructor hands the slots to the base class in its parameter
 * order. The root ConstraintLayout is slot 0 and becomes the base's constraintRoot, so no separate
 * root field is kept. There are no variables, so rebinding only resets dirtyFlags to zero.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.progressview.ProgressView;

import res.Ids;
import uk.co.peldaria.audiobook.ebooks.ui.progress.view.JourneyLevelView;

public class ProgressBindingImpl extends AbstractProgressBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    static {
        // Slot numbers do not follow constructor order, so the constructor reorders them. For
        // example, slot 3 (container) is its first view argument and slot 9 (levelView) its
        // fourth.
        viewIds = new SparseIntArray();
        viewIds.put(Ids.imageStart, 1);
        viewIds.put(Ids.imageCenter, 2);
        viewIds.put(Ids.container, 3);
        viewIds.put(Ids.icon, 4);
        viewIds.put(Ids.progressView, 5);
        viewIds.put(Ids.header, 6);
        viewIds.put(Ids.imageEnd, 7);
        viewIds.put(Ids.recyclerView, 8);
        viewIds.put(Ids.levelView, 9);
    }
    /**
     * -1L has every bit set, so hasPendingBindings returns true even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 covers slot 0 for the root plus slots 1 to 9 above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (LinearLayoutCompat) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (JourneyLevelView) bindings[9]
                , (ProgressView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[8]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[7]
        );
        // The super call has already set constraintRoot, so it can be used here. Its tag is
        // cleared, and the root view is then tagged with this binding.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that executeBindings and invalidateAll use when
        // writing it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
