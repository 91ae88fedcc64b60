package yf;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/** View binding of the phrase screen (phrase_activity): the phrase graph's host between two ad rows. */
public final class PhraseBinding implements ViewBinding {
    private final View rootView;

    private PhraseBinding(View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static PhraseBinding inflate(LayoutInflater inflater) {
        return new PhraseBinding(inflater.inflate(R.layout.phrase_activity, null, false));
    }
}
