/*
 * Shows a quiz result from a QuizViewModel. The correct, skipped, wrong and level LiveData strings
 * go to four TextViews, and the levelImg integer goes through BindingAdapters.setLevelImage to the
 * image. Each LiveData owns one dirty bit (0x1 to 0x10); replacing the view model sets 0x20, and
 * invalidateAll sets 0x40. executeBindings refetches, re-registers and reads each LiveData whose
 * own bit, 0x20 or 0x40 is set, then writes the matching view. LiveData updates return through
 * onFieldChange, which sets only that LiveData's bit and so refreshes one view.
 */
package uk.co.peldaria.audiobook.ebooks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnedex.util.BindingAdapters;

public class FragmentResultPageBindingImpl extends FragmentResultPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentResultPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentResultPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves observer slots 0 to 4 for updateLiveDataRegistration.
        // Views come from slots 1 to 5 in the parent's order, so textView8 is slot 1 and txtSkip
        // is slot 5.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView8.setTag(null);
        this.txtCorrect.setTag(null);
        this.txtSkip.setTag(null);
        this.txtWrong.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view has been assigned, because the pass it
        // schedules writes to all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full refresh re-registers
                // all five LiveData and rewrites all five views.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted, and a value that is not a QuizViewModel throws
        // ClassCastException. Other ids return false.
        if (15 == variableId) {
            setQuizViewModel((uk.co.peldaria.audiobook.ebooks.ui.quiz.QuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuizViewModel(@Nullable uk.co.peldaria.audiobook.ebooks.ui.quiz.QuizViewModel QuizViewModel) {
        this.mQuizViewModel = QuizViewModel;
        synchronized(this) {
            // 0x20 is also part of every mask, so a new or null view model replaces all five
            // registrations and rebinds every view from the new source.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is correct, 1 skipped, 2
        // levelImg, 3 level and 4 wrong. Returning true makes the parent request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeQuizViewModelCorrect((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeQuizViewModelSkipped((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeQuizViewModelLevelImg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeQuizViewModelLevel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeQuizViewModelWrong((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuizViewModelCorrect(androidx.lifecycle.MutableLiveData<java.lang.String> QuizViewModelCorrect, int fieldId) {
        // Only a change reported with fieldId 0 sets the bit; the four handlers below follow the
        // same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuizViewModelSkipped(androidx.lifecycle.MutableLiveData<java.lang.String> QuizViewModelSkipped, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuizViewModelLevelImg(androidx.lifecycle.MutableLiveData<java.lang.Integer> QuizViewModelLevelImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuizViewModelLevel(androidx.lifecycle.MutableLiveData<java.lang.String> QuizViewModelLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuizViewModelWrong(androidx.lifecycle.MutableLiveData<java.lang.String> QuizViewModelWrong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock, so a LiveData change during this
            // pass sets a new bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quizViewModelCorrect = null;
        uk.co.peldaria.audiobook.ebooks.ui.quiz.QuizViewModel quizViewModel = mQuizViewModel;
        java.lang.String quizViewModelSkipped = null;
        java.lang.String quizViewModelWrong = null;
        java.lang.String quizViewModelLevel = null;
        androidx.lifecycle.LiveData<java.lang.String> quizViewModelSkipped0 = null;
        androidx.lifecycle.LiveData<java.lang.String> quizViewModelWrong0 = null;
        java.lang.Integer quizViewModelLevelImgGetValue = null;
        int quizViewModelLevelImgGetValueUnbox = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> quizViewModelLevelImg = null;
        androidx.lifecycle.LiveData<java.lang.String> quizViewModelCorrect0 = null;
        androidx.lifecycle.LiveData<java.lang.String> quizViewModelLevel0 = null;

        // 0x7f is the union of all seven bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is correct's bit plus the view-model and full-refresh bits. Example: if only
            // correct changed, dirtyFlags is 0x1, so only this block and the txtCorrect write run.
            // After setQuizViewModel, 0x20 is set and all five blocks run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (quizViewModel != null) {
                        // read quizViewModelCorrect
                        quizViewModelCorrect0 = quizViewModel.getCorrect();
                    }
                    // Runs even when the view model or its LiveData is null. It puts this LiveData
                    // in slot 0 in place of the previous one, and null empties the slot.
                    updateLiveDataRegistration(0, quizViewModelCorrect0);


                    // A null LiveData leaves the text null, and the view is still written below.
                    if (quizViewModelCorrect0 != null) {
                        // read quizViewModel.correct.getValue()
                        quizViewModelCorrect = quizViewModelCorrect0.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (quizViewModel != null) {
                        // read quizViewModelSkipped
                        quizViewModelSkipped0 = quizViewModel.getSkipped();
                    }
                    updateLiveDataRegistration(1, quizViewModelSkipped0);


                    if (quizViewModelSkipped0 != null) {
                        // read quizViewModel.skipped.getValue()
                        quizViewModelSkipped = quizViewModelSkipped0.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (quizViewModel != null) {
                        // read quizViewModelLevelImg
                        quizViewModelLevelImg = quizViewModel.getLevelImg();
                    }
                    updateLiveDataRegistration(2, quizViewModelLevelImg);


                    if (quizViewModelLevelImg != null) {
                        // read quizViewModel.levelImg.getValue()
                        quizViewModelLevelImgGetValue = quizViewModelLevelImg.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(quizViewModel.levelImg.getValue())
                    quizViewModelLevelImgGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(quizViewModelLevelImgGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (quizViewModel != null) {
                        // read quizViewModelLevel
                        quizViewModelLevel0 = quizViewModel.getLevel();
                    }
                    updateLiveDataRegistration(3, quizViewModelLevel0);


                    if (quizViewModelLevel0 != null) {
                        // read quizViewModel.level.getValue()
                        quizViewModelLevel = quizViewModelLevel0.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (quizViewModel != null) {
                        // read quizViewModelWrong
                        quizViewModelWrong0 = quizViewModel.getWrong();
                    }
                    updateLiveDataRegistration(4, quizViewModelWrong0);


                    if (quizViewModelWrong0 != null) {
                        // read quizViewModel.wrong.getValue()
                        quizViewModelWrong = quizViewModelWrong0.getValue();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is touched only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdapters.setLevelImage(this.imageView3, quizViewModelLevelImgGetValueUnbox);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, quizViewModelLevel);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCorrect, quizViewModelCorrect);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSkip, quizViewModelSkipped);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWrong, quizViewModelWrong);
        }
    }
    /* flag mapping
        flag 0 (0x1L): quizViewModel.correct
        flag 1 (0x2L): quizViewModel.skipped
        flag 2 (0x4L): quizViewModel.levelImg
        flag 3 (0x8L): quizViewModel.level
        flag 4 (0x10L): quizViewModel.wrong
        flag 5 (0x20L): quizViewModel
        flag 6 (0x40L): null
    flag mapping end*/
    private  long mDirtyFlags = -1L;
}
