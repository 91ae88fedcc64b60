/*
 * Base data binding for a quiz card with a question text and four option texts. It also holds a
 * protected quiz model, which a binding pass reads to fill those texts.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.model.Quiz;

public abstract class AbstractQuizBinding extends ViewDataBinding {

    public final TextView option1;
    public final TextView option2;
    public final TextView option3;
    public final TextView option4;
    public final TextView questionText;

    /**
     * Null until assigned; while it is null, QuizBindingImpl's binding pass writes null text into
     * all five views.
     */
    protected Quiz quiz;

    protected AbstractQuizBinding(Object _bindingComponent, View _root
            , int _localFieldCount, TextView option1, TextView option2
            , TextView option3, TextView option4, TextView questionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.questionText = questionText;
    }
}
