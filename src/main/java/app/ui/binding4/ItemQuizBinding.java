/*
 * View binding for a quiz list item. inflate builds the item layout, and bind then finds nine
 * required child views under a ConstraintLayout root. bind checks them one at a time in a fixed
 * order and returns a binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first absent id. inflate always inflates without attaching and
 * attaches afterwards only on request, so one bind path serves both cases.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.Ids;
import res.LayoutIds;

public final class ItemQuizBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout root;

    /**
     * A separate ConstraintLayout inside the root, found through Ids.quizContainer; it is not the
     * root itself.
     */
    public final ConstraintLayout container;

    public final TextView detailText;

    public final TextView labelText;

    /**
     * Typed as a plain View, so any view class can serve as the divider.
     */
    public final View divider;

    public final TextView titleText;

    public final TextView subtitleText;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final ImageView iconImage;

    /**
     * The parameter order differs from the field declaration order. bind passes its locals in this
     * constructor order, so adding a view means changing both together.
     */
    private ItemQuizBinding(ConstraintLayout root, TextView titleText,
                            TextView subtitleText,
                            ConstraintLayout container, TextView labelText,
                            TextView detailText, ImageView iconImage,
                            LinearLayout leftPanel, LinearLayout rightPanel,
                            View divider) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.labelText = labelText;
        this.detailText = detailText;
        this.iconImage = iconImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.divider =divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ItemQuizBinding bind(View rootView) {
        // Lookup order is title, subtitle, container, label, detail, icon, left panel, right panel
        // and divider. viewId is reassigned before each lookup, so the message names the first
        // missing view. For example, a missing iconImage leaves viewId at Ids.iconImage even if
        // later views are also missing.
        int viewId = Ids.quizTitle;
        TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (titleText != null) {
            viewId = Ids.quizSubtitle;
            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (subtitleText != null) {
                viewId = Ids.quizContainer;
                ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                if (container != null) {
                    viewId = Ids.labelText;
                    TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                    if (labelText != null) {
                        viewId = Ids.detailText;
                        TextView detailText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                        if (detailText != null) {
                            viewId = Ids.iconImage;
                            ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                            if (iconImage != null) {
                                viewId = Ids.leftPanel;
                                LinearLayout leftPanel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                if (leftPanel != null) {
                                    viewId = Ids.rightPanel;
                                    LinearLayout rightPanel = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                    if (rightPanel != null) {
                                        viewId = Ids.quizDivider;
                                        View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                                        if (divider != null) {
                                            // rootView is cast only here, after all nine lookups;
                                            // a root that is not a ConstraintLayout throws
                                            // ClassCastException.
                                            return new ItemQuizBinding((ConstraintLayout) rootView, titleText, subtitleText, container,
                                                    labelText, detailText, iconImage, leftPanel, rightPanel, divider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * root supplies the parent layout params even when attachToRoot is false. A null root with
     * attachToRoot true throws NullPointerException at addView.
     */
    public static ItemQuizBinding inflate(LayoutInflater inflater, ViewGroup root,
                                          boolean attachToRoot) {
        // Always passes false so that the returned view is the item root itself. With true,
        // LayoutInflater would return the parent, and bind would search the wrong tree.
        View rootView = inflater.inflate(LayoutIds.itemQuiz, root, false);
        if (attachToRoot) {
            // The view is attached before bind runs, so if bind throws, the view stays added to
            // root.
            root.addView(rootView);
        }
        return bind(rootView);
    }

}
