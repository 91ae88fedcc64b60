package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.e_2;
import androidx.databinding.m_2;

/**
 * The only binding here that writes to views: l copies the question and the four option strings
 * from quiz.
 */
public class QuizBindingImpl extends AbstractQuizBinding {

    private static final m_2.i_2 includes = null;
    /**
     * No ids are mapped. The count 6 covers the root in slot 0, the question in slot 1 and the
     * options in slots 2-5.
     */
    private static final SparseIntArray viewIds = null;

    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags = -1L;

    public QuizBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, m_2.y(bindingComponent, root, 6, includes, viewIds));
    }
    private QuizBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.option1.setTag(null);
        this.option2.setTag(null);
        this.option3.setTag(null);
        this.option4.setTag(null);
        this.questionText.setTag(null);
        H(root);
        v();
    }

    @Override
    protected void l() {
        // Flags are read and cleared in one synchronized block. A v call made during the work
        // below sets them again, so that call is not lost.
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
        // Bits 0 and 1 both mark the quiz texts dirty. The initial -1 gives 3 and v leaves 2, and
        // both are nonzero.
        long dirtyFlagsSettings = dirtyFlags & 3;
        if (dirtyFlagsSettings != 0) {

                if (settQuiz != null) {
                    settQuizQuestion = settQuiz.getQuestion();
                    settOptions = settQuiz.getOptions();
                }


                // A non-null list must hold at least four entries, or get(3) throws
                // IndexOutOfBoundsException. A null entry leaves only that option's text null.
                if (settOptions != null) {
                    settOptions2 = settOptions.get(1);
                    settOptions4 = settOptions.get(3);
                    settOptions1 = settOptions.get(0);
                    settOptions3 = settOptions.get(2);
                }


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
        // Null strings are passed on as well, so a missing quiz or option still reaches the view.
        if (dirtyFlagsSettings != 0) {

            M1.a_2.b(this.option1, settOptions1Option);
            M1.a_2.b(this.option2, settOptions2Option);
            M1.a_2.b(this.option3, settOptions3Option);
            M1.a_2.b(this.option4, settOptions4Option);
            M1.a_2.b(this.questionText, settQuizQuestion);
        }
    }
    @Override
    public boolean t() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void v() {
        synchronized(this) {
            // Sets bit 1 (value 2), which the mask 3 in l picks up.
            dirtyFlags = 2;
        }
        D();
    }

    @Override
    protected boolean z(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
