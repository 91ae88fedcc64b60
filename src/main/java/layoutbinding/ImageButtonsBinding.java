/*
 * Wraps one inflated ph_item_card view and looks up its text, two images and action button by id,
 * once, in the private constructor. inflate is the only entry point.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/** View binding of one flip card (ph_item_card): the text, speaker, flip button and favourite. */
public final class ImageButtonsBinding implements ViewBinding {

    private final View rootView;
    public final TextView titleText;
    public final ImageView backImage;
    /**
     * Typed as plain View, so any widget kind fits the action_button id.
     */
    public final View actionButton;
    public final ImageView closeImage;

    private ImageButtonsBinding(View rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.title_text);
        this.backImage = rootView.findViewById(R.id.back_image);
        this.actionButton = rootView.findViewById(R.id.action_button);
        // closeImage holds the view whose id is favoriteButton.
        this.closeImage = rootView.findViewById(R.id.favoriteButton);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ImageButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflater returns the parent, which then becomes
        // rootView.
        return new ImageButtonsBinding(inflater.inflate(R.layout.ph_item_card, parent, attachToParent));
    }
}
