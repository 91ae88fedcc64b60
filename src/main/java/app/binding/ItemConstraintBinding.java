/*
 * View binding for a ConstraintLayout list row holding an icon, a content container, a thumbnail
 * and title and subtitle texts. inflate creates the row and passes it to bind. bind looks up each
 * child by id and stops at the first one that is missing, so callers can read the five fields
 * without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.IdRes;
import res.LayoutRes;

public final class ItemConstraintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    private ItemConstraintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView, @NonNull LinearLayout contentLayout, @NonNull ImageView thumbnailView, @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemConstraintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so layout params come from parent while the add, if any,
        // happens below. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(LayoutRes.item_constraint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConstraintBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup returns null the
        // error below names that view. Example: if the icon and content layout are found but the
        // thumbnail is missing, id stays at IdRes.thumbnail and the message shows the thumbnail's
        // resource name.
        int id = IdRes.icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = IdRes.content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = IdRes.thumbnail;
                ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (thumbnailView != null) {
                    id = IdRes.title_view;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        id = IdRes.subtitle_view;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleView != null) {
                            // The root is cast to ConstraintLayout, so any other root type throws
                            // ClassCastException.
                            return new ItemConstraintBinding((ConstraintLayout) rootView, iconView, contentLayout, thumbnailView, titleView, subtitleView);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
