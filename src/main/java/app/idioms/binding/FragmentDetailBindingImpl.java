/*
 * Concrete detail-screen binding that tracks pending changes in a bitmask and rebinds only the
 * affected views. setViewModel and the two LiveData observers set bits and request a rebind.
 * executeBindings then reads the current idiom and language from the DetailViewModel and feeds
 * them to the favourite image, title, detail and subtitle views through static binding helpers.
 * Observer slot 0 follows the idiom LiveData and slot 1 the language LiveData.
 */
package app.idioms.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.learning.model.Language;

import com.galnedex.db.idioms.Idioms;
import com.telmedex.ui.detail.DetailFragment;

import adapters.BindingAdapters;
import com.telmedex.ui.detail.DetailViewModel;
import resources.BR;
import resources.ViewIds;

public class FragmentDetailBindingImpl extends FragmentDetailBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 idiom LiveData, 2 language LiveData, 4 view model, 8 full invalidation; the
     * constructor's invalidateAll overwrites the -1 start value.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLinearLayout;

    // Views that have an id but no binding expression
    static {
        // Slots 5 to 12 are id-only views; slots 1 to 4 are the favourite image, title, subtitle
        // and detail views, and slot 0 is the root.
        viewsWithIds.put(ViewIds.root_layout, 5);
        viewsWithIds.put(ViewIds.image_icon, 6);
        viewsWithIds.put(ViewIds.footer_text, 7);
        viewsWithIds.put(ViewIds.image_speaker, 8);
        viewsWithIds.put(ViewIds.image_share, 9);
        viewsWithIds.put(ViewIds.layout_bottom, 10);
        viewsWithIds.put(ViewIds.layout_top, 11);
        viewsWithIds.put(ViewIds.layout_middle, 12);
    }

    public FragmentDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includedLayouts, viewsWithIds));
    }

    private FragmentDetailBindingImpl(DataBindingComponent bindingComponent, View view,
                                      Object[] objArr) {
        // The cast order has to match the base constructor's parameter order; slot 0 is a
        // LinearLayout root kept locally, while the rootLayout field receives the ConstraintLayout
        // from slot 5.
        super(bindingComponent, view,
                2, (ImageView) objArr[6], (ImageView) objArr[9]
                , (ImageView) objArr[1], (ImageView) objArr[8]
                , (AppCompatTextView) objArr[2], (LinearLayoutCompat) objArr[11], (LinearLayoutCompat) objArr[12], (LinearLayoutCompat) objArr[10], (ConstraintLayout) objArr[5], (TextView) objArr[4], (AppCompatTextView) objArr[3], (TextView) objArr[7]);
        this.imageFavorite.setTag(null);
        this.titleText.setTag(null);
        this.rootLinearLayout = (LinearLayout) objArr[0];
        this.rootLinearLayout.setTag(null);
        this.detailText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    /**
     * Only the BR._all notification from the idiom LiveData counts; it sets bit 1, and returning
     * true asks the base class for a rebind.
     */
    private boolean onIdiomChanged(MutableLiveData idiomLive, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    /**
     * Same rule for the language LiveData, setting bit 2.
     */
    private boolean onDetailChanged(LiveData v, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((DetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DetailViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 4 lies in both masks 13 and 15, so a new model refreshes every bound view.
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long flags;
        // Taking and clearing the mask under the lock lets notifications that arrive mid-binding
        // schedule a fresh pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        DetailViewModel d = viewModel;

        Idioms idioms = null;
        String idiomText = null;
        String categoryName = null;
        // 15 covers all four bits, so any change re-reads both LiveData values; a null model
        // registers null in both slots and leaves idioms and language null.
        if ((flags & 15L) != 0L) {

            LiveData idiomLive = null;
            LiveData detailLive = null;
            if (d != null) {
                idiomLive = d.getIdioms();
                detailLive = d.getLanguageLiveData();
            }
            updateLiveDataRegistration(0, idiomLive);
            updateLiveDataRegistration(1, detailLive);

            idioms = idiomLive != null ? (Idioms) idiomLive.getValue() : null;
            Language language = detailLive != null ? (Language) detailLive.getValue() : null;
            // 13 is bits 1, 4 and 8, leaving out the language bit. Example: a language-only change
            // gives flags 2, so 2 & 13 is 0 and the title and favourite image keep their values
            // while the text views below are rebound.
            if ((flags & 13L) != 0L && idioms != null) {
                idiomText = idioms.getIdiom();
            }
            if (language != null) {
                categoryName = language.getCode();
            }

        }

        if ((flags & 13L) != 0L) {
            DetailViewModel.loadSrc(this.imageFavorite, idioms);
            BindingAdapters.setText(this.titleText, idiomText);
        }
        // The detail and subtitle helpers take both the idiom and the language code, so they run
        // on every change.
        if ((flags & 15L) != 0L) {
            DetailFragment.setMeaningText(this.detailText, idioms, categoryName );
            DetailFragment.setMeaningTextByMap(this.subtitleText, idioms, categoryName);
        }


    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 8 alone is enough to pass every mask in executeBindings.
            dirtyFlags = 8L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Indexes match the updateLiveDataRegistration calls: 0 idiom, 1 language; any other index
        // returns false.
        switch (index) {
            case 0:
                return onIdiomChanged((MutableLiveData) localFieldObject, fieldId);
            case 1:
                return onDetailChanged((LiveData) localFieldObject, fieldId);
        }
        return false;
    }
}
