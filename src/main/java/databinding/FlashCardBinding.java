/*
 * Abstract data binding for the flash-card test. The protected constructor keeps the question, the
 * two meanings and the two answer cards as fields, and wraps the hint text in a HintRow, so
 * callers reach it as hintRow.hintText.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_test_flash_card: a question, two answer cards and the hint row below. */
public abstract class FlashCardBinding extends ViewDataBinding {
    public final TextView topMeaning;
    public final TextView questionText;
    public final TextView bottomMeaning;
    public final CardView btnTop;
    public final CardView btnBottom;
    /**
     * Set in the constructor on every build, so it is never null.
     */
    public final HintRow hintRow;

    /** The hint line under the cards. */
    public static final class HintRow {
        public final TextView hintText;

        /**
         * Package-private, so a row can be created only from code in the databinding package.
         */
        HintRow(TextView hintText) {
            this.hintText = hintText;
        }
    }

    protected FlashCardBinding(Object bindingComponent, View root, int localFieldCount,
            TextView topMeaning, TextView questionText, TextView bottomMeaning,
            CardView btnTop, CardView btnBottom, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.topMeaning = topMeaning;
        this.questionText = questionText;
        this.bottomMeaning = bottomMeaning;
        this.btnTop = btnTop;
        this.btnBottom = btnBottom;
        // A new HintRow is made for each binding and holds whatever hintText the subclass passed.
        this.hintRow = new HintRow(hintText);
    }
}
