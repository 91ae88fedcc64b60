/*
 * Concrete binding that fills a quiz card. A binding pass reads the inherited quiz, takes its
 * question and the option text of its first four options, and writes them into the question view
 * and the four option views. No view ids are mapped, so all six slots come from the layout's own
 * binding tags, which the constructor then clears. setVariable accepts no variable, so the quiz
 * reaches this class only through the inherited field.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class QuizBindingImpl extends AbstractQuizBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every view here is found through binding tags rather than ids, which is also
     * why each view's tag is cleared in the constructor.
     */
    private static final SparseIntArray viewIds = null;

    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags = -1L;

    public QuizBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private QuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        // Slot 1 is the question, and slots 2 to 5 are the options in order.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.option1.setTag(null);
        this.option2.setTag(null);
        this.option3.setTag(null);
        this.option4.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. An invalidation that arrives during the
        // pass then sets new bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String settOptions1Option = null;
        java.lang.String settOptions2Option = null;
        java.util.List<uk.co.peldaria.audiobook.ebooks.model.Options> settOptions = null;
        java.lang.String settOptions4Option = null;
        uk.co.peldaria.audiobook.ebooks.model.Options settOptions4 = null;
        uk.co.peldaria.audiobook.ebooks.model.Options settOptions1 = null;
        uk.co.peldaria.audiobook.ebooks.model.Options settOptions2 = null;
        uk.co.peldaria.audiobook.ebooks.model.Quiz settQuiz = null;
        java.lang.String settOptions3Option = null;
        uk.co.peldaria.audiobook.ebooks.model.Options settOptions3 = null;
        java.lang.String settQuizQuestion = null;

        settQuiz = this.quiz;
        // Only the two low bits matter: the initial -1 gives 3, and invalidateAll's 2 gives 2.
        // Both are nonzero, so every pass after construction or invalidation recomputes the texts.
        long dirtyFlagsSettings = dirtyFlags & 3;
        if (dirtyFlagsSettings != 0) {

                // A null quiz leaves the question and options null, so all five views get null
                // text.
                if (settQuiz != null) {
                    settQuizQuestion = settQuiz.getQuestion();
                    settOptions = settQuiz.getOptions();
                }


                // Indexes 0 to 3 are read directly. An options list with fewer than four entries
                // throws IndexOutOfBoundsException from get, and entries beyond the fourth are
                // ignored.
                if (settOptions != null) {
                    settOptions2 = settOptions.get(1);
                    settOptions4 = settOptions.get(3);
                    settOptions1 = settOptions.get(0);
                    settOptions3 = settOptions.get(2);
                }


                // A null entry blanks only its own option view; the other views still get their
                // text.
                if (settOptions2 != null) {
                    settOptions2Option = settOptions2.getOption();
                }
                if (settOptions4 != null) {
                    settOptions4Option = settOptions4.getOption();
                }
                if (settOptions1 != null) {
                    settOptions1Option = settOptions1.getOption();
                }
                if (settOptions3 != null) {
                    settOptions3Option = settOptions3.getOption();
                }
        }
        // Uses the same mask, so texts are written only in the pass that computed them.
        if (dirtyFlagsSettings != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.option1, settOptions1Option);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.option2, settOptions2Option);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.option3, settOptions3Option);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.option4, settOptions4Option);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, settQuizQuestion);
        }
    }
    @Override
    public boolean hasPendingBindings() {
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
            // Sets only bit 1, which still passes the mask of 3 used in executeBindings.
            dirtyFlags = 2;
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
