/*
 * Concrete binding for the edit dialog that keeps a bitmask of pending changes and applies only
 * the view updates whose inputs changed. The setters and the LiveData change callbacks set bits
 * under the object's lock and request a rebind. executeBindings later takes and clears the mask,
 * reads the view model's language and selected idiom, and pushes them into the title, word and
 * meaning editors. Clicks on the save button and close icon come back through onCallbackClick,
 * which calls saveIdiom or dismiss on the current dialog.
 */
package app.idioms.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.learning.model.Language;

import com.galnedex.db.idioms.Idioms;
import com.telmedex.alert.edit.EditDialog;
import com.telmedex.ui.detail.DetailFragment;
import com.rengwuxian.materialedittext.MaterialEditText;

import adapters.BindingAdapters;
import callback.CallbackClickListener;
import app.idiom.ui.IdiomViewModel;
import resources.BR;
import resources.ViewIds;

public class DialogEditBindingImpl extends DialogEditBinding implements CallbackClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();


    private final ConstraintLayout rootLayout;
    private final View.OnClickListener onSaveClick;
    private final View.OnClickListener onCancelClick;
    /**
     * Bits: 1 language LiveData, 2 selected-idiom LiveData, 4 dialog, 8 view model, 16 full
     * invalidation. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;

    // Views that have an id but no binding expression
    static {
        // Slots 6 to 12 of the bindings array come from these ids; slot 0 is the root and slots 1
        // to 5 are the views located by binding tags.
        viewsWithIds.put(ViewIds.cancel_text, 6);
        viewsWithIds.put(ViewIds.confirm_text, 7);
        viewsWithIds.put(ViewIds.layout_extra, 8);
        viewsWithIds.put(ViewIds.hint_text, 9);
        viewsWithIds.put(ViewIds.button_container, 10);
        viewsWithIds.put(ViewIds.error_text, 11);
        viewsWithIds.put(ViewIds.layout_footer, 12);
    }


    public DialogEditBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 13-slot array, one slot for the root, each tagged view and each
        // id-only view, before the private constructor unpacks it.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includedLayouts, viewsWithIds));
    }

    private DialogEditBindingImpl(DataBindingComponent bindingComponent, View view,
                                  Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1 for the two LiveData registered in
        // executeBindings.
        super(bindingComponent, view,
                2, (Button) bindings[5], (LinearLayout) bindings[10]
                , (MaterialEditText) bindings[4], (MaterialEditText) bindings[2]
                , (MaterialEditText) bindings[3], (LinearLayout) bindings[8], (AppCompatImageView) bindings[1], (LinearLayout) bindings[12], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (TextView) bindings[9], (TextView) bindings[11]);
        // Tags on the root and on the views mapped by tag are cleared once mapBindings has used
        // them.
        this.saveButton.setTag(null);
        this.titleEdit.setTag(null);
        this.wordEdit.setTag(null);
        this.meaningEdit.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // The ids 2 and 1 are the sourceId values onCallbackClick switches on: 2 saves, 1
        // dismisses.
        this.onSaveClick = new CallbackClickListener(this, 2);
        this.onCancelClick = new CallbackClickListener(this, 1);
        invalidateAll();
    }


    /**
     * Called for observer slot 0, which executeBindings registers to the language LiveData; only
     * the BR._all notification marks bit 1, and returning true lets the base class schedule a
     * rebind.
     */
    private boolean onViewModelChanged(LiveData v, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 1, the selected-idiom LiveData, sets bit 2 under the same rule.
     */
    private boolean onTitleChanged(MutableLiveData idiomLive, int fieldId) {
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
        // Returns false for any id other than dialog or viewModel, telling the caller the variable
        // does not belong to this layout.
        if (BR.dialog == variableId) {
            setDialog((EditDialog) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((IdiomViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDialog(EditDialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            // Bit 4 is recorded, but executeBindings updates no view from it: the click handlers
            // read this.dialog at click time, so a new dialog takes effect on the next click.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public void setViewModel(IdiomViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 lies in both the 27 and 26 masks, so a new view model rebinds every editor and
            // re-registers both LiveData slots.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public final void onCallbackClick(int sourceId, View view) {
        // A null dialog makes either click a no-op; unknown source ids are ignored.
        switch (sourceId) {
            case 1:
                EditDialog dialogToDismiss = this.dialog;
                if (dialogToDismiss != null) {
                    dialogToDismiss.dismiss();
                    return;
                }
                return;
            case 2:
                EditDialog dialogToSave = this.dialog;
                if (dialogToSave != null) {
                    dialogToSave.saveIdiom();
                    return;
                }
                return;
            default:
                return;
        }
    }


    @Override
    protected void executeBindings() {
        long flags;
        // The mask is copied and zeroed under the lock, so changes flagged while binding runs wait
        // for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        IdiomViewModel d = viewModel;

        Idioms idiom = null;
        String languageCode = null;
        String idiomText = null;
        // 27 is bits 1, 2, 8 and 16: language, idiom, view model or full invalidation. Example: a
        // language change alone gives flags 1, which passes this test but not the 26 test below,
        // so only titleEdit is rebound and idiomText stays null without being used.
        if ((flags & 27L) != 0L) {

            LiveData viewModelDetail_ = null;
            LiveData viewModelCurrIdiom_ = null;

            if (d != null) {
                viewModelDetail_ = d.getLanguage();
                viewModelCurrIdiom_ = d.getSelectedIdiom();
            }
            // Registering null when the view model or its LiveData is missing detaches any
            // observer left from an earlier view model.
            updateLiveDataRegistration(0, viewModelDetail_);
            updateLiveDataRegistration(1, viewModelCurrIdiom_);

            Language detail_ = viewModelDetail_ != null ? (Language) viewModelDetail_.getValue() : null;
            idiom = viewModelCurrIdiom_ != null ? (Idioms) viewModelCurrIdiom_.getValue() : null;

            if (detail_ != null) {
                languageCode = detail_.getCode();
            }
            if ((flags & 26L) != 0L && idiom != null) {
                idiomText = idiom.getIdiom();
            }
        }
        // Bit 16 is set only by invalidateAll, so the listeners are attached on the first pass and
        // after any full invalidation, not on every change.
        if ((flags & 16L) != 0L) {
            this.saveButton.setOnClickListener(this.onSaveClick);
            this.closeIcon.setOnClickListener(this.onCancelClick);
        }
        // The title editor takes both the idiom and the language code, so it follows changes to
        // either.
        if ((flags & 27L) != 0L) {
            DetailFragment.setMeaningEditText(this.titleEdit, idiom, languageCode);
        }
        // 26 leaves out the language bit: the word and meaning editors depend only on the idiom
        // and the view model.
        if ((flags & 26L) != 0L) {
            BindingAdapters.setText(this.wordEdit, idiomText);
            EditDialog.setEnglishText(this.meaningEdit, idiom);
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
            // Assigns rather than ORs; bit 16 alone is enough to run every branch of
            // executeBindings, since each mask includes it.
            dirtyFlags = 16L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Dispatches by observer slot: 0 is the language LiveData, 1 the selected idiom; any other
        // index returns false.
        switch (index) {
            case 0:
                return onViewModelChanged((LiveData) localFieldObject, fieldId);
            case 1:
                return onTitleChanged((MutableLiveData) localFieldObject, fieldId);
            default:
                return false;
        }
    }
}
