/*
 * Fills the quiz page views from a Quiz: the question text goes to txtQuestion, and the text of
 * the first four entries of its options list goes to option1 through option4. setQuiz or
 * setVariable stores the quiz and sets dirty bit 0x1, and invalidateAll sets 0x2. Both then call
 * requestRebind to schedule executeBindings. That method takes a snapshot of the bits and clears
 * them under the object's lock, then writes all five views if either bit was set. Views are
 * located without a view-id table, so sViewsWithIds is null.
 */
package uk.co.peldaria.audiobook.ebooks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentQuizPageBindingImpl extends FragmentQuizPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentQuizPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root plus five TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQuizPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the question, and slots 2 to 5 are the four options in order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags the layout carried so that mapBindings could locate each view.
        this.option1.setTag(null);
        this.option2.setTag(null);
        this.option3.setTag(null);
        this.option4.setTag(null);
        this.txtQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with 0x1 from setQuiz, it makes up the 0x3
                // mask tested in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only variable id 14 is accepted, and the cast throws ClassCastException if the value is
        // not a Quiz. Any other id returns false without changing state.
        if (14 == variableId) {
            setQuiz((uk.co.peldaria.audiobook.ebooks.model.Quiz) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuiz(@Nullable uk.co.peldaria.audiobook.ebooks.model.Quiz Quiz) {
        this.mQuiz = Quiz;
        // The bit is set under the same lock that executeBindings uses, so a quiz set while a pass
        // is running is picked up by the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock, so a change arriving after this
            // point sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quizQuestion = null;
        java.lang.String optionOption = null;
        java.lang.String optionOption1 = null;
        java.lang.String optionOption2 = null;
        java.util.List<uk.co.peldaria.audiobook.ebooks.model.Options> quizOptions = null;
        java.lang.String optionOption3 = null;
        uk.co.peldaria.audiobook.ebooks.model.Options option1Options = null;
        uk.co.peldaria.audiobook.ebooks.model.Options option4Options = null;
        uk.co.peldaria.audiobook.ebooks.model.Options option2Options = null;
        uk.co.peldaria.audiobook.ebooks.model.Quiz quiz = mQuiz;
        uk.co.peldaria.audiobook.ebooks.model.Options option3Options = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (quiz != null) {
                    // read quiz.question
                    quizQuestion = quiz.getQuestion();
                    // read quiz.options
                    quizOptions = quiz.getOptions();
                }


                // A non-null options list must hold at least four entries, because indexes 0 to 3
                // are read without a size check and List.get throws otherwise. Individual entries
                // may be null.
                if (quizOptions != null) {
                    // read quiz.options[1]
                    option2Options = quizOptions.get(1);
                    // read quiz.options[3]
                    option4Options = quizOptions.get(3);
                    // read quiz.options[0]
                    option1Options = quizOptions.get(0);
                    // read quiz.options[2]
                    option3Options = quizOptions.get(2);
                }


                // Each option text stays null when its entry is null, so a null quiz, list or
                // entry gives the matching view null text.
                if (option2Options != null) {
                    // read quiz.options[1].option
                    optionOption1 = option2Options.getOption();
                }
                if (option4Options != null) {
                    // read quiz.options[3].option
                    optionOption3 = option4Options.getOption();
                }
                if (option1Options != null) {
                    // read quiz.options[0].option
                    optionOption = option1Options.getOption();
                }
                if (option3Options != null) {
                    // read quiz.options[2].option
                    optionOption2 = option3Options.getOption();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: for options [A, B, C, D], option1 shows A, option2 B, option3 C and option4
            // D. After setQuiz(null), all five views receive null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.option1, optionOption);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.option2, optionOption1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.option3, optionOption2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.option4, optionOption3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, quizQuestion);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 0x2.
     */
    private  long mDirtyFlags = -1L;
}
