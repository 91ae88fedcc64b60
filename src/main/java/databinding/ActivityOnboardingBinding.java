/*
 * Wraps the inflated onboarding layout and looks up its title, next and back buttons and five dot
 * views once, in the constructor, by id. inflate is the only way to build it. It inflates without
 * a parent, so the caller must attach getRoot() itself, for example as the activity's content
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/** View binding of the onboarding screen (activity_onboarding): title, page dots and buttons. */
public final class ActivityOnboardingBinding implements ViewBinding {
    private final View rootView;
    public final TextView titleText;
    public final Button nextButton;
    /**
     * Held as a plain View, so the back control can be any view type in the layout.
     */
    public final View backButton;
    public final View dot1;
    public final View dot2;
    public final View dot3;
    public final View dot4;
    public final View dot5;

    private ActivityOnboardingBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, and the field then stays null.
        titleText = rootView.findViewById(R.id.titleText);
        nextButton = rootView.findViewById(R.id.nextButton);
        backButton = rootView.findViewById(R.id.backButton);
        dot1 = rootView.findViewById(R.id.dot1);
        dot2 = rootView.findViewById(R.id.dot2);
        dot3 = rootView.findViewById(R.id.dot3);
        dot4 = rootView.findViewById(R.id.dot4);
        dot5 = rootView.findViewById(R.id.dot5);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout params on the root are not applied until the caller adds
        // the view to a container.
        return new ActivityOnboardingBinding(inflater.inflate(R.layout.activity_onboarding, null, false));
    }
}
