/*
 * Wraps the inflated intro layout and looks up its background, icon and decoration images, app
 * name, status text and progress bar once, in the constructor, by id. inflate is the only way to
 * build it and uses no parent, so the caller must attach getRoot() itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/** View binding of the default intro screen (intro). */
public final class IntroBinding implements ViewBinding {
    private final View rootView;
    public final ImageView imageBackground;
    public final ImageView imageIcon;
    public final ImageView imageDecoration;
    public final TextView textAppName;
    public final TextView textStatus;
    /**
     * Like every field here, null if the layout has no view with this id.
     */
    public final ProgressBar progressBar;

    private IntroBinding(View rootView) {
        this.rootView = rootView;
        imageBackground = rootView.findViewById(R.id.imageBackground);
        imageIcon = rootView.findViewById(R.id.imageIcon);
        imageDecoration = rootView.findViewById(R.id.imageDecoration);
        textAppName = rootView.findViewById(R.id.textAppName);
        textStatus = rootView.findViewById(R.id.textStatus);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static IntroBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false leaves the root's layout params unapplied until it is
        // added to a container.
        return new IntroBinding(inflater.inflate(R.layout.intro, null, false));
    }
}
