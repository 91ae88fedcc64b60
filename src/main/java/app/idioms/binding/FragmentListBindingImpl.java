/*
 * Concrete list-screen binding that turns the view model's category filter into icon visibility
 * and an empty-state title. setViewModel and the filter LiveData observer set bits in dirtyFlags
 * and request a rebind. executeBindings reads the filter, chooses visibility for the back and
 * clear icons and a string resource for the empty text, and applies them. Clicks on the clear icon
 * reach onCallbackClick, which asks the current view model to refresh its idioms.
 */
package app.idioms.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.rengwuxian.materialedittext.MaterialEditText;

import adapters.BindingAdapters;
import callback.CallbackClickListener;
import filter.CategoryFilter;
import idioms.ui.IdiomsViewModel;
import resources.BR;
import resources.Strings;
import resources.ViewIds;

public class FragmentListBindingImpl extends FragmentListBinding implements CallbackClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 filter LiveData, 2 view model, 4 full invalidation; the constructor's invalidateAll
     * replaces the -1 start value.
     */
    private long dirtyFlags = -1;

    // Views that have an id but no binding expression
    static {
        // Slot 0 is the root, slots 1 to 3 the empty text, back icon and clear icon, and slots 4
        // to 13 come from these ids, which is why mapBindings is sized 14.
        viewsWithIds.put(ViewIds.root_layout, 4);
        viewsWithIds.put(ViewIds.image_icon, 5);
        viewsWithIds.put(ViewIds.image_filter, 6);
        viewsWithIds.put(ViewIds.image_sort, 7);
        viewsWithIds.put(ViewIds.layout_list_bottom, 8);
        viewsWithIds.put(ViewIds.search_edit, 9);
        viewsWithIds.put(ViewIds.title_text, 10);
        viewsWithIds.put(ViewIds.layout_empty, 11);
        viewsWithIds.put(ViewIds.recycler_secondary, 12);
        viewsWithIds.put(ViewIds.recycler_primary, 13);
    }


    private final View.OnClickListener onRowClick;

    public FragmentListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, includedLayouts, viewsWithIds));
    }

    private final ConstraintLayout rootLayout2;

    private FragmentListBindingImpl(DataBindingComponent bindingComponent, View view,
                                    Object[] objArr) {
        // Local field count 1: only the filter LiveData is observed, in slot 0.
        super(bindingComponent, view, 1
                , (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[5], (AppCompatImageView) objArr[3], (AppCompatTextView) objArr[10], (AppCompatImageView)  objArr[6], (AppCompatImageView) objArr[7], (MaterialEditText) objArr[9], (LinearLayout) objArr[11],  (RecyclerView) objArr[13],(RecyclerView) objArr[12], (LinearLayout) objArr[8], (ConstraintLayout) objArr[4], (TextView) objArr[1]);

        // Tags are cleared only on the views mapped by tag slot.
        this.imageBack.setTag(null);
        this.imageClear.setTag(null);
        this.rootLayout2 = (ConstraintLayout) objArr[0];
        this.rootLayout2.setTag(null);
        this.emptyText.setTag((Object) null);
        setRootTag(view);
        // onCallbackClick ignores the source id, so every click clears the favourites.
        this.onRowClick = new CallbackClickListener(this, 1);
        invalidateAll();
    }


    /**
     * Slot 0 observer for the category filter; only BR._all sets bit 1, and returning true lets
     * the base class schedule the rebind.
     */
    private boolean onStateChanged(MutableLiveData stateLive, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((IdiomsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(IdiomsViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 2 lies in mask 7, so a new model re-reads the filter and re-registers the observer.
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // Reads the field at click time, so a model set after the listener was attached is still
        // used; with no model the click does nothing.
        IdiomsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refreshIdioms();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock; changes flagged during binding set new bits and trigger
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        IdiomsViewModel state = this.viewModel;
        String text = null;
        int backVisibility = View.VISIBLE;
        int clearVisibility;
        CategoryFilter value = null;
        // Example: filter FAVORITES gives isAll false and isFavorite true, so the clear icon is
        // VISIBLE, the back icon GONE and the text title_favorites; filter ALL gives back VISIBLE,
        // clear GONE and title_all.
        if ((dirtyFlags & 7L) != 0L) {
            LiveData stateLive = null;
            if (state != null) {
                stateLive = state.getCategoryFilter();
            }

            // Passing null when there is no model removes any observer registered for an earlier
            // one.
            updateLiveDataRegistration(0, stateLive);

            if (stateLive != null) {
                value = (CategoryFilter) stateLive.getValue();
            }

            boolean isAll = value == CategoryFilter.ALL;
            boolean isFavorite = value == CategoryFilter.FAVORITES;
            if ((dirtyFlags & 7L) != 0L) {
                long mask = isAll ? 256L : 128L;
                dirtyFlags |= mask;
            }
            if ((dirtyFlags & 7L) != 0L) {
                long mask = isFavorite ? 80L : 40L;
                dirtyFlags |= mask;
            }

            // Any filter other than ALL, FAVORITES included, selects the favorites title.
            final int textRes = isAll ? Strings.title_all : Strings.title_favorites;
            text = this.emptyText.getResources().getString(textRes);

            // The clear icon is shown only for favorites, the back icon otherwise
            clearVisibility = isFavorite ? View.VISIBLE : View.GONE;
            // Example: a null filter shows the back icon, hides the clear icon and shows the
            // favorites text.
            if (isFavorite) {
                backVisibility = View.GONE;
            }
        } else {
            // This value only satisfies definite assignment; with no bit of 7 set, the view
            // updates below are skipped.
            clearVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.imageBack.setVisibility(backVisibility);
            this.imageClear.setVisibility(clearVisibility);
            BindingAdapters.setText(this.emptyText, text);
        }
        // The click listener is attached only on a full invalidation, bit 4, so it is set once and
        // not on each filter change.
        if ((dirtyFlags & 4L) != 0L) {
            this.imageClear.setOnClickListener(this.onRowClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both the 7 and 4 checks, so a full pass updates visibility, text
            // and the listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Only slot 0 exists; other indexes return false and trigger nothing.
        switch (index) {
            case 0:
                return onStateChanged((MutableLiveData) localFieldObject, fieldId);
            default:
                return false;
        }
    }


}
