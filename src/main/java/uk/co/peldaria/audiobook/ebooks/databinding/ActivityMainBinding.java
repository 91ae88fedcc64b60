/*
 * bind finds the included app bar and the navigation view by id. It binds the include through its
 * own binding and keeps the root drawer. inflate creates the layout and then passes it to bind.
 */
package uk.co.peldaria.audiobook.ebooks.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import app.ui.binding4.AppBarMainBinding;
import uk.co.peldaria.audiobook.ebooks.R;

/** View binding of activity_main: the drawer, its navigation view and the included app bar. */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The root is the drawer itself, so rootView and drawerLayout hold the same view.
     */
    private final DrawerLayout rootView;

    public final AppBarMainBinding appBar;

    public final DrawerLayout drawerLayout;

    public final NavigationView navView;

    private ActivityMainBinding(DrawerLayout rootView, AppBarMainBinding appBar, NavigationView navView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.drawerLayout = rootView;
        this.navView = navView;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the root, for example through
        // setContentView.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View rootView) {
        View appBar = rootView.findViewById(R.id.app_bar_main);
        NavigationView navView = rootView.findViewById(R.id.navView);
        // Both views are required; a layout without them fails here with an exception.
        if (appBar == null || navView == null) {
            throw new NullPointerException("Missing required view in activity_main");
        }
        // The root view must be a DrawerLayout, or this cast throws.
        return new ActivityMainBinding((DrawerLayout) rootView, AppBarMainBinding.bind(appBar), navView);
    }
}
