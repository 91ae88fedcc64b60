/*
 * Holds direct references to the five id-tagged views of the result page and keeps a dirty flag
 * with nothing to bind. The public constructor walks the inflated tree once through mapBindings.
 * The private constructor casts each slot into its field, stores this binding on the root and
 * calls invalidateAll, which schedules a rebind. executeBindings then only clears the flag.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/** Binds layout/fragment_result_page_0, the quiz result page, with no variables. */
public class FragmentResultPageBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(R.id.textView8, 2);
        sViewsWithIds.put(R.id.txtCorrect, 3);
        sViewsWithIds.put(R.id.txtSkip, 4);
        sViewsWithIds.put(R.id.txtWrong, 5);
    }

    public final AppCompatImageView imageView3;
    public final TextView textView8;
    public final TextView txtCorrect;
    public final TextView txtSkip;
    public final TextView txtWrong;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentResultPageBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentResultPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView3 = (AppCompatImageView) bindings[1];
        this.textView8 = (TextView) bindings[2];
        this.txtCorrect = (TextView) bindings[3];
        this.txtSkip = (TextView) bindings[4];
        this.txtWrong = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it here.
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
        // No variables are declared, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes a value, so resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
