/*
 * Inflates ph_item_phrase and finds its two texts, two progress bars and two images once in the
 * private constructor. Each field is null if its id is missing from the layout.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/** View binding of one word/phrase row (ph_item_phrase): both meanings, favourite and add-to-box. */
public final class ProgressBinding implements ViewBinding {

    private final View rootView;
    public final TextView titleText;
    public final ProgressBar srcProgress;
    public final TextView subtitleText;
    public final ProgressBar trgtProgress;
    public final ImageView imageView;
    public final ImageView iconImage;

    private ProgressBinding(View rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.title_text);
        this.srcProgress = rootView.findViewById(R.id.src_progress);
        this.subtitleText = rootView.findViewById(R.id.subtitle_text);
        this.trgtProgress = rootView.findViewById(R.id.trgt_progress);
        // imageView is the view with id favoriteButton, and iconImage is the one with id
        // icon_image.
        this.imageView = rootView.findViewById(R.id.favoriteButton);
        this.iconImage = rootView.findViewById(R.id.icon_image);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent true makes the inflater return parent, so getRoot is then the
        // parent view.
        return new ProgressBinding(inflater.inflate(R.layout.ph_item_phrase, parent, attachToParent));
    }
}
