/*
 * View binding for the main app-bar layout. bind looks up the app bar, an included content layout
 * and the toolbar under a LinearLayout root, and builds the binding only if all three are found.
 * The included content is bound through ContentFragmentBinding.bind, so a view missing there fails
 * inside that call.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import res.Ids;

public final class AppBarMainBinding implements androidx.viewbinding.ViewBinding {
    private final LinearLayout root;

    public final AppBarLayout appBar;

    /**
     * A nested binding for the included layout, not a plain view.
     */
    public final ContentFragmentBinding content;

    /**
     * The same object as root, since bind passes rootView for both.
     */
    public final LinearLayout container;

    public final Toolbar toolbar;

    private AppBarMainBinding(LinearLayout root, AppBarLayout appBar,
                              ContentFragmentBinding content, LinearLayout container,
                              Toolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.content = content;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static AppBarMainBinding bind(View rootView) {
        // viewId always holds the id being searched, so a failed lookup reports exactly that id.
        // For example, a missing toolbar leaves viewId at Ids.toolbar.
        int viewId = Ids.appBar;
        AppBarLayout appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (appBar != null) {
            viewId = Ids.content;
            View content = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (content != null) {
                ContentFragmentBinding contentBinding = ContentFragmentBinding.bind(content);
                LinearLayout container = (LinearLayout) rootView;
                viewId = Ids.toolbar;
                Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                if (toolbar != null) {
                    return new AppBarMainBinding((LinearLayout) rootView, appBar, contentBinding,
                            container, toolbar);
                }
            }

        }
        // Reached only when a lookup returns null; getResourceName supplies the full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
