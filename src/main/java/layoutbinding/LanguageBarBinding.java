/*
 * Binds an already inflated language bar whose root is a LinearLayout, looking up both language
 * buttons with their flag and name, plus the swap button, once by id. It has no inflate method; it
 * is created through bind, as FragmentMainBinding does for its included bar.
 */
package layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/** View binding of the language bar (ph_language_bar): native and target language buttons and swap. */
public final class LanguageBarBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final LinearLayout nativeLanguageButton;
    public final ImageView nativeFlag;
    public final TextView nativeName;
    public final ImageView swapLanguagesButton;
    public final LinearLayout targetLanguageButton;
    public final ImageView targetFlag;
    public final TextView targetName;

    private LanguageBarBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.nativeLanguageButton = rootView.findViewById(R.id.native_language_button);
        this.nativeFlag = rootView.findViewById(R.id.native_flag);
        this.nativeName = rootView.findViewById(R.id.native_name);
        this.swapLanguagesButton = rootView.findViewById(R.id.swap_languages_button);
        this.targetLanguageButton = rootView.findViewById(R.id.target_language_button);
        this.targetFlag = rootView.findViewById(R.id.target_flag);
        this.targetName = rootView.findViewById(R.id.target_name);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LanguageBarBinding bind(View view) {
        // A view that is not a LinearLayout throws ClassCastException here. A null view passes the
        // cast and then fails at the constructor's first lookup.
        return new LanguageBarBinding((LinearLayout) view);
    }
}
