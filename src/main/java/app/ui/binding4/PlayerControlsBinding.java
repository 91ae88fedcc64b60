/*
 * Holds twelve views of the words test layout as final public fields for a subclass to supply. The
 * protected constructor passes the component, root and local field count to ViewDataBinding, then
 * stores each argument in the field of the same name. No argument is checked, so a null view stays
 * null in its field.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_words_test: the question, the counter, and two answer cards, each with its
 * word and speaker icon. The constructor takes the views in the order PlayerControlsBindingImpl
 * finds them.
 */
public abstract class PlayerControlsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView ivBottomCard;
    public final ImageView ivBottomCardAudio;
    public final ImageView ivTopCard;
    public final ImageView ivTopCardAudio;
    public final ProgressBar progressIndicator;
    public final AppCompatTextView tvBottomCardWord;
    public final AppCompatTextView tvCounter;
    public final AppCompatTextView tvQuestion;
    public final AppCompatTextView tvTopCardWord;
    /**
     * These two fields are typed as plain View, so any view kind at that place in the layout is
     * accepted; callers must cast to reach more specific methods.
     */
    public final View textPlayerSettings;
    public final View textPlayerRepeat;

    /**
     * localFieldCount sizes the table ViewDataBinding keeps for observed fields; the subclass
     * chooses the value.
     */
    protected PlayerControlsBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ImageView ivBottomCard, ImageView ivBottomCardAudio,
            ImageView ivTopCard, ImageView ivTopCardAudio, ProgressBar progressIndicator,
            AppCompatTextView tvBottomCardWord, AppCompatTextView tvCounter,
            AppCompatTextView tvQuestion, AppCompatTextView tvTopCardWord,
            View textPlayerSettings, View textPlayerRepeat) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.ivBottomCard = ivBottomCard;
        this.ivBottomCardAudio = ivBottomCardAudio;
        this.ivTopCard = ivTopCard;
        this.ivTopCardAudio = ivTopCardAudio;
        this.progressIndicator = progressIndicator;
        this.tvBottomCardWord = tvBottomCardWord;
        this.tvCounter = tvCounter;
        this.tvQuestion = tvQuestion;
        this.tvTopCardWord = tvTopCardWord;
        this.textPlayerSettings = textPlayerSettings;
        this.textPlayerRepeat = textPlayerRepeat;
    }
}
