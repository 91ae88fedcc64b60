/*
 * View binding for a content layout whose root is a ConstraintLayout. bind finds five required
 * containers in a fixed order: bottom, content, fragment host, footer and header. It returns a
 * binding holding them. AppBarMainBinding calls bind on its included content view, so that nested
 * layout's views are checked here. The checks stop and throw at the first absent view, so a partly
 * filled binding is never returned.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import res.Ids;

public final class ContentFragmentBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout root;

    public final LinearLayout bottomLayout;

    public final LinearLayout contentLayout;

    public final FragmentContainerView fragmentContainer;

    public final LinearLayout footerLayout;

    public final LinearLayout headerLayout;

    private ContentFragmentBinding(ConstraintLayout root, LinearLayout bottomLayout,
                                   LinearLayout contentLayout,
                                   FragmentContainerView fragmentContainer,
                                   LinearLayout footerLayout,
                                   LinearLayout headerLayout) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ContentFragmentBinding bind(View rootView) {
            // The lookups are nested so each one runs only after the previous view was found.
            // viewId is reassigned before each lookup, so it names the first missing view when
            // control falls out of the nesting.
            int viewId = Ids.bottomLayout;
            LinearLayout bottomLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (bottomLayout != null) {
                viewId = Ids.contentLayout;
                LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                if (contentLayout != null) {
                    viewId = Ids.fragmentContainer;
                    FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                    if (fragmentContainer != null) {
                        viewId = Ids.footerLayout;
                        LinearLayout footerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                        if (footerLayout != null) {
                            viewId = Ids.headerLayout;
                            LinearLayout headerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                            if (headerLayout != null) {
                                // rootView is cast only after all five lookups succeed. A root
                                // that is not a ConstraintLayout throws ClassCastException here,
                                // not the missing-view error.
                                return new ContentFragmentBinding((ConstraintLayout) rootView, bottomLayout,
                                        contentLayout, fragmentContainer, footerLayout, headerLayout);
                            }
                        }
                    }
                }
            }
        // Example: if bottomLayout and contentLayout are found but fragmentContainer is not,
        // viewId is Ids.fragmentContainer and the message names that resource. getResourceName
        // itself throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
