/*
 * Finds the views of ph_fragment_main once by id and keeps them as fields, with the included
 * language bar wrapped in its own LanguageBarBinding. inflate is the only entry point, and the
 * private constructor does every lookup.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uk.co.peldaria.audiobook.ebooks.R;

/** View binding of the words/phrases screen (ph_fragment_main). */
public final class FragmentMainBinding implements ViewBinding {

    private final View rootView;
    public final LanguageBarBinding includedBinding;
    public final RecyclerView topRecyclerView;
    public final RecyclerView rvPhrases;
    public final RecyclerView cardPager;
    public final ProgressBar mProgress;
    public final Button btnLearn;
    public final View tutorial;

    private FragmentMainBinding(View rootView) {
        this.rootView = rootView;
        // The included view must be a LinearLayout, because LanguageBarBinding.bind casts it.
        this.includedBinding = LanguageBarBinding.bind(rootView.findViewById(R.id.included_binding));
        this.topRecyclerView = rootView.findViewById(R.id.top_recycler_view);
        this.rvPhrases = rootView.findViewById(R.id.rv_phrases);
        this.cardPager = rootView.findViewById(R.id.card_pager);
        this.mProgress = rootView.findViewById(R.id.m_progress);
        this.btnLearn = rootView.findViewById(R.id.btn_learn);
        this.tutorial = rootView.findViewById(R.id.tutorial);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflater returns the parent rather than the new view.
        // rootView and getRoot then give the parent, and ids are searched across all of it.
        return new FragmentMainBinding(inflater.inflate(R.layout.ph_fragment_main, parent, attachToParent));
    }
}
