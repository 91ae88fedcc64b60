/*
 * Gives typed access to the views of the dialog_progress layout, including five included review
 * boxes, each wrapped in its own ItemBoxTestResultDialogBinding. mapBindings walks the inflated
 * tree and fills a 23-slot array by the slot numbers in sViewsWithIds. The private constructor
 * then casts the plain views into fields and builds a child binding on each included box's root
 * view. Inflation goes through the data-binding library with its default component rather than
 * calling the constructor directly. No variables are bound: the dirty flag only tracks whether a
 * rebind is pending, and executeBindings just clears it.
 */
package i5;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/**
 * Binding of layout dialog_progress, the learning result dialog: the views below are found by id,
 * and each of the five included review boxes gets its own item_box_test_result_dialog binding.
 */
public class DialogProgressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 22 because slot 0 is the root; slots 18 to 22 hold the root views of the
     * included boxes, which are found by id like every other view since sIncludes is null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_illustration, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.view_answers_bg, 5);
        sViewsWithIds.put(R.id.tv_title_answered, 6);
        sViewsWithIds.put(R.id.tv_answered, 7);
        sViewsWithIds.put(R.id.view_statistics_divider1, 8);
        sViewsWithIds.put(R.id.tv_title_correct, 9);
        sViewsWithIds.put(R.id.tv_correct, 10);
        sViewsWithIds.put(R.id.view_statistics_divider2, 11);
        sViewsWithIds.put(R.id.tv_title_wrong, 12);
        sViewsWithIds.put(R.id.tv_wrong, 13);
        sViewsWithIds.put(R.id.ll_boxes, 14);
        sViewsWithIds.put(R.id.btn_action, 15);
        sViewsWithIds.put(R.id.btn_return_home, 16);
        sViewsWithIds.put(R.id.tv_keep_with_courses, 17);
        sViewsWithIds.put(R.id.box_every_day, 18);
        sViewsWithIds.put(R.id.box_every2_day, 19);
        sViewsWithIds.put(R.id.box_every7_day, 20);
        sViewsWithIds.put(R.id.box_every30_day, 21);
        sViewsWithIds.put(R.id.box_learned_words, 22);
    }

    @NonNull
    public final ImageView ivIllustration;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final View viewAnswersBg;

    @NonNull
    public final TextView tvTitleAnswered;

    @NonNull
    public final TextView tvAnswered;

    @NonNull
    public final View viewStatisticsDivider1;

    @NonNull
    public final TextView tvTitleCorrect;

    @NonNull
    public final TextView tvCorrect;

    @NonNull
    public final View viewStatisticsDivider2;

    @NonNull
    public final TextView tvTitleWrong;

    @NonNull
    public final TextView tvWrong;

    @NonNull
    public final LinearLayout llBoxes;

    @NonNull
    public final TextView btnAction;

    @NonNull
    public final TextView btnReturnHome;

    @NonNull
    public final TextView tvKeepWithCourses;

    @NonNull
    public final ItemBoxTestResultDialogBinding boxEveryDay;

    @NonNull
    public final ItemBoxTestResultDialogBinding boxEvery2Day;

    @NonNull
    public final ItemBoxTestResultDialogBinding boxEvery7Day;

    @NonNull
    public final ItemBoxTestResultDialogBinding boxEvery30Day;

    @NonNull
    public final ItemBoxTestResultDialogBinding boxLearnedWords;

    /**
     * Set to all ones here but overwritten with 1 by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots is the root plus 22 mapped ids; adding an id to sViewsWithIds needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DialogProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is the number of observed local fields; 0 fits onFieldChange, which
        // returns false for any call.
        super(bindingComponent, root, 0);
        this.ivIllustration = (ImageView) bindings[1];
        this.btnClose = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.tvMessage = (TextView) bindings[4];
        this.viewAnswersBg = (View) bindings[5];
        this.tvTitleAnswered = (TextView) bindings[6];
        this.tvAnswered = (TextView) bindings[7];
        this.viewStatisticsDivider1 = (View) bindings[8];
        this.tvTitleCorrect = (TextView) bindings[9];
        this.tvCorrect = (TextView) bindings[10];
        this.viewStatisticsDivider2 = (View) bindings[11];
        this.tvTitleWrong = (TextView) bindings[12];
        this.tvWrong = (TextView) bindings[13];
        // llBoxes is the container view itself; the box bindings below are built from their own
        // slots, not from this field.
        this.llBoxes = (LinearLayout) bindings[14];
        this.btnAction = (TextView) bindings[15];
        this.btnReturnHome = (TextView) bindings[16];
        this.tvKeepWithCourses = (TextView) bindings[17];
        // Each included box's root view is handed to a new child binding with the same component;
        // the five children are separate objects, and this binding's executeBindings does not
        // touch them.
        this.boxEveryDay = new ItemBoxTestResultDialogBinding(bindingComponent, (View) bindings[18]);
        this.boxEvery2Day = new ItemBoxTestResultDialogBinding(bindingComponent, (View) bindings[19]);
        this.boxEvery7Day = new ItemBoxTestResultDialogBinding(bindingComponent, (View) bindings[20]);
        this.boxEvery30Day = new ItemBoxTestResultDialogBinding(bindingComponent, (View) bindings[21]);
        this.boxLearnedWords = new ItemBoxTestResultDialogBinding(bindingComponent, (View) bindings[22]);
        ((View) bindings[0]).setTag(null);
        // The root's mapping tag has just been cleared; this stores the binding on the root so the
        // library can return it for that view later.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the binding through the library's inflateInternal with the default component,
        // so the layout has to be registered with the library's mapper; attachToRoot is passed
        // through unchanged.
        return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling the caller this layout binds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset here; the views keep whatever the caller has set on them.
            mDirtyFlags = 0;
        }
    }
}
