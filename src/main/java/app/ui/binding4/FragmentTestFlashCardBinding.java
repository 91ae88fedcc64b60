/*
 * Finds the flash card test's six views once by id and passes them, in slot order, to the
 * superclass constructor: three texts, two CardViews and one more text. No variable or observable
 * is bound. After construction, the only work left is an empty rebind that clears the dirty flag.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import uk.co.peldaria.audiobook.ebooks.R;

/** Binds layout/fragment_test_flash_card_0 with no variables: the views are looked up by id once. */
public class FragmentTestFlashCardBinding extends databinding.FlashCardBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers decide each view's argument position in the super call. Reordering them
        // without reordering the casts hands the wrong view to a parameter or throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topMeaning, 1);
        sViewsWithIds.put(R.id.questionText, 2);
        sViewsWithIds.put(R.id.bottomMeaning, 3);
        sViewsWithIds.put(R.id.btnTop, 4);
        sViewsWithIds.put(R.id.btnBottom, 5);
        sViewsWithIds.put(R.id.hintText, 6);
    }

    private long mDirtyFlags = -1L;

    public FragmentTestFlashCardBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentTestFlashCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (CardView) bindings[4]
                , (CardView) bindings[5]
                , (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which is empty, through requestRebind.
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
            // True until executeBindings has run once after each invalidateAll.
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
