/*
 * Concrete binding for the test-result dialog layout, which holds five copies of one included
 * result-box layout. The constructor maps twenty-three slots, registers each box as a contained
 * binding and requests a first rebind. Invalidation, pending checks and rebinds pass down to all
 * five boxes, and each box has its own bit in mDirtyFlags for reported changes.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import res.R;

public class StatsBindingImpl extends StatsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: root at 0, the stats container at 1, the five boxes at 2 to 6, and sixteen
        // id-mapped views at 7 to 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Five result boxes are included inside the view at index 1
        sIncludes.setIncludes(1, 
            new String[] {"item_box_test_result_dialog", "item_box_test_result_dialog", "item_box_test_result_dialog", "item_box_test_result_dialog", "item_box_test_result_dialog"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {sharedres.BindingIds.item_box_test_result_dialog, sharedres.BindingIds.item_box_test_result_dialog,
                sharedres.BindingIds.item_box_test_result_dialog, sharedres.BindingIds.item_box_test_result_dialog,
                sharedres.BindingIds.item_box_test_result_dialog});
        // Slots 7 to 22 start after the five included boxes, so these ids never overlap an include
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stats_title, 7);
        sViewsWithIds.put(R.id.stats_subtitle, 8);
        sViewsWithIds.put(R.id.stats_top_divider, 9);
        sViewsWithIds.put(R.id.play_sound, 10);
        sViewsWithIds.put(R.id.view_left_stats_divider, 11);
        sViewsWithIds.put(R.id.layout_game_stats, 12);
        sViewsWithIds.put(R.id.actionBtnText, 13);
        sViewsWithIds.put(R.id.stats_container_one_text_view, 14);
        sViewsWithIds.put(R.id.stats_container_two_text_view, 15);
        sViewsWithIds.put(R.id.text_grade_pts_level, 16);
        sViewsWithIds.put(R.id.result_pts_earned, 17);
        sViewsWithIds.put(R.id.view_right_stats_divider, 18);
        sViewsWithIds.put(R.id.stats_bottom_divider_one_text_view, 19);
        sViewsWithIds.put(R.id.stats_bottom_divider_two_text_view, 20);
        sViewsWithIds.put(R.id.sparkle_left, 21);
        sViewsWithIds.put(R.id.sparkle_right, 22);
    }

    public StatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed here must equal the slot total; the last slot, 22, fits only because 23
        // slots are requested.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private StatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observed fields, one per result box, matching the local ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (sharedbinding.ItemBoxTestResultDialogBinding) bindings[2]
            , (sharedbinding.ItemBoxTestResultDialogBinding) bindings[3]
            , (sharedbinding.ItemBoxTestResultDialogBinding) bindings[4]
            , (sharedbinding.ItemBoxTestResultDialogBinding) bindings[5]
            , (sharedbinding.ItemBoxTestResultDialogBinding) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (View) bindings[12]
            , (View) bindings[7]
            , (View) bindings[9]
            , (View) bindings[8]
            );
        // Each box is made a contained child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.statsAccuracy);
        setContainedBinding(this.statsAvgAnswerTime);
        setContainedBinding(this.statsCorrectAnswers);
        setContainedBinding(this.statsIncorrectAnswers);
        setContainedBinding(this.statsTotalAnswers);
        // Both views tagged in the layout have their tags cleared before setRootTag records this
        // binding on the root.
        this.rootLayout.setTag(null);
        this.layoutGameStats.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits set initially, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is 0x20, just above the five box bits 0x1 to 0x10. For example, after
            // invalidateAll the flags are 32; a field 0 change from statsCorrectAnswers ORs in
            // 0x4, giving 36; executeBindings then resets them to 0.
            mDirtyFlags = 32;
        }
        // All five boxes are invalidated too, so a full rebind reaches every included layout.
        this.statsAccuracy.invalidateAll();
        this.statsAvgAnswerTime.invalidateAll();
        this.statsCorrectAnswers.invalidateAll();
        this.statsIncorrectAnswers.invalidateAll();
        this.statsTotalAnswers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first box with pending work; the result is false only when this
        // binding and all five boxes are clear.
        if (statsAccuracy.hasPendingBindings()) {
            return true;
        }
        if (statsAvgAnswerTime.hasPendingBindings()) {
            return true;
        }
        if (statsCorrectAnswers.hasPendingBindings()) {
            return true;
        }
        if (statsIncorrectAnswers.hasPendingBindings()) {
            return true;
        }
        if (statsTotalAnswers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local ids 0 to 4 follow the order of the boxes in the constructor; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatsAccuracy((sharedbinding.ItemBoxTestResultDialogBinding) variable, fieldId);
            case 1 :
                return onChangeStatsAvgAnswerTime((sharedbinding.ItemBoxTestResultDialogBinding) variable, fieldId);
            case 2 :
                return onChangeStatsCorrectAnswers((sharedbinding.ItemBoxTestResultDialogBinding) variable, fieldId);
            case 3 :
                return onChangeStatsIncorrectAnswers((sharedbinding.ItemBoxTestResultDialogBinding) variable, fieldId);
            case 4 :
                return onChangeStatsTotalAnswers((sharedbinding.ItemBoxTestResultDialogBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeStatsAccuracy(sharedbinding.ItemBoxTestResultDialogBinding StatsAccuracy, int fieldId) {
        // Field id 0 means all properties of the box changed; only then is its bit set and true
        // returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsAvgAnswerTime(sharedbinding.ItemBoxTestResultDialogBinding StatsAvgAnswerTime, int fieldId) {
        // Same rule as the accuracy box, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsCorrectAnswers(sharedbinding.ItemBoxTestResultDialogBinding StatsCorrectAnswers, int fieldId) {
        // Bit 0x4 for the correct-answers box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsIncorrectAnswers(sharedbinding.ItemBoxTestResultDialogBinding StatsIncorrectAnswers, int fieldId) {
        // Bit 0x8 for the incorrect-answers box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsTotalAnswers(sharedbinding.ItemBoxTestResultDialogBinding StatsTotalAnswers, int fieldId) {
        // Bit 0x10 for the total-answers box.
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
        synchronized(this) {
            // Cleared before the boxes run, so a change any box reports during its own rebind sets
            // its bit again.
            mDirtyFlags = 0;
        }
        // The boxes are rebound one after another, in constructor order.
        executeBindingsOn(statsAccuracy);
        executeBindingsOn(statsAvgAnswerTime);
        executeBindingsOn(statsCorrectAnswers);
        executeBindingsOn(statsIncorrectAnswers);
        executeBindingsOn(statsTotalAnswers);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }
}
