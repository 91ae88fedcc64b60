/*
 * Gives typed access to the test-result dialog layout: its root, a game-stats container, text and
 * image views, divider views, and five result boxes that are bindings of an included layout from
 * another module. A subclass finds these and passes them in. The inflate methods create the layout
 * with no parent and no attachment, which suits content that a dialog attaches later.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.R;

public abstract class StatsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final sharedbinding.ItemBoxTestResultDialogBinding statsAccuracy;
    @NonNull
    public final sharedbinding.ItemBoxTestResultDialogBinding statsAvgAnswerTime;
    @NonNull
    public final sharedbinding.ItemBoxTestResultDialogBinding statsCorrectAnswers;
    @NonNull
    public final sharedbinding.ItemBoxTestResultDialogBinding statsIncorrectAnswers;
    @NonNull
    public final sharedbinding.ItemBoxTestResultDialogBinding statsTotalAnswers;
    /**
     * Root of the dialog layout; filled from the constructor parameter named layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView sparkleLeft;
    @NonNull
    public final ImageView sparkleRight;

    @NonNull
    public final LinearLayout layoutGameStats;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textAccuracy;
    @NonNull
    public final TextView textAccuracyStats;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textGameStats;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final View view14;
    @NonNull
    public final View view47;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;

    /**
     * Takes twenty-three views in a fixed order; five are included bindings, and the rest are
     * plain views stored in fields.
     */
    protected StatsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull sharedbinding.ItemBoxTestResultDialogBinding statsAccuracy, @NonNull sharedbinding.ItemBoxTestResultDialogBinding statsAvgAnswerTime
        , @NonNull sharedbinding.ItemBoxTestResultDialogBinding statsCorrectAnswers, @NonNull sharedbinding.ItemBoxTestResultDialogBinding statsIncorrectAnswers
        , @NonNull sharedbinding.ItemBoxTestResultDialogBinding statsTotalAnswers, @NonNull ConstraintLayout layout
        , @NonNull ImageView sparkleLeft
        , @NonNull ImageView sparkleRight, @NonNull LinearLayout layoutGameStats
        , @NonNull TextView textView, @NonNull TextView textView1
        , @NonNull TextView textView10, @NonNull TextView textView11
        , @NonNull TextView textAccuracy, @NonNull TextView textAccuracyStats
        , @NonNull TextView textView14, @NonNull TextView textView15
        , @NonNull TextView textGameStats, @NonNull TextView textView12
        , @NonNull View view14
        , @NonNull View view47, @NonNull View view5
        , @NonNull View view6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statsAccuracy = statsAccuracy;
        this.statsAvgAnswerTime = statsAvgAnswerTime;
        this.statsCorrectAnswers = statsCorrectAnswers;
        this.statsIncorrectAnswers = statsIncorrectAnswers;
        this.statsTotalAnswers = statsTotalAnswers;
        // The parameter name differs from the field; the root view passed here becomes rootLayout.
        this.rootLayout = layout;
        this.sparkleLeft = sparkleLeft;
        this.sparkleRight = sparkleRight;

        this.layoutGameStats = layoutGameStats;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textAccuracy = textAccuracy;
        this.textAccuracyStats = textAccuracyStats;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textGameStats = textGameStats;
        this.textView12 = textView12;
        this.view14 = view14;
        this.view47 = view47;
        this.view5 = view5;
        this.view6 = view6;
    }

    /**
     * Shortcut for the component-taking overload with a null component.
     */
    public static StatsBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is looked up, but inflation runs without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static StatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The binding produced for R.layout.dialog_word_test_result must be a StatsBinding, or this cast fails.
        return (StatsBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_word_test_result, null, false, component);
    }
}
