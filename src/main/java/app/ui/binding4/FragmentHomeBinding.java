/*
 * Binds the home fragment's eleven views to LottieProgressBinding's constructor: two frames, an
 * image, a Lottie animation, a ProgressView and a ProgressBar, list and grid RecyclerViews, close
 * and next images, and a title. The public constructor runs mapBindings once over the tree and
 * hands each slot to the parent in order. With no variables, the dirty flag records only that a
 * rebind was requested. executeBindings clears it without touching any view.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.skydoves.progressview.ProgressView;
import uk.co.peldaria.audiobook.ebooks.R;

/** Binds layout/fragment_home_0 with no variables: the views are looked up by id once. */
public class FragmentHomeBinding extends LottieProgressBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameTop, 1);
        sViewsWithIds.put(R.id.frameBottom, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.animationView, 4);
        sViewsWithIds.put(R.id.progressView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.listView, 7);
        sViewsWithIds.put(R.id.gridView, 8);
        sViewsWithIds.put(R.id.closeButton, 9);
        sViewsWithIds.put(R.id.nextButton, 10);
        sViewsWithIds.put(R.id.titleText, 11);
    }

    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count: slot 0 for the root plus slots 1 to 11 from sViewsWithIds. An id
        // that the layout lacks leaves its slot empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order. Adding a view means giving it a new slot in sViewsWithIds,
        // raising the count above, and inserting its cast at the matching place.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (LottieAnimationView) bindings[4]
                , (ProgressView) bindings[5]
                , (ProgressBar) bindings[6]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[10]
                , (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
    }
}
